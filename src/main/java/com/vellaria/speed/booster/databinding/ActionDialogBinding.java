/*
 * Binds a two-button dialog: construction maps the views, creates one click listener per button,
 * and onClicked forwards each click to the DialogActions.DialogCallback stored at that moment.
 * setCallback sets dirty bit 1 while invalidateAll sets bit 2, and executeBindings clears the
 * flags and attaches the listeners only when bit 2 was set. Because clicks read the callback field
 * at click time, swapping the callback needs no listener rebind. The flags are touched only inside
 * synchronized(this).
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.v.a.ClickListener;
import com.vellaria.speed.booster.v.a.ClickListener.ClickCallback;
import com.vellaria.speed.booster.ui.common.DialogActions;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public class ActionDialogBinding extends BaseActionBinding implements ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout frameLayout;

  @Nullable
  private final View.OnClickListener mCallback2;

  @Nullable
  private final View.OnClickListener mCallback1;

  // Bit 1: callback changed, bit 2: full rebind of the click listeners
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The message text is found by its view id, not a binding tag, and lands in slot 3 of the four
    // slots mapBindings fills.
    sViewsWithIds.put(R.id.tv_msg, 3);
  }

  public ActionDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CustomTextView) bindings[2], (CustomTextView) bindings[1], (CustomTextView) bindings[3]);
    this.btnNegative.setTag((Object)null);
    this.btnPositive.setTag((Object)null);
    this.frameLayout = (FrameLayout)bindings[0];
    this.frameLayout.setTag((Object)null);

    setRootTag(root);
    // The ids 1 and 2 are what onClicked switches on; executeBindings puts mCallback1 on
    // btnPositive and mCallback2 on btnNegative.
    this.mCallback2 = new ClickListener(this, 2);
    this.mCallback1 = new ClickListener(this, 1);
    // Replaces the initial all-ones flags with 2, so the first executeBindings attaches both
    // listeners.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 1 is the callback; any other id returns false to report it unhandled.
    if (1 == variableId)
      setCallback((com.vellaria.speed.booster.ui.common.DialogActions.DialogCallback) variable);
    else
      variableSet = false;
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean found = false;

    return found;
  }

  @Override
  public final void onClicked(int sourceId, View v) {
    switch(sourceId) {
      case 1:
        // With no callback set, the click is silently ignored.
        DialogActions.DialogCallback positiveCallback = this.callback;
        if (positiveCallback != null) {
          positiveCallback.onPositiveClick();
        }
        break;
      case 2:
        DialogActions.DialogCallback negativeCallback = this.callback;
        if (negativeCallback != null) {
          negativeCallback.onNegativeClick();
        }
    }

  }

  @Override
  public void setCallback(@Nullable DialogActions.DialogCallback callback) {
    this.callback = callback;
    synchronized(this) {
      this.mDirtyFlags |= 1L;
    }

    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      // Snapshot-and-clear under the lock lets a concurrent setCallback add bits for the next pass
      // instead of losing them.
      this.mDirtyFlags = 0L;
    }

    if ((dirtyFlags & 2L) != 0L) {
      this.btnNegative.setOnClickListener(this.mCallback2);
      this.btnPositive.setOnClickListener(this.mCallback1);
    }

  }
}
