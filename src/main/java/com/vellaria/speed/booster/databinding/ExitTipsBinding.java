/*
 * Connects the exit-tips layout to an ExitTipsCallback: clicks on two views are forwarded to
 * onFirstClick or onSecondClick. The public constructor maps a seven-slot view array, passes the
 * typed views to the base class, clears their tags, creates both ClickListener instances and then
 * calls invalidateAll. invalidateAll sets dirty bit 0x2, so the next executeBindings attaches the
 * listeners. setCallback only sets bit 0x1 and relies on onClicked reading the callback field when
 * a click happens. mDirtyFlags is read and written only while holding this object's lock.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.v.a.ClickListener;
import com.vellaria.speed.booster.ui.main.ExitTipsDialog;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public class ExitTipsBinding extends ExitTipsBindingBase implements ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 3 through 6 of the bindings array; slots 0 through 2 are not listed
     * here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ly_main, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.tv_exit_tips, 5);
        sViewsWithIds.put(R.id.native_view, 6);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final CustomTextView txtExitTips;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any rebind runs.
     */
    private long mDirtyFlags = -1L;

    public ExitTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one entry for each slot index 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ExitTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which matches onFieldChange always
        // returning false. Slots 4, 2, 3, 6 and 5 become the views the base class stores.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4], (CustomTextView) bindings[2], (LinearLayout) bindings[3], (NativeView) bindings[6], (CustomTextView) bindings[5]);
        this.btnSecondAction.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtExitTips = (CustomTextView) bindings[1];
        this.txtExitTips.setTag(null);
        setRootTag(root);
        // listeners
        this.secondClickListener = new ClickListener(this, 2);
        this.firstClickListener = new ClickListener(this, 1);
        // Runs last so both listener fields are already assigned when the requested rebind
        // attaches them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and changes nothing. A
        // non-null value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setCallback((ExitTipsDialog.ExitTipsCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable ExitTipsDialog.ExitTipsCallback Callback) {
        this.callback = Callback;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 and requests a rebind. That pass does nothing for bit
        // 0x1 alone, which is enough because onClicked reads callback when the click happens.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags in one locked step, so bits set by another thread
        // afterwards start a new pass instead of being lost. For example, after construction the
        // flags are 0x2 and both listeners get attached. After setCallback they are 0x1, 0x1 & 0x2
        // is 0, and nothing is reattached.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // the listeners are attached only on a full rebind (set by invalidateAll)
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSecondAction.setOnClickListener(this.secondClickListener);
            this.txtExitTips.setOnClickListener(this.firstClickListener);
        }
    }

    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_1) {
        // Reads callback at click time, so a callback set after the listeners were attached still
        // receives clicks; while it is null, clicks are ignored.
        final boolean callbackCallbackJavaLangObjectNull = (callback) != null;
        if (sourceId == 1) {
            // callback != null
            if (callbackCallbackJavaLangObjectNull) {
                callback.onFirstClick();
            }
        } else if (sourceId == 2) {
            final boolean callbackCallbackJavaLangObjectNull1 = (callback) != null;
            // callback != null
            if (callbackCallbackJavaLangObjectNull1) {
                callback.onSecondClick();
            }
        }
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
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone triggers the
            // full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported here.
        return false;
    }
}
