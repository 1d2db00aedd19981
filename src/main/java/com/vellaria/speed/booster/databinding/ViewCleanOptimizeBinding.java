/*
 * Typed view holder for view_clean_optimize. It exposes the outer RelativeLayout, a FrameLayout
 * for the scanning image, and text views for a description, the package name being scanned, and a
 * size with its unit. Each view is handed to the constructor and kept in a final field. The short
 * static overloads supply DataBindingUtil's default component and delegate to the deprecated ones.
 * Those inflate R.layout.view_clean_optimize or bind an existing view.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class ViewCleanOptimizeBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout frame;

    @NonNull
    public final FrameLayout imgScanning;

    @NonNull
    public final CustomTextView tvDesc;

    @NonNull
    public final CustomTextView tvScanningPkgName;

    @NonNull
    public final CustomTextView tvSize;

    @NonNull
    public final CustomTextView tvSizeUnit;

    /**
     * The parameter frm fills the field frame, and the others match their field names. A subclass
     * must pass all six in this order, because the compiler would not catch a swap among the text
     * views, which share a type.
     */
    protected ViewCleanOptimizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout frm, FrameLayout imgScanning, CustomTextView tvDesc,
        CustomTextView tvScanningPkgName, CustomTextView tvSize, CustomTextView tvSizeUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frm;
        this.imgScanning = imgScanning;
        this.tvDesc = tvDesc;
        this.tvScanningPkgName = tvScanningPkgName;
        this.tvSize = tvSize;
        this.tvSizeUnit = tvSizeUnit;
    }

    public static ViewCleanOptimizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCleanOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCleanOptimizeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCleanOptimizeBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ViewCleanOptimizeBinding)bind(component, view, R.layout.view_clean_optimize);
    }

    @Deprecated
    @NonNull
    public static ViewCleanOptimizeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewCleanOptimizeBinding)inflateInternal(inflater, R.layout.view_clean_optimize, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewCleanOptimizeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller decides where the returned
        // root goes.
        return (ViewCleanOptimizeBinding)inflateInternal(inflater, R.layout.view_clean_optimize, null, false, component);
    }
}
