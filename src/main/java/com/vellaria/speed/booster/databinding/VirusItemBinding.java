/*
 * Fills one virus-list item from a VirusAppModel: the model's name goes into tvAppName and its
 * summary into tvAppDate. The constructor maps a 5-slot array, passes the views to
 * ItemAppVirusInfoBinding, and schedules a first pass. setAppModel stores the model and raises a
 * flag. executeBindings then reads the model and writes both texts whenever either the model flag
 * or the full-rebind flag is set.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.model.VirusAppModel;
import com.phone.fast.clean.zboost.R;

public class VirusItemBinding extends ItemAppVirusInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.img_tag, 4);
    }

    // views
    @NonNull
    private final RelativeLayout mRoot;

    /**
     * Bit value 1 tracks appModel changes, and bit value 2 tracks invalidateAll. executeBindings
     * tests both with the mask 3.
     */
    private long mDirtyFlags = -1L;

    public VirusItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VirusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[2]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[1]
            );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // The binding tags on the two bound text views are cleared once captured, like the root's
        // tag.
        this.tvAppDate.setTag(null);
        this.tvAppName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Requests a full pass. With no model set yet, that pass writes null to both texts.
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
        // Variable id 3 is appModel. Other ids return false and change nothing.
        if (3 == variableId) {
            setAppModel((VirusAppModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppModel(@Nullable VirusAppModel appModel) {
        // The model is stored first and the flag raised after, so the scheduled pass reads the new
        // value.
        this.mAppModel = appModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving mid-pass sets a new
        // flag for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String appModelName = null;
        java.lang.String appModelSummary = null;
        // appModel
        VirusAppModel appModel = mAppModel;
        // appModel != null
        boolean appModelJavaLangObjectNull = false;



        appModelJavaLangObjectNull = (appModel) != (null);
        // Values are read only when a relevant flag is set and the model exists. Otherwise both
        // strings stay null.
        if ((dirtyFlags & 3) != 0 && appModelJavaLangObjectNull) {

            appModelName = appModel.getName();
            appModelSummary = appModel.getSummary();
        }
        // This runs even when the model is null. For example, setAppModel(null) sets flag 1, and 1
        // & 3 is nonzero, so both texts are cleared to null rather than keeping the previous
        // model's text.
        if ((dirtyFlags & 3) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppDate, appModelSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppName, appModelName);
        }
    }
}
