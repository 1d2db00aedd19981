/*
 * Binds the scan-and-clean screen's views to FragmentScanCleanBinding and routes the clean
 * button's clicks to a CleanListener model. The constructor fills a 15-slot array, passes each
 * view to the superclass, and creates one click listener with this binding as its callback and
 * source id 1. executeBindings attaches that listener to btnClean only during a full rebind.
 * onClicked reads the current model at click time and calls onCleaned on it, so replacing the
 * model needs no new listener.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.fast.clean.zboost.R;

public class ScanResultBinding extends FragmentScanCleanBinding implements com.vellaria.speed.booster.v.a.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_flipper, 4);
        sViewsWithIds.put(R.id.lottie_animation_view, 5);
        sViewsWithIds.put(R.id.tv_sum_size_scan, 6);
        sViewsWithIds.put(R.id.tv_size_unit_scan, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.tv_path, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.sticky_container, 11);
        sViewsWithIds.put(R.id.ly_header, 12);
        sViewsWithIds.put(R.id.tv_sum_size, 13);
        sViewsWithIds.put(R.id.tv_size_unit, 14);
    }

    /**
     * Created once in the constructor and reused. executeBindings installs this same instance on
     * btnClean.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * Bit value 1 means the model changed, and bit value 2 means a full rebind was requested
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ScanResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ScanResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[8]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[9]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[14]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[7]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[13]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[6]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[3]
            , (android.widget.ViewFlipper) bindings[4]
            );
        // The root and btnClean carry binding tags that mapBindings used to find them. Both tags
        // are cleared once the views are captured, and setRootTag then puts this binding on the
        // root.
        this.btnClean.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.vellaria.speed.booster.v.a.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit. After construction the flags are 2, so the first
            // executeBindings installs the click listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the model. Any other id leaves the binding untouched and returns false
        // so the caller knows it was not accepted.
        if (1 == variableId) {
            setModel((com.vellaria.speed.booster.ui.clean.CleanScanFragment.CleanListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.vellaria.speed.booster.ui.clean.CleanScanFragment.CleanListener model) {
        // The model is stored before the flag is set, so a pass already triggered by
        // notifyPropertyChanged or requestRebind reads the new value.
        this.mModel = model;
        synchronized(this) {
            // Only bit 1 is added. For example, flags 0 become 1, and 1 & 2 is 0, so the listener
            // is not set again. The click path reads mModel directly, so it does not need to be.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setModel that runs during this
            // pass raises a fresh flag rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll. If setModel runs before the first pass, the flags are 3
        // and the listener is still installed.
        if ((dirtyFlags & 2) != 0) {

            this.btnClean.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void onClicked(int sourceId , android.view.View view) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.vellaria.speed.booster.ui.clean.CleanScanFragment.CleanListener model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        // When no model has been set, or it was set to null, a click does nothing instead of
        // throwing.
        if (modelJavaLangObjectNull) {



            model.onCleaned();
        }
    }
}
