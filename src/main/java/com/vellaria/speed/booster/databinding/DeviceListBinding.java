/*
 * Binds a layout whose root LinearLayout holds a title, a RecyclerView and a clickable
 * CustomTextView, and sends that view's clicks to a DeviceInfoFragment.Callback. The constructor
 * maps the views into four slots, hands three of them to FragmentDeviceInfoBinding and creates one
 * ClickListener. invalidateAll then marks flag 0x2, so the first executeBindings attaches that
 * listener. setHandler (or setVariable with id 1) only stores mHandler and sets flag 0x1.
 * onClicked reads mHandler at click time, so a handler replaced later takes effect without
 * re-attaching the listener. dirtyFlags is shared by these calls under the instance lock.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.speed.booster.v.a.ClickListener;
import com.vellaria.speed.booster.ui.device.DeviceInfoFragment;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public class DeviceListBinding extends FragmentDeviceInfoBinding implements ClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the views with ids get entries here. Slot 0 (the root) and slot 1 (the clickable text
    // view) are found by mapBindings through their binding tags, which the constructor clears
    // afterwards.
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @Nullable
  private final View.OnClickListener clickListener;

  private long dirtyFlags = -1;

  public DeviceListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DeviceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the superclass's parameter order, not slot order: slot 1 is the
    // clickable text view, slot 3 the RecyclerView and slot 2 the title.
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[1]
        , (RecyclerView) bindings[3]
        , (CustomTextView) bindings[2]
        );
    this.btnGetCamPermission.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so a pending 0x1 flag is dropped; executeBindings never
      // tests 0x1, so nothing is lost.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (1 == variableId) {
        setHandler((DeviceInfoFragment.Callback) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock and applied outside it. A setHandler that
    // runs during this pass re-marks its flag for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only the construction-time flag 0x2 causes work. For example, after a lone setHandler the
    // copy is 0x1, which is cleared with no view change.
    if ((dirtyFlags & 0x2L) != 0) {
        this.btnGetCamPermission.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onClicked(int sourceId, View callbackArg_0) {
    // callback != null
    DeviceInfoFragment.Callback callback = mHandler;
    // A click before any handler is set, or after setHandler(null), does nothing. sourceId is not
    // checked because only listener id 1 exists.
    boolean callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {
      callback.onDone();
    }
  }

  @Override
  public void setHandler(@Nullable DeviceInfoFragment.Callback Callback) {
    this.mHandler = Callback;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): null
    flag mapping end*/
}
