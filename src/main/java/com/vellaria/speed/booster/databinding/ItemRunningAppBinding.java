package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.model.RunningAppModel;
import com.vellaria.speed.booster.view.CustomTextView;

/**
 * Binding of item_running_app: icon, name and the check mark of the bound app.
 */
public class ItemRunningAppBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.img_tag, 3);
    }

    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final CustomTextView tvName;
    @NonNull
    public final ImageView imgTag;

    @Nullable
    private RunningAppModel item;
    private boolean dirty = true;

    public ItemRunningAppBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemRunningAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        imgIcon = (ImageView) bindings[1];
        tvName = (CustomTextView) bindings[2];
        imgTag = (ImageView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    public void setItem(@Nullable RunningAppModel item) {
        this.item = item;
        dirty = true;
        requestRebind();
    }

    @Nullable
    public RunningAppModel getItem() {
        return item;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        if (item != null) {
            imgTag.setImageResource(item.isSelected() ? R.drawable.ic_run_select : R.drawable.ic_run_unselect);
        }
    }
}
