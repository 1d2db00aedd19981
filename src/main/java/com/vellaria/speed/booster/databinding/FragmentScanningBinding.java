/*
 * Holds four views of the fragment_scanning layout as public final fields and provides inflate and
 * bind overloads that produce the binding. It declares no bindable variables. The overloads
 * without a component pass DataBindingUtil's default one to the deprecated forms, which call
 * ViewDataBinding to do the work.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class FragmentScanningBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imgScanning;

    @NonNull
    public final ImageView imgScanningFan;

    @NonNull
    public final CustomTextView tvDesc;

    /**
     * The FrameLayout arrives as frm and is stored as frameLayout; the other parameters keep their
     * field names.
     */
    protected FragmentScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frm, ImageView imgScanning, ImageView imgScanningFan,
            CustomTextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frm;
        this.imgScanning = imgScanning;
        this.imgScanningFan = imgScanningFan;
        this.tvDesc = tvDesc;
    }

    @NonNull
    public static FragmentScanningBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so the result has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentScanningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires fragment_scanning to map to a FragmentScanningBinding subclass.
        return (FragmentScanningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scanning, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScanningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentScanningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return (FragmentScanningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scanning, null, false, component);
    }

    @Deprecated
    public static FragmentScanningBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from fragment_scanning instead of inflating a new one.
        return (FragmentScanningBinding) ViewDataBinding.bind(component, view, R.layout.fragment_scanning);
    }

    public static FragmentScanningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
