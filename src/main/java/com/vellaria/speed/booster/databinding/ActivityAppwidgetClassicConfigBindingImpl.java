package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.phone.fast.clean.zboost.R;

/** Fills ActivityAppwidgetClassicConfigBinding: every view is found by its id. */
public class ActivityAppwidgetClassicConfigBindingImpl extends ActivityAppwidgetClassicConfigBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg_preview, 1);
        sViewsWithIds.put(R.id.bg_spinner_type, 2);
        sViewsWithIds.put(R.id.btn_done, 3);
        sViewsWithIds.put(R.id.constraint_layout, 4);
        sViewsWithIds.put(R.id.guide_line, 5);
        sViewsWithIds.put(R.id.img_bg, 6);
        sViewsWithIds.put(R.id.img_preview, 7);
        sViewsWithIds.put(R.id.ly_select_type, 8);
        sViewsWithIds.put(R.id.seek_bar_alpha, 9);
        sViewsWithIds.put(R.id.spinner_type, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tv_alpha_percent, 12);
        sViewsWithIds.put(R.id.tv_alpha_title, 13);
        sViewsWithIds.put(R.id.tv_type_title, 14);
    }

    public ActivityAppwidgetClassicConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityAppwidgetClassicConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (android.widget.ImageView) b[1], (android.view.View) b[2], (android.widget.ImageView) b[3], (androidx.constraintlayout.widget.ConstraintLayout) b[4], (androidx.constraintlayout.widget.Guideline) b[5], (android.widget.ImageView) b[6], (android.widget.ImageView) b[7], (android.widget.RelativeLayout) b[8], (androidx.appcompat.widget.AppCompatSeekBar) b[9], (androidx.appcompat.widget.AppCompatSpinner) b[10], (androidx.appcompat.widget.Toolbar) b[11], (com.vellaria.speed.booster.view.CustomTextView) b[12], (com.vellaria.speed.booster.view.CustomTextView) b[13], (com.vellaria.speed.booster.view.CustomTextView) b[14]);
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
