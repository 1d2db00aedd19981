/*
 * Binds a battery-info layout whose one clickable view, btnCheckDrainingApp, gets a listener with
 * source id 1 on the first binding pass. The constructor collects views through mapBindings, hands
 * them to the superclass, and calls invalidateAll so that executeBindings sees flag 0x2 and
 * attaches the listener. Clicks return through onClicked, which forwards to the view model's
 * onCheckDrainingAppClick when one is set.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.speed.booster.ui.device.BatteryInfoFragment;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public class DeviceItemBinding extends BatteryInfoBinding implements com.vellaria.speed.booster.v.a.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 are found by id; slot 0 (the root) and slot 1 are filled by mapBindings
        // without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    /**
     * -1 marks every bit dirty until invalidateAll() in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public DeviceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed first, ahead of the id-mapped slots 3, 4 and 2; the superclass
        // parameter order decides which field each view lands in.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[1]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[4]
                , (CustomTextView) bindings[2]
        );
        // btnCheckDrainingApp is a superclass field, so it can only be used after the super call
        // above has run.
        this.btnCheckDrainingApp.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.vellaria.speed.booster.v.a.ClickListener(this, 1);
        // bind
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted; the value must be a BatteryInfoFragment.ActionCallback or the
        // cast throws.
        if (1 == variableId) {
            setViewModel((BatteryInfoFragment.ActionCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing them, so a pending 0x1 from setViewModel
            // is dropped; executeBindings ignores 0x1 anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BatteryInfoFragment.ActionCallback viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCheckDrainingAppClick();
        }
    }

    @Override
    public void setViewModel(@Nullable BatteryInfoFragment.ActionCallback callback) {
        this.viewModel = callback;
        synchronized (this) {
            // 0x1 records the view model change; onClicked reads the field at click time, so no
            // view needs rebinding for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so that flags raised during binding survive to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit attaches the listener; a later invalidateAll sets the
        // same listener again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCheckDrainingApp.setOnClickListener(clickListener);
        }
    }
}
