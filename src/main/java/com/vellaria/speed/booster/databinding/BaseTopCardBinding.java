package com.vellaria.speed.booster.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.ui.main.MainContract.MainCallback;

/**
 * Base binding for the main top card: its views, with the two clickable ones (firstView,
 * secondView), and the callback variable.
 */
public abstract class BaseTopCardBinding extends ViewDataBinding {
    @Bindable
    protected MainCallback callback;

    @NonNull
    public final ImageView bgBottom;

    @NonNull
    public final ImageView bgTop;

    @NonNull
    public final Button firstView;

    @NonNull
    public final ImageView secondView;

    @NonNull
    public final ImageView imgTitle;

    @NonNull
    public final LinearLayout textFirst;

    @NonNull
    public final LinearLayout textSecond;

    @NonNull
    public final RelativeLayout topLayout;

    protected BaseTopCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bgBottom, ImageView bgTop, Button firstView, ImageView secondView,
        ImageView imgTitle, LinearLayout textFirst, LinearLayout textSecond, RelativeLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgBottom = bgBottom;
        this.bgTop = bgTop;
        this.firstView = firstView;
        this.secondView = secondView;
        this.imgTitle = imgTitle;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.topLayout = topLayout;
    }

    public abstract void setCallback(@Nullable MainCallback callback);
}
