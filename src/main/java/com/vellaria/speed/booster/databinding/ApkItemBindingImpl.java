/*
 * Binds the apk item layout and makes four of its views click sources that forward to a
 * BackupApkActions callback. The constructor captures views from a ten-slot array, creates one
 * ClickListener for each source id 1–4 and marks everything dirty; executeBindings attaches those
 * listeners when bit 0x2 is set. setCallback only stores the callback and sets bit 0x1, because
 * onClicked reads mCallback at click time and so nothing needs rewiring. mDirtyFlags is shared by
 * the setters and the binding pass and is touched only inside synchronized(this).
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.v.a.ClickListener;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public class ApkItemBindingImpl extends AbstractApkItemBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_icon, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.tv_apk_path, 8);
        sViewsWithIds.put(R.id.tv_install, 9);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayout layoutRow;
    @NonNull
    private final CustomTextView tvDate;
    @NonNull
    private final CustomTextView tvInstall;
    @Nullable
    private final View.OnClickListener onClickListener3;
    @Nullable
    private final View.OnClickListener onClickListener4;
    @Nullable
    private final View.OnClickListener onClickListener1;
    @Nullable
    private final View.OnClickListener onClickListener2;

    /**
     * Bit 0x1 marks a callback change and 0x2 a full rebind. Starting at -1 sets every bit, so
     * hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;
    public ApkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root FrameLayout, 1–4 are read by index below with their tags
        // cleared, and 5–9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ApkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[1]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[6]
            );
        this.actionLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutRow = (LinearLayout) bindings[2];
        this.layoutRow.setTag(null);
        this.tvDate = (CustomTextView) bindings[3];
        this.tvDate.setTag(null);
        this.tvInstall = (CustomTextView) bindings[4];
        this.tvInstall.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener3 = new ClickListener(this, 3);
        this.onClickListener4 = new ClickListener(this, 4);
        this.onClickListener1 = new ClickListener(this, 1);
        this.onClickListener2 = new ClickListener(this, 2);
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
            // Assigns rather than ORs, which drops a pending 0x1. executeBindings does no view
            // work for 0x1, so nothing is lost.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the callback variable, matching notifyPropertyChanged(1) in setCallback; any
        // other id returns false.
        if (1 == variableId) {
            setCallback((com.vellaria.speed.booster.ui.appmanager.BackupApkInfoDialog.BackupApkActions) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.vellaria.speed.booster.ui.appmanager.BackupApkInfoDialog.BackupApkActions Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock so that changes made during the pass set fresh bits for
        // the next one. Example: after construction the flags are 2, so the first pass attaches
        // all four listeners; a later setCallback leaves 1, and 1 & 0x2 is 0, so that pass only
        // clears the flags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionLayout.setOnClickListener(this.onClickListener1);
            this.layoutRow.setOnClickListener(this.onClickListener2);
            this.tvDate.setOnClickListener(this.onClickListener3);
            this.tvInstall.setOnClickListener(this.onClickListener4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClicked(int sourceId , View callbackArg_0) {
        boolean callbackArg_1 = false;
        // Each case checks mCallback at click time, so clicks before setCallback, or after it is
        // set to null, do nothing.
        switch(sourceId) {
            case 1: {
                callbackArg_1 = mCallback != null;
                if (callbackArg_1) {
                    mCallback.onSecondaryAction();
                }
                break;
            }
            case 2: {
                callbackArg_1 = mCallback != null;
                if (callbackArg_1) {
                    mCallback.onOpenFolder();
                }
                break;
            }
            case 3: {
                callbackArg_1 = mCallback != null;
                if (callbackArg_1) {
                    mCallback.onClose();
                }
                break;
            }
            case 4: {
                callbackArg_1 = mCallback != null;
                if (callbackArg_1) {
                    mCallback.onConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): dirty
    flag mapping end*/
}
