/*
 * Binds a three-view layout (a root FrameLayout, a Switch and an ImageView) to
 * OpenPermissionTipBinding, filling a 3-slot array through mapBindings and the id table below.
 * dirtyFlags is its only state: invalidateAll sets it, executeBindings clears it, and nothing else
 * is bound.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.phone.fast.clean.zboost.R;

public class FingerprintSwitchBindingImpl extends OpenPermissionTipBinding {
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so these two ids take slots 1 and 2.
        viewsWithIds.put(R.id.switch_compat, 1);
        viewsWithIds.put(R.id.img_finger, 2);
    }

    private long dirtyFlags = -1L;

    public FingerprintSwitchBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private FingerprintSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to the superclass as a FrameLayout parameter, so no separate
        // root field is kept here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.Switch) bindings[1]
        );
        // lyRoot is the superclass field that received slot 0. Its tag is cleared before
        // setRootTag claims the root.
        this.lyRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, because the layout has no variables to track separately.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so only the flag is reset.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
