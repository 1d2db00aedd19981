/*
 * Declares the views of the dialog_gamebox_tutorial layout as public final fields and provides
 * static ways to obtain a binding for it. Each inflate overload routes to
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload routes to
 * ViewDataBinding.bind. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a concrete subclass supplies
 * the found views through the protected constructor.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class GameboxTutorialBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnNext;
    @NonNull
    public final AppCompatCheckBox btnShortcut;
    @NonNull
    public final CustomTextView btnStart;
    @NonNull
    public final LinearLayout lyStep1;
    @NonNull
    public final LinearLayout lyStep2;
    @NonNull
    public final ViewAnimator viewAnimator;

    /**
     * Called by a subclass once it has located the views. _localFieldCount is handed to
     * ViewDataBinding unchanged, and the six view references are stored once and never replaced.
     */
    protected GameboxTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnNext, AppCompatCheckBox btnShortcut, CustomTextView btnStart,
        LinearLayout lyStep1, LinearLayout lyStep2, ViewAnimator viewAnimator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnShortcut = btnShortcut;
        this.btnStart = btnStart;
        this.lyStep1 = lyStep1;
        this.lyStep2 = lyStep2;
        this.viewAnimator = viewAnimator;
    }

    @NonNull
    public static GameboxTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the component overload, which passes a null parent and attachToRoot false.
        // The returned root therefore belongs to no parent until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the binding component as an Object.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static GameboxTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and false so the inflated root stays detached. The result is typed by
        // the generic inflateInternal return and needs no cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gamebox_tutorial, null, false, component);
    }

    @NonNull
    public static GameboxTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but fills in the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the binding component as an Object.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static GameboxTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot flag are passed to inflateInternal unchanged, together with
        // the dialog_gamebox_tutorial layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gamebox_tutorial, root, attachToRoot, component);
    }

    public static GameboxTutorialBinding bind(@NonNull View view) {
        // Supplies the default component so callers only need the view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the binding component as an Object.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static GameboxTutorialBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from dialog_gamebox_tutorial. The
        // result is cast to this type, so the view must come from that layout.
        return (GameboxTutorialBinding)ViewDataBinding.bind(component, view, R.layout.dialog_gamebox_tutorial);
    }
}
