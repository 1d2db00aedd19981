/*
 * Holds typed references to the views of R.layout.fragment_dialog_bottom. These are six numbered
 * groups, itemType, tvType and imgTag 1 to 6, plus rlFilterContainer and topLine. The binding has
 * no variables, so after construction it only holds these final view references for callers to
 * read. Callers create it with the inflate overloads or attach it to an existing view with bind.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() and
 * delegates to the one that takes a component.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class FragmentDialogBottomBinding extends ViewDataBinding {
    /**
     * imgTag1 to imgTag6 are plain ImageViews. Within this class, the matching digit is the only
     * thing linking each one to its itemType and tvType fields.
     */
    @androidx.annotation.NonNull
    public final ImageView imgTag1;

    @androidx.annotation.NonNull
    public final ImageView imgTag2;

    @androidx.annotation.NonNull
    public final ImageView imgTag3;

    @androidx.annotation.NonNull
    public final ImageView imgTag4;

    @androidx.annotation.NonNull
    public final ImageView imgTag5;

    @androidx.annotation.NonNull
    public final ImageView imgTag6;

    /**
     * itemType1 to itemType6 are RelativeLayouts. Nothing here groups them with their labels, so
     * code that handles entry n must pick the three fields with digit n itself.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout itemType1;

    @androidx.annotation.NonNull
    public final RelativeLayout itemType2;

    @androidx.annotation.NonNull
    public final RelativeLayout itemType3;

    @androidx.annotation.NonNull
    public final RelativeLayout itemType4;

    @androidx.annotation.NonNull
    public final RelativeLayout itemType5;

    @androidx.annotation.NonNull
    public final RelativeLayout itemType6;

    /**
     * Typed as LinearLayout despite the rl prefix. Only LinearLayout methods are available without
     * a cast.
     */
    @androidx.annotation.NonNull
    public final LinearLayout rlFilterContainer;

    @androidx.annotation.NonNull
    public final View topLine;

    @androidx.annotation.NonNull
    public final CustomTextView tvType1;

    @androidx.annotation.NonNull
    public final CustomTextView tvType2;

    @androidx.annotation.NonNull
    public final CustomTextView tvType3;

    @androidx.annotation.NonNull
    public final CustomTextView tvType4;

    @androidx.annotation.NonNull
    public final CustomTextView tvType5;

    @androidx.annotation.NonNull
    public final CustomTextView tvType6;

    /**
     * The parameters follow the alphabetical order of the fields, 20 views in all. A subclass must
     * pass them in exactly this sequence. Passing two of the same type in the wrong order still
     * compiles but crosses the fields, for example tvType1 and tvType2.
     */
    protected FragmentDialogBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgTag1, ImageView imgTag2, ImageView imgTag3, ImageView imgTag4,
            ImageView imgTag5, ImageView imgTag6, RelativeLayout itemType1,
            RelativeLayout itemType2, RelativeLayout itemType3, RelativeLayout itemType4,
            RelativeLayout itemType5, RelativeLayout itemType6, LinearLayout rlFilterContainer,
            View topLine, CustomTextView tvType1, CustomTextView tvType2,
            CustomTextView tvType3, CustomTextView tvType4, CustomTextView tvType5,
            CustomTextView tvType6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTag1 = imgTag1;
        this.imgTag2 = imgTag2;
        this.imgTag3 = imgTag3;
        this.imgTag4 = imgTag4;
        this.imgTag5 = imgTag5;
        this.imgTag6 = imgTag6;
        this.itemType1 = itemType1;
        this.itemType2 = itemType2;
        this.itemType3 = itemType3;
        this.itemType4 = itemType4;
        this.itemType5 = itemType5;
        this.itemType6 = itemType6;
        this.rlFilterContainer = rlFilterContainer;
        this.topLine = topLine;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
        this.tvType3 = tvType3;
        this.tvType4 = tvType4;
        this.tvType5 = tvType5;
        this.tvType6 = tvType6;
    }

    public static FragmentDialogBottomBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDialogBottomBinding bind(
            @androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast relies on ViewDataBinding.bind building the binding that belongs to
        // R.layout.fragment_dialog_bottom for this view.
        return (FragmentDialogBottomBinding) ViewDataBinding.bind(component, view, R.layout.fragment_dialog_bottom);
    }

    @androidx.annotation.NonNull
    public static FragmentDialogBottomBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentDialogBottomBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Root may be null. With attachToRoot true the inflated view becomes a child of root. With
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentDialogBottomBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Each inflate variant ends here or in the overload below, always with
        // R.layout.fragment_dialog_bottom.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_bottom, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentDialogBottomBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and no attachment. Any layout parameters then come from whatever
        // container the caller later adds getRoot() to.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_bottom, null, false, component);
    }
}
