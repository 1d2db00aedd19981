package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.ui.cleanphoto.ScreenshotFragment;
import com.vellaria.speed.booster.view.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

/** fragment_grid_photo: check-all, delete and clean-other forward to the bound callback. */
public class FragmentGridPhotoBindingImpl extends FragmentGridPhotoBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_check_all, 1);
        sViewsWithIds.put(R.id.btn_clean, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.ly_check_all, 4);
        sViewsWithIds.put(R.id.ly_clean_other, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public FragmentGridPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentGridPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (CustomTextView) bindings[2],
                (AVLoadingIndicatorView) bindings[3], (FrameLayout) bindings[4], (LinearLayout) bindings[5],
                (RecyclerView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable ScreenshotFragment.CleanPhotoCallback viewModel) {
        this.viewModel = viewModel;
        lyCheckAll.setOnClickListener(viewModel == null ? null : v -> viewModel.onCheckAllClick());
        btnClean.setOnClickListener(viewModel == null ? null : v -> viewModel.onCleanClick());
        lyCleanOther.setOnClickListener(viewModel == null ? null : v -> viewModel.onCleanOtherClick());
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

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
