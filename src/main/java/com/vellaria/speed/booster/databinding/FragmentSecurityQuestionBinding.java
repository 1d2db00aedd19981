/*
 * Gives typed access to the views of R.layout.fragment_security_question. These are a question
 * spinner, an answer field with its TextInputLayout, back, reset, save and skip controls, a
 * pattern image and several title and tip text views. The binding holds no variables, so reading
 * the chosen question and the typed answer is done by callers through these fields. Instances come
 * from the inflate overloads or from bind. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() and forwards to the one that takes a component.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class FragmentSecurityQuestionBinding extends ViewDataBinding {
    /**
     * The typed answer is read from here with getText(), which may return null for an Editable
     * that was never set.
     */
    @androidx.annotation.NonNull
    public final TextInputEditText answerEditText;

    /**
     * Material TextInputLayout. Hint and error messages are shown with its setHint and setError,
     * not on the edit text.
     */
    @androidx.annotation.NonNull
    public final TextInputLayout answerInputLayout;

    @androidx.annotation.NonNull
    public final ImageView btnBack;

    @androidx.annotation.NonNull
    public final CustomTextView btnReset;

    @androidx.annotation.NonNull
    public final CustomTextView btnSave;

    @androidx.annotation.NonNull
    public final CustomTextView btnSkip;

    @androidx.annotation.NonNull
    public final ImageView imgPattern;

    @androidx.annotation.NonNull
    public final View line;

    /**
     * Behaves as any Spinner, so the chosen question is read with getSelectedItemPosition or
     * getSelectedItem. With no adapter items, the position is AdapterView.INVALID_POSITION.
     */
    @androidx.annotation.NonNull
    public final AppCompatSpinner questionSpinner;

    @androidx.annotation.NonNull
    public final CustomTextView titleAnswer;

    @androidx.annotation.NonNull
    public final CustomTextView titleQuestion;

    @androidx.annotation.NonNull
    public final CustomTextView tvTip;

    @androidx.annotation.NonNull
    public final CustomTextView tvTitle;

    /**
     * The 13 views arrive in the alphabetical order of the fields. A subclass must pass them in
     * exactly this sequence, because same-typed neighbours such as btnReset, btnSave and btnSkip
     * would compile if swapped.
     */
    protected FragmentSecurityQuestionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextInputEditText answerEditText,
            TextInputLayout answerInputLayout, ImageView btnBack, CustomTextView btnReset,
            CustomTextView btnSave, CustomTextView btnSkip, ImageView imgPattern, View line,
            AppCompatSpinner questionSpinner, CustomTextView titleAnswer,
            CustomTextView titleQuestion, CustomTextView tvTip, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerEditText = answerEditText;
        this.answerInputLayout = answerInputLayout;
        this.btnBack = btnBack;
        this.btnReset = btnReset;
        this.btnSave = btnSave;
        this.btnSkip = btnSkip;
        this.imgPattern = imgPattern;
        this.line = line;
        this.questionSpinner = questionSpinner;
        this.titleAnswer = titleAnswer;
        this.titleQuestion = titleQuestion;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    public static FragmentSecurityQuestionBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSecurityQuestionBinding bind(
            @androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast relies on ViewDataBinding.bind building the binding that belongs to
        // R.layout.fragment_security_question.
        return (FragmentSecurityQuestionBinding) ViewDataBinding.bind(component, view, R.layout.fragment_security_question);
    }

    @androidx.annotation.NonNull
    public static FragmentSecurityQuestionBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentSecurityQuestionBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Root may be null. With attachToRoot false, root only lends layout parameters and the
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentSecurityQuestionBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Each inflate variant ends here or in the overload below, always with
        // R.layout.fragment_security_question.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_security_question, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentSecurityQuestionBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Inflates with no parent, so the caller attaches getRoot() wherever the screen is shown.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_security_question, null, false, component);
    }
}
