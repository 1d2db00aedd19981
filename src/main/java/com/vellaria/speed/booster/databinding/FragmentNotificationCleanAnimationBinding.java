/*
 * Exposes the views of R.layout.fragment_notification_clean_animation to the code that drives that
 * screen. These include an apply button, a close icon, a Toolbar, a lighting container, text views
 * for title, guide, app name and junk count, and two sets of four plain Views, diamonds and item.
 * There are no bindable variables, so callers animate and fill these views through the references
 * directly. Instances come from the inflate overloads or from bind on an existing view. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent().
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class FragmentNotificationCleanAnimationBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final CustomTextView btnApply;

    @androidx.annotation.NonNull
    public final FrameLayout containerLighting;

    /**
     * diamonds1 to diamonds4 are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @androidx.annotation.NonNull
    public final View diamonds1;

    @androidx.annotation.NonNull
    public final View diamonds2;

    @androidx.annotation.NonNull
    public final View diamonds3;

    @androidx.annotation.NonNull
    public final View diamonds4;

    @androidx.annotation.NonNull
    public final ImageView imgGuidePhone;

    @androidx.annotation.NonNull
    public final ImageView imgLogo;

    /**
     * item1 to item4 are plain Views as well. The digit is the only link between them within this
     * class.
     */
    @androidx.annotation.NonNull
    public final View item1;

    @androidx.annotation.NonNull
    public final View item2;

    @androidx.annotation.NonNull
    public final View item3;

    @androidx.annotation.NonNull
    public final View item4;

    @androidx.annotation.NonNull
    public final ImageView ivClose;

    /**
     * Typed as RelativeLayout, so children added from code should use RelativeLayout.LayoutParams.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout newFunction;

    /**
     * This is the androidx.appcompat Toolbar, which AppCompatActivity.setSupportActionBar accepts.
     * The platform android.widget.Toolbar is a different class.
     */
    @androidx.annotation.NonNull
    public final Toolbar toolBar;

    @androidx.annotation.NonNull
    public final CustomTextView tvAppName;

    @androidx.annotation.NonNull
    public final CustomTextView tvGuide;

    @androidx.annotation.NonNull
    public final CustomTextView tvJunkNum;

    @androidx.annotation.NonNull
    public final CustomTextView tvTitle;

    @androidx.annotation.NonNull
    public final View viewHeaderBg;

    @androidx.annotation.NonNull
    public final View viewLightingTrans;

    /**
     * The 21 views arrive in the alphabetical order of the fields. A subclass must keep that
     * sequence, because same-typed neighbours such as diamonds1 and diamonds2 would compile if
     * swapped.
     */
    protected FragmentNotificationCleanAnimationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CustomTextView btnApply,
            FrameLayout containerLighting, View diamonds1, View diamonds2, View diamonds3,
            View diamonds4, ImageView imgGuidePhone, ImageView imgLogo, View item1,
            View item2, View item3, View item4, ImageView ivClose,
            RelativeLayout newFunction, Toolbar toolBar, CustomTextView tvAppName,
            CustomTextView tvGuide, CustomTextView tvJunkNum, CustomTextView tvTitle,
            View viewHeaderBg, View viewLightingTrans) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.containerLighting = containerLighting;
        this.diamonds1 = diamonds1;
        this.diamonds2 = diamonds2;
        this.diamonds3 = diamonds3;
        this.diamonds4 = diamonds4;
        this.imgGuidePhone = imgGuidePhone;
        this.imgLogo = imgLogo;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.ivClose = ivClose;
        this.newFunction = newFunction;
        this.toolBar = toolBar;
        this.tvAppName = tvAppName;
        this.tvGuide = tvGuide;
        this.tvJunkNum = tvJunkNum;
        this.tvTitle = tvTitle;
        this.viewHeaderBg = viewHeaderBg;
        this.viewLightingTrans = viewLightingTrans;
    }

    public static FragmentNotificationCleanAnimationBinding bind(
            @androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationCleanAnimationBinding bind(
            @androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast relies on ViewDataBinding.bind building the binding that belongs to
        // R.layout.fragment_notification_clean_animation.
        return (FragmentNotificationCleanAnimationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_notification_clean_animation);
    }

    @androidx.annotation.NonNull
    public static FragmentNotificationCleanAnimationBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentNotificationCleanAnimationBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Root may be null. With attachToRoot false, root only supplies layout parameters and the
        // inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentNotificationCleanAnimationBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Each inflate variant ends here or in the overload below, always with
        // R.layout.fragment_notification_clean_animation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_clean_animation, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentNotificationCleanAnimationBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // No parent is given, so the caller must attach getRoot(), for example by returning it
        // from a fragment's view-creation callback.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_clean_animation, null, false, component);
    }
}
