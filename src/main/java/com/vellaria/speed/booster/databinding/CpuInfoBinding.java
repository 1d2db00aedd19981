/*
 * Binds the CPU-scan fragment layout, which declares no variables: the constructor maps the
 * toolbar, title, buttons, ad view, info container and tip views into superclass fields, and a
 * rebind pass only clears dirtyFlags. Construction still calls invalidateAll, so
 * hasPendingBindings stays true until the first executeBindings runs.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public class CpuInfoBinding extends FragmentScanCpuBinding  {

    @androidx.annotation.Nullable
    private static final IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tool_bar, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.btn_info, 3);
        viewsWithIds.put(R.id.native_view, 4);
        viewsWithIds.put(R.id.cpu_info_container, 5);
        viewsWithIds.put(R.id.iv_tip, 6);
        viewsWithIds.put(R.id.btn_tips, 7);
        viewsWithIds.put(R.id.btn_got_it, 8);
    }

    public CpuInfoBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots: the root at index 0 plus the eight ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because no variable exists to track separately.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view content depends on data here, so clearing the flag is the entire pass.
            this.dirtyFlags = 0;
        }
    }

    private CpuInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order; for example bindings[8], the
        // btn_got_it view, comes first.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[7]
            , (FrameLayout) bindings[5]
            , (CustomTextView) bindings[6]
            , (NativeView) bindings[4]
            , (Toolbar) bindings[1]
            , (CustomTextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used to find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The argument is ignored and true is returned for any id, because this layout holds no
        // variables to store.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing ever signals a change.
        return false;
    }

}
