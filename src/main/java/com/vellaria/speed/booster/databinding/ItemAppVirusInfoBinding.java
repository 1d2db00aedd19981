/*
 * Typed view holder for one item_app_virus_info row. It exposes an icon, a tag image and two text
 * views for an app's name and date, plus a bindable VirusAppModel. The model sits in mAppModel and
 * is read through getAppModel. It can only be written through the abstract setAppModel, so the
 * concrete subclass decides how it reaches the views. The static factories inflate or bind
 * R.layout.item_app_virus_info, and the short overloads supply DataBindingUtil's default
 * component.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.model.VirusAppModel;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class ItemAppVirusInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ImageView imgTag;

    @NonNull
    public final CustomTextView tvAppDate;

    @NonNull
    public final CustomTextView tvAppName;

    /**
     * Nothing here assigns it, so getAppModel returns null on a freshly inflated row until the
     * subclass stores a model.
     */
    @Bindable
    protected VirusAppModel mAppModel;

    /**
     * Image views come before text views only because the parameters follow the alphabetical order
     * of the field names. Each is stored once and never reassigned.
     */
    protected ItemAppVirusInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgIcon, ImageView imgTag, CustomTextView tvAppDate, CustomTextView tvAppName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgTag = imgTag;
        this.tvAppDate = tvAppDate;
        this.tvAppName = tvAppName;
    }

    public abstract void setAppModel(@Nullable VirusAppModel appModel);

    @Nullable
    public VirusAppModel getAppModel() {
        return mAppModel;
    }

    /**
     * Attaches to an existing row view instead of inflating one, and leaves the model unset.
     */
    public static ItemAppVirusInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAppVirusInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent with attachToRoot false lets the row take layout params from that parent
     * without being added to it, which is how a list adapter creates rows.
     */
    @NonNull
    public static ItemAppVirusInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAppVirusInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemAppVirusInfoBinding)bind(component, view, R.layout.item_app_virus_info);
    }

    @Deprecated
    @NonNull
    public static ItemAppVirusInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAppVirusInfoBinding)inflateInternal(inflater, R.layout.item_app_virus_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemAppVirusInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemAppVirusInfoBinding)inflateInternal(inflater, R.layout.item_app_virus_info, null, false, component);
    }
}
