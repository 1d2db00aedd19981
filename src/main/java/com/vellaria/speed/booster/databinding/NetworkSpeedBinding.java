/*
 * Fills FragmentNetworkStatusBinding with the views of a network status screen: Wi-Fi name,
 * receive and transmit speed labels, a native view, a loading indicator and a recycler view. The
 * public constructor lets mapBindings find seven views (the root at index 0 and six ids at 1 to
 * 6). The private constructor then casts them into the superclass in its own parameter order. No
 * variables or observable fields exist, so onFieldChange always returns false. executeBindings
 * only clears mDirtyFlags, which invalidateAll sets to 1 before requesting a rebind.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;
import com.wang.avi.AVLoadingIndicatorView;

public class NetworkSpeedBinding extends FragmentNetworkStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array. Adding a view needs a new index here and
        // a larger count in mapBindings.
        sViewsWithIds.put(R.id.tv_wifi_name, 1);
        sViewsWithIds.put(R.id.tv_rx_speed, 2);
        sViewsWithIds.put(R.id.tv_tx_speed, 3);
        sViewsWithIds.put(R.id.native_view, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public NetworkSpeedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }
    private NetworkSpeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is loading view 5, native view 4, recycler 6, receive 2, transmit 3, Wi-Fi
        // name 1. Each cast fails if the layout holds a different widget type at that id.
        super(bindingComponent, root, 0
            , (AVLoadingIndicatorView) bindings[5]
            , (NativeView) bindings[4]
            , (RecyclerView) bindings[6]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the instance lock that invalidateAll and executeBindings also take, so a
            // flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
