package com.vellaria.speed.booster.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.speed.booster.ui.cleanphoto.DeletePhotoDialog;
import com.vellaria.speed.booster.view.CustomTextView;

/** Views of dialog_delete_photo; the concrete class is CleanPhotoContentBinding. */
public abstract class DialogDeletePhotoBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final CustomTextView titleView;

    @Bindable
    protected DeletePhotoDialog.DialogListener mCallback;

    protected DialogDeletePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = tvTitle;
    }

    public abstract void setCallback(@Nullable DeletePhotoDialog.DialogListener callback);
}
