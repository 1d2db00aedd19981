/*
 * Binds fragment_photo_browser, giving typed access to its clean button, toolbar, index and size
 * labels and the ViewPager. It holds one bindable DeleteCallback for the layout to use. Instances
 * are created through the inflate overloads or bind, all resolving via ViewDataBinding with that
 * layout id. getViewModel reads back the stored callback field, which setViewModel is declared to
 * supply.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.vellaria.speed.booster.ui.cleanphoto.PhotoBrowserFragment;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class PhotoBrowserBinding extends ViewDataBinding {
    /**
     * Null until assigned; read through getViewModel.
     */
    @Bindable
    protected PhotoBrowserFragment.DeleteCallback viewModel;
    @NonNull
    public final CustomTextView btnClean;
    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so code expecting the
     * framework type will not accept this field.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomTextView tvIndex;
    @NonNull
    public final CustomTextView tvPhotoSize;
    /**
     * This is the androidx.viewpager ViewPager, so its pages come from a PagerAdapter rather than
     * a RecyclerView adapter.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * The toolBar argument is stored in the toolbar field. Views are matched by position, and
     * tvIndex and tvPhotoSize share the CustomTextView type with btnClean, so their order matters.
     */
    protected PhotoBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView btnClean, Toolbar toolBar, CustomTextView tvIndex, CustomTextView tvPhotoSize, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClean = btnClean;
        this.toolbar = toolBar;
        this.tvIndex = tvIndex;
        this.tvPhotoSize = tvPhotoSize;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable PhotoBrowserFragment.DeleteCallback viewModel);

    @Nullable
    public PhotoBrowserFragment.DeleteCallback getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static PhotoBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotoBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached tree.
        return (PhotoBrowserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_browser, null, false, component);
    }

    @NonNull
    public static PhotoBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotoBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PhotoBrowserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_browser, root, attachToRoot, component);
    }

    public static PhotoBrowserBinding bind(@NonNull View view) {
        // Uses the default component. The given view must come from fragment_photo_browser, or the
        // cast in the overload below throws ClassCastException.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoBrowserBinding bind(@NonNull View view, @Nullable Object component) {
        return (PhotoBrowserBinding) ViewDataBinding.bind(component, view, R.layout.fragment_photo_browser);
    }
}
