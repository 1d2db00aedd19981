/*
 * Concrete binding for the main ad-wall item layout: a RelativeLayout root with a native view and
 * a close button, and no variables. mapBindings fills a three-slot array, with the root in slot 0,
 * the native view in slot 1 and the close button in slot 2. The private constructor passes these
 * views to the superclass, tags the root and marks the binding dirty. executeBindings has nothing
 * to bind beyond clearing that flag.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public class ItemMainAdWallBindingImpl extends ItemMainAdWallBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot numbers for the mapped ids; slot 0 is left for the root layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.native_view, 1);
        viewsWithIds.put(R.id.btn_close_ad, 2);
    }

    // -1 marks everything dirty until the first executeBindings()
    private long dirtyFlags = -1L;

    public ItemMainAdWallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so 1 suffices until the rebind that
            // requestRebind schedules sets it back to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private ItemMainAdWallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is handed to the superclass as nativeContainer, so this class keeps
        // no separate root field.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (NativeView) bindings[1]
        );
        // The root's tag is cleared through the superclass field before setRootTag stores this
        // binding on the root view.
        this.nativeContainer.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
