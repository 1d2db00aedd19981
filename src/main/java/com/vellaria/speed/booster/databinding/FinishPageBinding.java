/*
 * Finds the views of the finish page layout and passes them to FinishPageBindingBase: toolbar,
 * title and description texts, a Lottie animation, a native ad view and a recycler list.
 * ViewDataBinding.mapBindings fills an 18-slot array using the static id table. Because the layout
 * declares no binding variables, the only state kept here is a dirty flag, which invalidateAll
 * sets and executeBindings clears. The constructor maps the views, clears the root tag, registers
 * the binding on the root and then invalidates, in that order.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.fast.clean.zboost.R;

public class FinishPageBinding extends FinishPageBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ly_container, 3);
        sViewsWithIds.put(R.id.finish_container, 4);
        sViewsWithIds.put(R.id.ly_finish_top, 5);
        sViewsWithIds.put(R.id.icon_finish_left, 6);
        sViewsWithIds.put(R.id.ly_finish_tvs_top, 7);
        sViewsWithIds.put(R.id.tv_finish_title_top, 8);
        sViewsWithIds.put(R.id.tv_finish_desc_top, 9);
        sViewsWithIds.put(R.id.view_finish_big, 10);
        sViewsWithIds.put(R.id.lottie_finish, 11);
        sViewsWithIds.put(R.id.ly_finish_tvs_center, 12);
        sViewsWithIds.put(R.id.tv_finish_title_center, 13);
        sViewsWithIds.put(R.id.tv_finish_desc_center, 14);
        sViewsWithIds.put(R.id.gradient_bar, 15);
        sViewsWithIds.put(R.id.native_view, 16);
        sViewsWithIds.put(R.id.suc_recycler_view, 17);
    }

    /**
     * All bits set at start, so the page reports pending bindings until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public FinishPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FinishPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass parameter order, not slot order: the first argument is slot 4
        // (finish_container) and the last is slot 10 (view_finish_big); gradient_bar in slot 15 is
        // passed as a plain View.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (android.view.View) bindings[15]
                , (android.widget.ImageView) bindings[6]
                , (com.airbnb.lottie.LottieAnimationView) bindings[11]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[7]
                , (com.vellaria.ad.view.NativeView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[14]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[9]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[13]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[8]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[2]
                , (android.widget.FrameLayout) bindings[10]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Removes the layout tag from the root; setRootTag below then attaches this binding to it
        // for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Only schedules the rebind; executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is copied from data, so the pass just marks the binding clean, and
        // hasPendingBindings reports false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
