package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.phone.fast.clean.zboost.R;

/** Fills ItemNotificationAppBinding: every view is found by its id. */
public class ItemNotificationAppBindingImpl extends ItemNotificationAppBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.img_switch_tag, 2);
        sViewsWithIds.put(R.id.tv_app_name, 3);
    }

    public ItemNotificationAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemNotificationAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (android.widget.ImageView) b[1], (android.widget.ImageView) b[2], (com.vellaria.speed.booster.view.CustomTextView) b[3]);
        setRootTag(root);
    }

    @Override
    public void setAppModel(@Nullable com.vellaria.speed.booster.model.InstalledAppModel appModel) {
        this.mAppModel = appModel;
        if (appModel != null) {
            tvAppName.setText(appModel.getAppName());
            try {
                imgIcon.setImageDrawable(getRoot().getContext().getPackageManager().getApplicationIcon(appModel.getPackageName()));
            } catch (Exception e) {
                imgIcon.setImageResource(android.R.drawable.sym_def_app_icon);
            }
        }
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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
    }
}
