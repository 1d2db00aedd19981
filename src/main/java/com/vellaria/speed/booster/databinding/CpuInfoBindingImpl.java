/*
 * Binds the CPU information layout to FragmentCpuInfoBinding. The public constructor has
 * ViewDataBinding.mapBindings walk the root into a 12-slot array, using the id table from the
 * static block, and the private constructor hands those slots to the superclass in its parameter
 * order. dirtyFlags is the only state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it. No variables or observable fields are bound, so a rebind only
 * clears the flag.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.phone.fast.clean.zboost.R;

public class CpuInfoBindingImpl extends FragmentCpuInfoBinding {
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the eleven ids fill slots 1 to 11.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.img_icon, 2);
        viewsWithIds.put(R.id.ly_cpu_model, 3);
        viewsWithIds.put(R.id.tv_cpu_title, 4);
        viewsWithIds.put(R.id.tv_cpu_model, 5);
        viewsWithIds.put(R.id.ly_cores, 6);
        viewsWithIds.put(R.id.tv_cores_title, 7);
        viewsWithIds.put(R.id.tv_cores, 8);
        viewsWithIds.put(R.id.ly_clock_info, 9);
        viewsWithIds.put(R.id.tv_clock_range_title, 10);
        viewsWithIds.put(R.id.tv_clock_range, 11);
    }

    /**
     * With all bits set, the binding counts as pending until the constructor's invalidateAll
     * narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public CpuInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 is the array size: the root plus the eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private CpuInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Slots are reordered to match the
        // superclass parameters: slot 2 (img_icon) comes first because imgIcon is its first view
        // parameter, and slot 1 (tv_title) comes last.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[11]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[10]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[8]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[7]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[5]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[4]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[1]
        );
        // Slot 0 is the root RelativeLayout. It is kept here because the superclass has no field
        // for it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reset in executeBindings.
        synchronized (this) {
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
        // Accepts any variable id, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty bit, because there are no expressions to evaluate.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
