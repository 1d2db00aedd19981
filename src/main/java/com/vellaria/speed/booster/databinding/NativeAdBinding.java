/*
 * Binds a native ad layout that has no data variables: sViewsWithIds assigns eleven child ids to
 * slots 1 to 11, mapBindings fills a 12-slot array with a FrameLayout in slot 0, and the
 * constructor hands the typed children to BaseNativeAdBinding. The dirty flags exist only to
 * satisfy the ViewDataBinding contract; executeBindings just clears them and changes no views.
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
import com.weatherpromotolib.TextureVideoView;

public class NativeAdBinding extends BaseNativeAdBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout adContainer;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.native_view, 1);
    sViewsWithIds.put(R.id.ly_ad_container, 2);
    // This id comes from the ad library's R class rather than the app's, yet shares the same slot
    // table.
    sViewsWithIds.put(com.vellaria.ad.admob.R.id.ad_tag, 3);
    sViewsWithIds.put(R.id.img_ad_icon, 4);
    sViewsWithIds.put(R.id.tv_ad_title, 5);
    sViewsWithIds.put(R.id.tv_ad_desc, 6);
    sViewsWithIds.put(R.id.btn_ad_res, 7);
    sViewsWithIds.put(R.id.img_ad_top, 8);
    sViewsWithIds.put(R.id.video_ad_top, 9);
    sViewsWithIds.put(R.id.btn_ad_container, 10);
    sViewsWithIds.put(R.id.img_translate, 11);
  }

  public NativeAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indices follow the table above, reordered to match the superclass parameter list; for
    // example slot 3, the ad tag, is passed first.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (CustomTextView) bindings[10], (RelativeLayout) bindings[7], (ImageView) bindings[4], (ImageView) bindings[8], (ImageView) bindings[11], (LinearLayout) bindings[2], (NativeView) bindings[1], (CustomTextView) bindings[6], (CustomTextView) bindings[5], (TextureVideoView) bindings[9]);
    this.adContainer = (FrameLayout)bindings[0];
    this.adContainer.setTag((Object)null);


    setRootTag(root);
    // Sets the flags to 1 so hasPendingBindings reports true until the first executeBindings
    // clears them.
    invalidateAll();
  }

  // The layout declares no variables; every id is reported as handled.
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;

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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean found = false;

    return found;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }
}
