/*
 * Binds the lock screen layout, which declares no variables. The constructor maps twelve slots and
 * passes all of them to the superclass, including the root RelativeLayout at index 0, which
 * becomes rootContainer. What remains is a dirty-flag cycle with a single bit that invalidateAll
 * sets and executeBindings clears, so hasPendingBindings is true from construction until the first
 * binding pass.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;
import com.takwolf.android.lock9.Lock9View;

public class LockBindingImpl extends AbstractLockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 1–11. Slot 0 holds the root, which is read as rootContainer below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgSelfLogo, 1);
        sViewsWithIds.put(R.id.txtSelfTitle, 2);
        sViewsWithIds.put(R.id.btn_more, 3);
        sViewsWithIds.put(R.id.topArea, 4);
        sViewsWithIds.put(R.id.imgLogo, 5);
        sViewsWithIds.put(R.id.txtTime, 6);
        sViewsWithIds.put(R.id.txtDate, 7);
        sViewsWithIds.put(R.id.native_view, 8);
        sViewsWithIds.put(R.id.lock_9_view, 9);
        sViewsWithIds.put(R.id.fra_pin, 10);
        sViewsWithIds.put(R.id.txtTip, 11);
    }

    private long mDirtyFlags = -1L;
    public LockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass argument order differs from slot order: for example, the first argument
        // is slot 3 and the Lock9View is slot 9. Each cast must match the view mapped at that
        // slot.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (Lock9View) bindings[9]
            , (NativeView) bindings[8]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[11]
            );
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.rootContainer.setTag(null);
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): dirty
    flag mapping end*/
}
