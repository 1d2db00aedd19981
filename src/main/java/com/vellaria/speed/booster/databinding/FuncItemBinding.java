/*
 * Binds one function entry to a row. setFunctionTool stores the model, sets a dirty bit and
 * schedules a rebind, and executeBindings later copies the model's title into tvTitle. mDirtyFlags
 * is shared by these methods, and each change to it after construction happens under the instance
 * lock. Views come from a five-slot array that ViewDataBinding.mapBindings fills.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;
import com.vellaria.speed.booster.model.FuncModel;

public class FuncItemBinding extends ItemFunctionToolBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(com.phone.fast.clean.zboost.R.id.img_icon, 3);
        sViewsWithIds.put(com.phone.fast.clean.zboost.R.id.flag_pro, 4);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FuncItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FuncItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 has no id entry; mapBindings finds tvTitle through the binding tag it carries
        // because its text is bound, and that tag is cleared here once found.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full invalidate and bit 0x1 for a new functionTool;
            // executeBindings tests both together with 0x3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the functionTool variable
        if (2 == variableId) {
            // The cast throws ClassCastException if an object other than a FuncModel is passed for
            // id 2.
            setFunctionTool((FuncModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFunctionTool(@Nullable FuncModel functionTool) {
        this.mFunctionTool = functionTool;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        // notifyPropertyChanged tells listeners on this binding that property 2 changed;
        // requestRebind then queues executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing inside one lock means a setFunctionTool that arrives while the
            // views are being updated sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int functionToolTitle = 0;
        FuncModel functionTool = this.mFunctionTool;

        // Example: right after construction dirtyFlags is 2 from invalidateAll, and 2 & 0x3 = 2,
        // so the title is read even if setFunctionTool was never called.
        if ((dirtyFlags & 0x3) != 0) {
            if (functionTool != null) {
                // read functionTool.title
                functionToolTitle = functionTool.title;
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            // setText(int) treats the value as a string resource id, so title must hold a resource
            // id, not a number to display.
            this.tvTitle.setText(functionToolTitle);
        }
    }
}
