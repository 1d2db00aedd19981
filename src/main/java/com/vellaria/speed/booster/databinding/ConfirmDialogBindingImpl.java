/*
 * Concrete binding for a layout with a FrameLayout root, four id-mapped child views, no variables
 * and no includes. The public constructor maps the view tree once into a five-slot array. The
 * private constructor hands slots 1 to 4 to the parent class and keeps slot 0 as the root. The
 * dirty flag only records that a first bind pass is due, because executeBindings has no
 * expressions to evaluate.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public class ConfirmDialogBindingImpl extends NotificationCleanConfirmBinding {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @androidx.annotation.NonNull
    private final FrameLayout rootLayout;

    static {
        // Each R.id maps to its slot in the bindings array. Slot 0 is reserved for the root view,
        // so the ids take slots 1 to 4 and the array size passed to mapBindings is 5.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header_text, 1);
        sViewsWithIds.put(R.id.check_box, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }

    public ConfirmDialogBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root once and fills the array that the private constructor unpacks.
        // Adding an id here means raising the count 5 to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, so hasPendingBindings sees it before requestRebind
            // schedules executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist, so the id and value are ignored and the call always reports success.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomTextView) bindings[3], (CustomTextView) bindings[4], (AppCompatCheckBox) bindings[2], (CustomTextView) bindings[1]);
        // -1 marks every bit dirty until invalidateAll below narrows it to 1. Either way,
        // hasPendingBindings reports true until the first executeBindings clears it.
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        // Clears the tag left on the root for mapping. setRootTag then stores this binding on root
        // so it can be found from the view.
        frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
