package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.phone.fast.clean.zboost.R;

/** Fills ItemAppNotificationInfoBinding: every view is found by its id. */
public class ItemAppNotificationInfoBindingImpl extends ItemAppNotificationInfoBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.img_post_time, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    public ItemAppNotificationInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemAppNotificationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (android.widget.ImageView) b[1], (com.vellaria.speed.booster.view.CustomTextView) b[2], (com.vellaria.speed.booster.view.CustomTextView) b[3], (com.vellaria.speed.booster.view.CustomTextView) b[4]);
        setRootTag(root);
    }

    @Override
    public void setModel(@Nullable com.vellaria.speed.booster.model.NotificationInfoModel model) {
        this.model = model;
        if (model != null) {
            tvTitle.setText(model.getTitle());
            tvDesc.setText(model.getText());
            imgPostTime.setText(com.vellaria.speed.booster.util.DateFormatter.formatTime(getRoot().getContext(), model.getPostTime()));
            try {
                imgIcon.setImageDrawable(getRoot().getContext().getPackageManager().getApplicationIcon(model.getPackageName()));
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
