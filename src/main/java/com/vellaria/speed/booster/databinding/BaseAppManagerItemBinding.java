package com.vellaria.speed.booster.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.ui.appmanager.AppManagerContract.AppManagerCallback;
import com.vellaria.speed.booster.view.CustomTextView;

/**
 * Base binding for one app manager row: its icon and five texts, and the callback variable.
 */
public abstract class BaseAppManagerItemBinding extends ViewDataBinding {
    @Bindable
    protected AppManagerCallback callback;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final CustomTextView tvDate;

    @NonNull
    public final CustomTextView tvPackage;

    @NonNull
    public final CustomTextView tvSize;

    @NonNull
    public final CustomTextView tvTitle;

    @NonNull
    public final CustomTextView tvVersion;

    protected BaseAppManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgIcon, CustomTextView tvDate, CustomTextView tvPackage, CustomTextView tvSize,
        CustomTextView tvTitle, CustomTextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.tvDate = tvDate;
        this.tvPackage = tvPackage;
        this.tvSize = tvSize;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
    }

    public abstract void setCallback(@Nullable AppManagerCallback callback);
}
