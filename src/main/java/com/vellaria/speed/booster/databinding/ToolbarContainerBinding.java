/*
 * Binds a layout with a Toolbar, a title CustomTextView and a FrameLayout container under a root
 * LinearLayout, and exposes them through ActivityWidgetPreviewBinding. It has no variables or
 * listeners. Its only state is the dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public class ToolbarContainerBinding extends ActivityWidgetPreviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tool_bar, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    // This id comes from the Material library's R class, not the app's R, and is mapped to slot 3.
    sViewsWithIds.put(com.google.android.material.R.id.container, 3);
  }

  // views
  @NonNull
  private final LinearLayout linearLayout;

  private long dirtyFlags = -1;

  public ToolbarContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ToolbarContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order differs from slot order: the container is slot 3, the toolbar slot 1
    // and the title slot 2.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[3]
        , (Toolbar) bindings[1]
        , (CustomTextView) bindings[2]
        );
    this.linearLayout = (LinearLayout) bindings[0];
    // Clears the root's binding tag once mapBindings has used it to locate slot 0.
    this.linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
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
    // Every variableId is accepted and its value ignored, because the layout declares no
    // variables; the result is true in all cases.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no bindings to apply, executing only clears the flag. hasPendingBindings stays true
    // from construction until this first runs.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
