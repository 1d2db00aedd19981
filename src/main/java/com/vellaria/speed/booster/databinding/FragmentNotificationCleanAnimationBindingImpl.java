package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.phone.fast.clean.zboost.R;

/** Fills FragmentNotificationCleanAnimationBinding: every view is found by its id. */
public class FragmentNotificationCleanAnimationBindingImpl extends FragmentNotificationCleanAnimationBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_apply, 1);
        sViewsWithIds.put(R.id.container_lighting, 2);
        sViewsWithIds.put(R.id.diamonds1, 3);
        sViewsWithIds.put(R.id.diamonds2, 4);
        sViewsWithIds.put(R.id.diamonds3, 5);
        sViewsWithIds.put(R.id.diamonds4, 6);
        sViewsWithIds.put(R.id.img_guide_phone, 7);
        sViewsWithIds.put(R.id.img_logo, 8);
        sViewsWithIds.put(R.id.item1, 9);
        sViewsWithIds.put(R.id.item2, 10);
        sViewsWithIds.put(R.id.item3, 11);
        sViewsWithIds.put(R.id.item4, 12);
        sViewsWithIds.put(R.id.iv_close, 13);
        sViewsWithIds.put(R.id.new_function, 14);
        sViewsWithIds.put(R.id.tool_bar, 15);
        sViewsWithIds.put(R.id.tv_app_name, 16);
        sViewsWithIds.put(R.id.tv_guide, 17);
        sViewsWithIds.put(R.id.tv_junk_num, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.view_header_bg, 20);
        sViewsWithIds.put(R.id.view_lighting_trans, 21);
    }

    public FragmentNotificationCleanAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private FragmentNotificationCleanAnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (com.vellaria.speed.booster.view.CustomTextView) b[1], (android.widget.FrameLayout) b[2], (android.view.View) b[3], (android.view.View) b[4], (android.view.View) b[5], (android.view.View) b[6], (android.widget.ImageView) b[7], (android.widget.ImageView) b[8], (android.view.View) b[9], (android.view.View) b[10], (android.view.View) b[11], (android.view.View) b[12], (android.widget.ImageView) b[13], (android.widget.RelativeLayout) b[14], (androidx.appcompat.widget.Toolbar) b[15], (com.vellaria.speed.booster.view.CustomTextView) b[16], (com.vellaria.speed.booster.view.CustomTextView) b[17], (com.vellaria.speed.booster.view.CustomTextView) b[18], (com.vellaria.speed.booster.view.CustomTextView) b[19], (android.view.View) b[20], (android.view.View) b[21]);
        setRootTag(root);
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
