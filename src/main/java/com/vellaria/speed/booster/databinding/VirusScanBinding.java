/*
 * Maps the views of a security scan screen into FragmentScanSecurityBinding. These include the
 * toolbar and title, a view flipper, a Lottie animation, a seek bar, risk and overlay-threat
 * sections, a recycler view, and several buttons and labels. The public constructor has
 * mapBindings collect 32 views: the RelativeLayout root at index 0 and the 31 ids at 1 to 31. The
 * private constructor then casts each slot into its superclass parameter. No root field is kept
 * here, because the superclass receives bindings[0]. Nothing is bound, so rebinding only clears
 * mDirtyFlags.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public class VirusScanBinding extends FragmentScanSecurityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id's number is its slot in the bindings array. The highest, 31, plus slot 0 for the
        // root gives the count 32 passed to mapBindings.
        sViewsWithIds.put(R.id.bg_container, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_flipper, 4);
        sViewsWithIds.put(R.id.rl_scan, 5);
        sViewsWithIds.put(R.id.btn_scan, 6);
        sViewsWithIds.put(R.id.lottie_animation_view, 7);
        sViewsWithIds.put(R.id.rl_scan_percent, 8);
        sViewsWithIds.put(R.id.tv_scanning, 9);
        sViewsWithIds.put(R.id.tv_percent, 10);
        sViewsWithIds.put(R.id.tv_desc, 11);
        sViewsWithIds.put(R.id.btn_retry, 12);
        sViewsWithIds.put(R.id.pb_scanning, 13);
        sViewsWithIds.put(R.id.tv_virus_scan, 14);
        sViewsWithIds.put(R.id.tv_scanning_pkg_name, 15);
        sViewsWithIds.put(R.id.ly_header, 16);
        sViewsWithIds.put(R.id.tv_sum_virus, 17);
        sViewsWithIds.put(R.id.tv_sum_virus_note, 18);
        sViewsWithIds.put(R.id.ly_running_app_num, 19);
        sViewsWithIds.put(R.id.tv_apps_num, 20);
        sViewsWithIds.put(R.id.ly_risk_container, 21);
        sViewsWithIds.put(R.id.ly_risk_content, 22);
        sViewsWithIds.put(R.id.iv_risk, 23);
        sViewsWithIds.put(R.id.tv_risk_desc, 24);
        sViewsWithIds.put(R.id.btn_clean_now, 25);
        sViewsWithIds.put(R.id.ly_overlay_threat, 26);
        sViewsWithIds.put(R.id.view_battery, 27);
        sViewsWithIds.put(R.id.tv_overlay_threat, 28);
        sViewsWithIds.put(R.id.recycler_view, 29);
        sViewsWithIds.put(R.id.btn_resolve, 30);
        sViewsWithIds.put(R.id.scan_tips_container, 31);
    }

    public VirusScanBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, includes, sViewsWithIds));
    }
    private VirusScanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the index order. bg_container at
        // slot 1 comes first, then clean-now 25, resolve 30, retry 12 and scan 6, and the root at
        // 0 appears seventh as a RelativeLayout. The retry and scan buttons are cast to
        // FrameLayout and pb_scanning to SeekBar, so changing those widgets in the layout means
        // changing these casts, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (CustomTextView) bindings[25]
            , (CustomTextView) bindings[30]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[23]
            , (RelativeLayout) bindings[0]
            , (LottieAnimationView) bindings[7]
            , (LinearLayout) bindings[16]
            , (FrameLayout) bindings[26]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[22]
            , (LinearLayout) bindings[19]
            , (SeekBar) bindings[13]
            , (RecyclerView) bindings[29]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[31]
            , (Toolbar) bindings[2]
            , (CustomTextView) bindings[20]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[28]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[24]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[14]
            , (View) bindings[27]
            , (ViewFlipper) bindings[4]
            );
        // the root view is held by the superclass
        this.llRoot.setTag(null);
        // setRootTag stores this binding on the root view so it can be retrieved later from that
        // view.
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind; executeBindings then clears it without
        // touching any view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts with every bit set and the constructor lowers it to 1, so a fresh
            // binding reports pending work until its first executeBindings.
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
        // Any id is accepted and the value is discarded without being stored.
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
