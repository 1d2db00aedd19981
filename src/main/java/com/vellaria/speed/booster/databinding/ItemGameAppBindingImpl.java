package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.view.CustomTextView;

/** Binding of item_game_app: icon and name, no variables. */
public class ItemGameAppBindingImpl extends ItemGameAppBinding {
    private static final SparseIntArray IDS = new SparseIntArray();
    static {
        IDS.put(R.id.img_icon, 1);
        IDS.put(R.id.tv_name, 2);
    }

    public ItemGameAppBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, IDS));
    }

    private ItemGameAppBindingImpl(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0, (ImageView) v[1], (CustomTextView) v[2]);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
