package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.view.CustomTextView;

/** Binding of item_game_edit: the app's name follows the model. */
public class GameEditBindingImpl extends GameEditBinding {
    private static final SparseIntArray IDS = new SparseIntArray();
    static {
        IDS.put(R.id.img_icon, 1);
        IDS.put(R.id.img_tag, 2);
        IDS.put(R.id.tv_app_name, 3);
    }

    public GameEditBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, IDS));
    }

    private GameEditBindingImpl(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0, (ImageView) v[1], (ImageView) v[2], (CustomTextView) v[3]);
        setRootTag(root);
    }

    @Override
    public void setAppModel(InstalledAppModel appModel) {
        this.appModel = appModel;
        tvAppName.setText(appModel == null ? null : appModel.getAppName());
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
