package com.vellaria.speed.booster.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.CustomTextView;

/**
 * Base binding for one file clean row: its icon, texts and the cancel and delete buttons. It has no
 * variables.
 */
public abstract class ItemFileCleanBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView btnCancel;

    @NonNull
    public final CustomTextView btnDelete;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final CustomTextView tvDesc;

    @NonNull
    public final CustomTextView tvSelected;

    @NonNull
    public final CustomTextView tvSize;

    @NonNull
    public final CustomTextView tvTitle;

    protected ItemFileCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView btnCancel, CustomTextView btnDelete, ImageView imgIcon, CustomTextView tvDesc,
        CustomTextView tvSelected, CustomTextView tvSize, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.imgIcon = imgIcon;
        this.tvDesc = tvDesc;
        this.tvSelected = tvSelected;
        this.tvSize = tvSize;
        this.tvTitle = tvTitle;
    }
}
