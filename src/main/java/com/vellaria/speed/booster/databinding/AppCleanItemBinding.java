/*
 * Binds a layout with two buttons and four text views, and routes the buttons' clicks to a
 * CacheHelpListener that the host supplies through setListener or setVariable. The constructor
 * maps the views into a seven-slot array and builds two ClickListener callbacks with ids 1 and 2.
 * executeBindings attaches those callbacks only when the 0x2 bit that invalidateAll sets is
 * pending. At click time, onClicked reads the current listener and forwards the click to it.
 * mDirtyFlags is guarded by synchronized(this).
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.phone.fast.clean.zboost.R;

public class AppCleanItemBinding extends SystemCacheHelpDialogBinding implements com.vellaria.speed.booster.v.a.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 3 to 6, which leaves slots 0 to 2 for views found by their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.tv_package, 5);
        sViewsWithIds.put(R.id.tv_msg, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AppCleanItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array for slots 0 to 6, the highest index the constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppCleanItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[2]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[1]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[6]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[3]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[5]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[4]
            );
        // Slots 0 to 2 are not in sViewsWithIds, so mapping found them by their view tags; these
        // calls clear those tags.
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.vellaria.speed.booster.v.a.ClickListener(this, 1);
        mCallback2 = new com.vellaria.speed.booster.v.a.ClickListener(this, 2);
        // Replaces the field's initial -1L with 0x2L, so the first executeBindings attaches both
        // click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted, and any other id returns false. A non-null object of
        // another type passed with id 1 throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((com.vellaria.speed.booster.ui.common.CacheHelpDialog.CacheHelpListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.vellaria.speed.booster.ui.common.CacheHelpDialog.CacheHelpListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // The listener flag is set but never read in executeBindings. Clicks read listener
            // when they happen, so a new listener works without a rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while this pass
            // runs marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, and setListener makes them 0x3, so 0x3 &
        // 0x2 is nonzero and both callbacks are attached. A later setListener alone leaves 0x1,
        // and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(mCallback2);
            this.btnOk.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void onClicked(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerOnCancelClickedJavaLangObjectNull = false;
                // listener
                com.vellaria.speed.booster.ui.common.CacheHelpDialog.CacheHelpListener listener = this.listener;

                listenerOnCancelClickedJavaLangObjectNull = (listener) != (null);
                // If no listener is set, a cancel click does nothing.
                if (listenerOnCancelClickedJavaLangObjectNull) {

                listener.onCancelClicked(); 
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerOnConfirmClickJavaLangObjectNull = false;
                // listener
                com.vellaria.speed.booster.ui.common.CacheHelpDialog.CacheHelpListener listener = this.listener;

                listenerOnConfirmClickJavaLangObjectNull = (listener) != (null);
                // If no listener is set, a confirm click does nothing.
                if (listenerOnConfirmClickJavaLangObjectNull) {

                listener.onConfirmClicked(); 
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
