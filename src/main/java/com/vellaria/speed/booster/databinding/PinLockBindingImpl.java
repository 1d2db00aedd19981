/*
 * Concrete binding for a layout with a RelativeLayout root and six id-mapped views, including a
 * Lock9View, with no variables or includes. The public constructor maps the tree once into a
 * seven-slot array. The private constructor passes slots 1 to 6 to the parent class, keeping slot
 * 0 as the root. The dirty flag only records that an initial pass is due, because executeBindings
 * has nothing to evaluate.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;
import com.takwolf.android.lock9.Lock9View;

public class PinLockBindingImpl extends PswdActivityBinding {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    static {
        // Slots 1 to 6 follow the root at slot 0, so the count 7 given to mapBindings must match
        // any added id.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btn_more, 1);
        sViewsWithIds.put(R.id.img_logo, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.lock_9_view, 4);
        sViewsWithIds.put(R.id.container_pin, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
    }

    public PinLockBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The tree is walked once here. The private constructor then casts each slot to the type
        // the parent class expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set before the rebind is requested, so a check in between already reports
        // pending work.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // There are no variables, so the id and value are ignored and success is always reported.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private PinLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[5], (ImageView) bindings[2], (Lock9View) bindings[4], (CustomTextView) bindings[6], (CustomTextView) bindings[3]);
        // -1 marks all bits dirty until invalidateAll below sets 1. Both values keep
        // hasPendingBindings true until the first pass runs.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        // Clears the mapping tag on the root view. setRootTag then records this binding on root
        // for later lookup.
        relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
