/*
 * Declares the view holders for the fragment_scan_security layout. Each field is a final reference
 * to one view, filled once by the protected constructor from a subclass that maps the inflated
 * hierarchy. The static inflate and bind overloads are the entry points. Each shorter form
 * supplies DataBindingUtil.getDefaultComponent() and delegates to a longer one, so every path ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_scan_security.
 * No variables or dirty state live here; they belong to the concrete binding that these calls
 * return.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

/**
 * The class is abstract so callers depend only on the view fields. The concrete instance is
 * produced by the data binding library when inflateInternal or bind runs for this layout.
 */
public abstract class FragmentScanSecurityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bgContainer;

  @NonNull
  public final CustomTextView btnCleanNow;

  @NonNull
  public final CustomTextView btnResolve;

  @NonNull
  public final FrameLayout btnRetry;

  @NonNull
  public final FrameLayout btnScan;

  @NonNull
  public final ImageView ivRisk;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LinearLayout lyHeader;

  @NonNull
  public final FrameLayout lyOverlayThreat;

  @NonNull
  public final RelativeLayout lyRiskContainer;

  @NonNull
  public final RelativeLayout lyRiskContent;

  @NonNull
  public final LinearLayout lyRunningAppNum;

  @NonNull
  public final SeekBar pbScanning;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RelativeLayout rlScanPercent;

  @NonNull
  public final RelativeLayout scanTipsContainer;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CustomTextView tvAppsNum;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvOverlayThreat;

  @NonNull
  public final CustomTextView tvPercent;

  @NonNull
  public final CustomTextView tvRiskDesc;

  @NonNull
  public final CustomTextView tvScanning;

  @NonNull
  public final CustomTextView tvScanningPkgName;

  @NonNull
  public final CustomTextView tvSumVirus;

  @NonNull
  public final CustomTextView tvSumVirusNote;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvVirusScan;

  @NonNull
  public final View viewBattery;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Each argument is stored, unchecked, in the field declared at the same position, so a subclass
   * must pass views in exactly this order. Swapping two arguments of the same type, such as two
   * CustomTextViews, would compile and bind the wrong view. _localFieldCount goes unchanged to
   * ViewDataBinding, which uses it as the number of observable fields it tracks.
   */
  protected FragmentScanSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bgContainer, CustomTextView btnCleanNow, CustomTextView btnResolve,
      FrameLayout btnRetry, FrameLayout btnScan, ImageView ivRisk, RelativeLayout llRoot,
      LottieAnimationView lottieAnimationView, LinearLayout lyHeader, FrameLayout lyOverlayThreat,
      RelativeLayout lyRiskContainer, RelativeLayout lyRiskContent, LinearLayout lyRunningAppNum,
      SeekBar pbScanning, RecyclerView recyclerView, RelativeLayout rlScan,
      RelativeLayout rlScanPercent, RelativeLayout scanTipsContainer, Toolbar toolBar,
      CustomTextView tvAppsNum, CustomTextView tvDesc, CustomTextView tvOverlayThreat,
      CustomTextView tvPercent, CustomTextView tvRiskDesc, CustomTextView tvScanning,
      CustomTextView tvScanningPkgName, CustomTextView tvSumVirus, CustomTextView tvSumVirusNote,
      CustomTextView tvTitle, CustomTextView tvVirusScan, View viewBattery, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContainer = bgContainer;
    this.btnCleanNow = btnCleanNow;
    this.btnResolve = btnResolve;
    this.btnRetry = btnRetry;
    this.btnScan = btnScan;
    this.ivRisk = ivRisk;
    this.llRoot = llRoot;
    this.lottieAnimationView = lottieAnimationView;
    this.lyHeader = lyHeader;
    this.lyOverlayThreat = lyOverlayThreat;
    this.lyRiskContainer = lyRiskContainer;
    this.lyRiskContent = lyRiskContent;
    this.lyRunningAppNum = lyRunningAppNum;
    this.pbScanning = pbScanning;
    this.recyclerView = recyclerView;
    this.rlScan = rlScan;
    this.rlScanPercent = rlScanPercent;
    this.scanTipsContainer = scanTipsContainer;
    this.toolBar = toolBar;
    this.tvAppsNum = tvAppsNum;
    this.tvDesc = tvDesc;
    this.tvOverlayThreat = tvOverlayThreat;
    this.tvPercent = tvPercent;
    this.tvRiskDesc = tvRiskDesc;
    this.tvScanning = tvScanning;
    this.tvScanningPkgName = tvScanningPkgName;
    this.tvSumVirus = tvSumVirus;
    this.tvSumVirusNote = tvSumVirusNote;
    this.tvTitle = tvTitle;
    this.tvVirusScan = tvVirusScan;
    this.viewBattery = viewBattery;
    this.viewFlipper = viewFlipper;
  }

  @NonNull
  public static FragmentScanSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate with a null root and attachToRoot false. The views are created
    // with no parent, so the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate. With attachToRoot false, root
    // only supplies layout parameters and the returned root view is not yet attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and forwarded unchanged to inflateInternal, together with
    // this layout's resource id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_security, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScanSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout attributes on the layout's root element are not applied until
    // the caller attaches the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_security, null, false, component);
  }

  public static FragmentScanSecurityBinding bind(@NonNull View view) {
    // Use this for a view already inflated from fragment_scan_security; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly, so the binding class is chosen from it, not from the
    // view. The cast narrows the generic ViewDataBinding result.
    return (FragmentScanSecurityBinding)bind(component, view, R.layout.fragment_scan_security);
  }
}
