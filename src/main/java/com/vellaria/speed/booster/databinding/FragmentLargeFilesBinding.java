/*
 * Typed view holder for the fragment_large_files layout, exposing ten views as public final
 * fields. They are a toolbar and title, a filter row with its type label, a check-all row with its
 * icon, a clean button, a RecyclerView, an empty-state frame and a NativeView from the ad package.
 * The short static overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those pass R.layout.fragment_large_files to ViewDataBinding's
 * inflateInternal or bind. The constructor assigns each field once, so a subclass must find every
 * view before calling it.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class FragmentLargeFilesBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnCheckAll;

    @NonNull
    public final CustomTextView btnClean;

    @NonNull
    public final FrameLayout flEmpty;

    @NonNull
    public final ImageView ivCheckAll;

    @NonNull
    public final NativeView nativeView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlFilter;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final CustomTextView tvFilterType;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Parameters arrive in the alphabetical order of the field names, so a subclass must pass its
     * views in exactly this sequence. The ten assignments below copy them unchanged.
     */
    protected FragmentLargeFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnCheckAll, CustomTextView btnClean, FrameLayout flEmpty,
        ImageView ivCheckAll, NativeView nativeView, RecyclerView recyclerView,
        RelativeLayout rlFilter, Toolbar toolBar, CustomTextView tvFilterType,
        CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckAll = btnCheckAll;
        this.btnClean = btnClean;
        this.flEmpty = flEmpty;
        this.ivCheckAll = ivCheckAll;
        this.nativeView = nativeView;
        this.recyclerView = recyclerView;
        this.rlFilter = rlFilter;
        this.toolBar = toolBar;
        this.tvFilterType = tvFilterType;
        this.tvTitle = tvTitle;
    }

    /**
     * Attaches to a view already inflated from fragment_large_files instead of inflating a new
     * one, using the default component.
     */
    public static FragmentLargeFilesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLargeFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLargeFilesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLargeFilesBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentLargeFilesBinding)bind(component, view, R.layout.fragment_large_files);
    }

    @Deprecated
    @NonNull
    public static FragmentLargeFilesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root with attachToRoot false, which is what the two-argument overload passes,
        // leaves the inflated view without a parent for the caller to add.
        return (FragmentLargeFilesBinding)inflateInternal(inflater, R.layout.fragment_large_files, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentLargeFilesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentLargeFilesBinding)inflateInternal(inflater, R.layout.fragment_large_files, null, false, component);
    }
}
