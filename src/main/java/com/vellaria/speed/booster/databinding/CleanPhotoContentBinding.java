/*
 * Binds a delete-photo dialog layout made of a root frame, two clickable labels, a title and a
 * RecyclerView, all taken from a mapped view array. The constructor builds two listeners with
 * source ids 1 and 2 and then calls invalidateAll, whose 0x2 flag makes executeBindings attach
 * them to the top and bottom labels. A click comes back through onClicked, which reads mCallback
 * at that moment and calls onCancelClick for id 1 or onDeleteClick for id 2. Because of that,
 * replacing the callback takes effect without a rebind.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.speed.booster.ui.cleanphoto.DeletePhotoDialog;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public class CleanPhotoContentBinding extends DialogDeletePhotoBinding implements com.vellaria.speed.booster.v.a.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the title and list are located by id, into slots 3 and 4; slots 0 to 2 (the root
        // and the two labels) are filled by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    /**
     * -1 marks every bit dirty until the constructor's call to invalidateAll() narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout containerLayout;
    @NonNull
    private final CustomTextView topLabel;
    @NonNull
    private final CustomTextView bottomLabel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    public CleanPhotoContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array to cover slots 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CleanPhotoContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never has anything to report.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (CustomTextView) bindings[3]
        );
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.topLabel = (CustomTextView) bindings[1];
        this.topLabel.setTag(null);
        this.bottomLabel = (CustomTextView) bindings[2];
        this.bottomLabel.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new com.vellaria.speed.booster.v.a.ClickListener(this, 1);
        secondClickListener = new com.vellaria.speed.booster.v.a.ClickListener(this, 2);
        // bind
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the dialog callback, is accepted; any other id returns false, and a
        // value of the wrong type fails the cast.
        if (1 == variableId) {
            setCallback((DeletePhotoDialog.DialogListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 bit is dropped; that loses
            // nothing because executeBindings only acts on 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change can dirty this binding.
        return false;
    }

    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        DeletePhotoDialog.DialogListener callback = mCallback;
        switch (sourceId) {
            case 2: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onDeleteClick();
                }
                break;
            }
            case 1: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onCancelClick();
                }
                break;
            }
        }
    }

    @Override
    public void setCallback(@Nullable DeletePhotoDialog.DialogListener callback) {
        this.mCallback = callback;
        synchronized (this) {
            // Bit 0x1 marks the callback as changed; notifyPropertyChanged(1) uses the same id
            // that setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a flag set while views update is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation; a callback change alone (0x1)
        // updates no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.topLabel.setOnClickListener(firstClickListener);
            this.bottomLabel.setOnClickListener(secondClickListener);
        }
    }
}
