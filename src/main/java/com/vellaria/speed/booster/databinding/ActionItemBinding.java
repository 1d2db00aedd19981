/*
 * Binds a two-button layout so that taps on its first and second text views reach a
 * TipActionListener stored in the inherited listener field. The constructor maps the inflated
 * views, creates one ClickListener per button and calls invalidateAll, so the first
 * executeBindings attaches both click listeners. Taps return through onClicked with a source id: 1
 * calls onConfirm and 2 calls onCancel, each only when a listener is set. setListener and
 * setVariable only swap the listener and mark bit 1. mDirtyFlags is read and cleared under the
 * object's lock, and executeBindings touches the views only when bit 2 is set.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.v.a.ClickListener;
import com.vellaria.speed.booster.ui.common.AccessibilityTipDialog;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public class ActionItemBinding extends AccessibilityTipDialogBinding implements
        ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final FrameLayout frameLayout;

    @NonNull
    private final CustomTextView actionFirst;

    @NonNull
    private final CustomTextView actionSecond;

    @Nullable
    private final View.OnClickListener firstClickListener;

    @Nullable
    private final View.OnClickListener secondClickListener;

    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.img_img, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
    }

    public ActionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each index 0 to 5 that the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and changes nothing. A
        // non-null value of another type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setListener((AccessibilityTipDialog.TipActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2. That is enough because the listeners read this.listener at click
            // time, so the callback bit needs no work in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClicked(int sourceId, View view) {
        switch (sourceId) {
            // Id 2 is the one given to secondClickListener.
            case 2: {
                // The listener is read at tap time, so one set after binding is still used; a null
                // listener makes the tap do nothing.
                final AccessibilityTipDialog.TipActionListener callback = this.listener;
                boolean callbackJavaLangObjectNull = false;
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onCancel();
                }
                break;
            }
            // Id 1 is the one given to firstClickListener, so the first action confirms.
            case 1: {
                final AccessibilityTipDialog.TipActionListener callback = this.listener;
                boolean callbackJavaLangObjectNull = false;
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onConfirm();
                }
                break;
            }
        }
    }

    @Override
    public void setListener(@Nullable AccessibilityTipDialog.TipActionListener Callback) {
        // No listener needs re-attaching here, because the click handlers look up this.listener
        // each time.
        this.listener = Callback;
        synchronized (this) {
            // Bit 1 marks the listener as changed, but executeBindings ignores it: with flags
            // equal to 1, neither button's click listener is touched.
            mDirtyFlags |= 1L;
        }
        // Property id 1 is the same id that setVariable maps to this listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setListener that runs during this pass sets
        // a fresh bit and requests another rebind, instead of having its change wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after the constructor the flags are 2, so both listeners are attached once. A
        // later setListener leaves only bit 1 set, and this block is skipped.
        if ((dirtyFlags & 2) != 0) {
            this.actionFirst.setOnClickListener(this.firstClickListener);
            this.actionSecond.setOnClickListener(this.secondClickListener);
        }
    }

    private ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands slots 3, 5 and 4, in that order, to the parent constructor. Two of these are both
        // CustomTextView, so swapping them would still compile and wire the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[5]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[4]
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on each of the three views after mapBindings has located them.
        this.frameLayout.setTag(null);
        this.actionFirst = (com.vellaria.speed.booster.view.CustomTextView) bindings[1];
        this.actionFirst.setTag(null);
        this.actionSecond = (com.vellaria.speed.booster.view.CustomTextView) bindings[2];
        this.actionSecond.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // The source ids 1 and 2 are the two cases that onClicked handles.
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);
        // Runs last, after both listeners exist, because the first executeBindings attaches them
        // to the buttons.
        invalidateAll();
    }

}
