/*
 * Gives typed access to the views of R.layout.dialog_add_game: the btnCancel and btnOk text views
 * and a RecyclerView. An instance comes from one of the inflate overloads, which create the view
 * tree, or from bind, which wraps a tree that already exists. Each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and forwards to the overload that takes
 * one. The view fields are final and set once in the constructor, which a subclass calls after it
 * has located the views.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class DialogAddGameBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final CustomTextView btnCancel;

    @androidx.annotation.NonNull
    public final CustomTextView btnOk;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * Receives views that a subclass has already located. _localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    protected DialogAddGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView btnCancel, CustomTextView btnOk,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.recyclerView = recyclerView;
    }

    public static DialogAddGameBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAddGameBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast relies on ViewDataBinding.bind building the binding that belongs to
        // R.layout.dialog_add_game for this view.
        return (DialogAddGameBinding) ViewDataBinding.bind(component, view, R.layout.dialog_add_game);
    }

    @androidx.annotation.NonNull
    public static DialogAddGameBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DialogAddGameBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogAddGameBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Standard LayoutInflater rules apply. With attachToRoot true the new view is added to
        // root. With false, root only supplies layout parameters. A null root gives neither.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_game, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogAddGameBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container or dialog itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_game, null, false, component);
    }
}
