/*
 * Gives typed access to the settings screen layout: its buttons and rows, the one-tap option
 * views, the segmentC and segmentF views and the version text. It also holds a
 * SettingContract.SettingCallback as the bindable settingsListener. Static bind and inflate
 * overloads resolve fragment_setting and fall back to DataBindingUtil's default component when
 * none is passed. The listener is read through getSettingsListener and written through the
 * abstract setSettingsListener, so a concrete subclass decides how a new listener reaches the
 * views.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.ui.setting.SettingContract;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class SettingBinding extends ViewDataBinding {

  @NonNull
  public final CustomTextView btnPrivacy;

  @NonNull
  public final CustomTextView btnRate;

  @NonNull
  public final LinearLayout btnRemoveAd;

  @NonNull
  public final CustomTextView btnSwitchNotification;

  @NonNull
  public final CustomTextView lyOneTap;

  @NonNull
  public final CustomTextView lyOneTapBattery;

  @NonNull
  public final CustomTextView lyOneTapBoost;

  @NonNull
  public final CustomTextView lyOneTapClean;

  @NonNull
  public final CustomTextView lyOneTapScan;

  @NonNull
  public final LinearLayout lySettingNotification;

  @NonNull
  public final LinearLayout lyTempUnit;

  @NonNull
  public final CustomTextView segmentC;

  @NonNull
  public final CustomTextView segmentF;

  @NonNull
  public final CustomTextView tvVersion;

  @Bindable
  protected SettingContract.SettingCallback settingsListener;

  /**
   * Of the fourteen views, eleven share the type CustomTextView and three are LinearLayout. A
   * caller that swaps two same-typed arguments still compiles but wires the wrong field, so the
   * order must match the field order.
   */
  protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnPrivacy, CustomTextView btnRate, LinearLayout btnRemoveAd,
      CustomTextView btnSwitchNotification, CustomTextView lyOneTap,
      CustomTextView lyOneTapBattery, CustomTextView lyOneTapBoost, CustomTextView lyOneTapClean,
      CustomTextView lyOneTapScan, LinearLayout lySettingNotification, LinearLayout lyTempUnit,
      CustomTextView segmentC, CustomTextView segmentF, CustomTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrivacy = btnPrivacy;
    this.btnRate = btnRate;
    this.btnRemoveAd = btnRemoveAd;
    this.btnSwitchNotification = btnSwitchNotification;
    this.lyOneTap = lyOneTap;
    this.lyOneTapBattery = lyOneTapBattery;
    this.lyOneTapBoost = lyOneTapBoost;
    this.lyOneTapClean = lyOneTapClean;
    this.lyOneTapScan = lyOneTapScan;
    this.lySettingNotification = lySettingNotification;
    this.lyTempUnit = lyTempUnit;
    this.segmentC = segmentC;
    this.segmentF = segmentF;
    this.tvVersion = tvVersion;
  }

  /**
   * Uses DataBindingUtil's default component, and the two-argument form below does the lookup and
   * the cast.
   */
  public static SettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingBinding) bind(component, view, R.layout.fragment_setting);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingBinding) inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates fragment_setting with no parent, so the caller adds the returned root view where it
    // is needed.
    return (SettingBinding) inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  @Nullable
  public SettingContract.SettingCallback getSettingsListener() {
    return settingsListener;
  }

  /**
   * Abstract, so each concrete subclass decides how storing a listener updates its bound views.
   */
  public abstract void setSettingsListener(
      @Nullable SettingContract.SettingCallback settingsListener);
}
