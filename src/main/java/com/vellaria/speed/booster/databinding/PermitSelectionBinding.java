/*
 * Binds a permission-request dialog layout to a PermissionRequireDialog.DialogActionListener. The
 * constructor maps fifteen view slots and passes the twelve views with ids, plus slot 2, to
 * DialogPermissionRequireBinding. It keeps the root FrameLayout and an ImageView for itself and
 * creates two ClickListeners. invalidateAll marks flag 0x2, so the first executeBindings attaches
 * both listeners. Each click returns through onClicked with its listener's id and becomes
 * onConfirm or onCancel on whatever mHandler holds at that moment. For that reason setHandler only
 * stores the handler and marks flag 0x1.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.v.a.ClickListener;
import com.vellaria.speed.booster.ui.main.PermissionRequireDialog;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public class PermitSelectionBinding extends DialogPermissionRequireBinding implements ClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids map to slots 3 to 14. Slots 0 to 2 (the root FrameLayout, the ImageView and btnSetting)
    // have no entry and are found by mapBindings through their binding tags.
    sViewsWithIds.put(R.id.top_layout, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.divider1, 5);
    sViewsWithIds.put(R.id.rl_permit1, 6);
    sViewsWithIds.put(R.id.tv_permit1, 7);
    sViewsWithIds.put(R.id.tv_permit_des1, 8);
    sViewsWithIds.put(R.id.divider2, 9);
    sViewsWithIds.put(R.id.rl_permit2, 10);
    sViewsWithIds.put(R.id.tv_permit2, 11);
    sViewsWithIds.put(R.id.tv_permit_des2, 12);
    sViewsWithIds.put(R.id.iv_permit_sel1, 13);
    sViewsWithIds.put(R.id.iv_permit_sel2, 14);
  }

  // views
  @NonNull
  private final FrameLayout containerLayout;

  @NonNull
  private final ImageView iconView;

  @Nullable
  private final View.OnClickListener clickListenerTwo;

  @Nullable
  private final View.OnClickListener clickListenerOne;

  private long dirtyFlags = -1;

  public PermitSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private PermitSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow DialogPermissionRequireBinding's parameter order, not slot order. For
    // example, btnSetting is slot 2 and the dividers are slots 5 and 9.
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[2]
        , (View) bindings[5]
        , (View) bindings[9]
        , (ImageView) bindings[13]
        , (ImageView) bindings[14]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[10]
        , (ConstraintLayout) bindings[3]
        , (CustomTextView) bindings[7]
        , (CustomTextView) bindings[11]
        , (CustomTextView) bindings[8]
        , (CustomTextView) bindings[12]
        , (CustomTextView) bindings[4]
        );
    // This clears the tags mapBindings used to find slots 0 to 2, so those views carry no binding
    // tag after construction.
    this.btnSetting.setTag(null);
    this.containerLayout = (FrameLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    setRootTag(root);
    // listeners
    clickListenerTwo = new ClickListener(this, 2);
    clickListenerOne = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the flags rather than ORing them. executeBindings only tests 0x2, so a
      // dropped 0x1 changes nothing.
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
        setHandler((PermissionRequireDialog.DialogActionListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable PermissionRequireDialog.DialogActionListener Callback) {
    // The new handler is read on the next click, so no listener needs to be re-attached. Flag 0x1
    // only makes hasPendingBindings report true until the next executeBindings.
    this.mHandler = Callback;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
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
    // The flags are copied and cleared under the lock, and the views are touched outside it. A
    // setHandler running at the same time re-marks its flag for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        this.btnSetting.setOnClickListener(clickListenerTwo);
        this.iconView.setOnClickListener(clickListenerOne);
    }
  }

  @Override
  public final void onClicked(int sourceId, View callbackArg_0) {
    // Tapping iconView arrives as sourceId 1 and calls onConfirm; tapping btnSetting arrives as 2
    // and calls onCancel. Any other id matches no case, and either case does nothing while
    // mHandler is null.
    switch(sourceId) {
      case 1: {
        // callback != null
        PermissionRequireDialog.DialogActionListener callback = mHandler;
        boolean callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
          callback.onConfirm();
        }
        break;
      }
      case 2: {
        // callback != null
        PermissionRequireDialog.DialogActionListener callback = mHandler;
        boolean callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
          callback.onCancel();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): null
    flag mapping end*/
}
