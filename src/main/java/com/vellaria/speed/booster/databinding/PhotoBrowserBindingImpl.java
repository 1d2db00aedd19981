package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.ui.cleanphoto.PhotoBrowserFragment;
import com.vellaria.speed.booster.view.CustomTextView;

/** fragment_photo_browser: the delete button calls the bound DeleteCallback. */
public class PhotoBrowserBindingImpl extends PhotoBrowserBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_clean, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.tv_index, 3);
        sViewsWithIds.put(R.id.tv_photo_size, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public PhotoBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PhotoBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomTextView) bindings[1], (Toolbar) bindings[2],
                (CustomTextView) bindings[3], (CustomTextView) bindings[4], (ViewPager) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable PhotoBrowserFragment.DeleteCallback viewModel) {
        this.viewModel = viewModel;
        btnClean.setOnClickListener(viewModel == null ? null : v -> viewModel.onFinished());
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
