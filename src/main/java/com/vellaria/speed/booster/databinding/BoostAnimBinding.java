/*
 * Looks up the splash layout's views once and hands them to FragmentSplashBinding's constructor;
 * the layout has no variables or expressions to bind. The static id table maps each resource id to
 * a slot in the array that ViewDataBinding.mapBindings fills from the inflated tree, and slot 0
 * holds the root. The dirty-flag methods keep the usual rebind cycle. invalidateAll marks work as
 * pending, and requestRebind schedules executeBindings. executeBindings only clears the flag,
 * since there is no data to copy into the views.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.fast.clean.zboost.R;

public class BoostAnimBinding extends FragmentSplashBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ly_logo_desc, 1);
        sViewsWithIds.put(R.id.ly_actions, 2);
        sViewsWithIds.put(R.id.light_container, 3);
        sViewsWithIds.put(R.id.iv_light1, 4);
        sViewsWithIds.put(R.id.iv_light2, 5);
        sViewsWithIds.put(R.id.iv_light3, 6);
        sViewsWithIds.put(R.id.iv_light4, 7);
        sViewsWithIds.put(R.id.iv_light5, 8);
        sViewsWithIds.put(R.id.iv_light6, 9);
        sViewsWithIds.put(R.id.rocket_container, 10);
        sViewsWithIds.put(R.id.iv_fire, 11);
        sViewsWithIds.put(R.id.iv_rocket, 12);
        sViewsWithIds.put(R.id.img_logo, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public BoostAnimBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private BoostAnimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observed fields, and the casts follow the superclass parameter order
        // rather than slot order: slot 13 (img_logo) comes first and slot 14 (progress_bar) second
        // to last, so changing the order on either side breaks the casts.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.SeekBar) bindings[14]
                , (android.widget.RelativeLayout) bindings[10]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag then stores this binding
        // on the root view so it can be found from that view later.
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
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // invalidations collapse into one pass.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
