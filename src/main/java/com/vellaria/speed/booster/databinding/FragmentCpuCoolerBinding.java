package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.fast.clean.zboost.R;
import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.ui.main.CpuCoolerFragment;
import com.vellaria.speed.booster.view.CustomTextView;

/**
 * Binding of fragment_one_tap_boost: the spinning fan, then the result card whose buttons go to
 * the listener.
 */
public class FragmentCpuCoolerBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_layout, 1);
        sViewsWithIds.put(R.id.iv_fan, 2);
        sViewsWithIds.put(R.id.result_layout, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.btn_action, 6);
        sViewsWithIds.put(R.id.ad_container, 7);
        sViewsWithIds.put(R.id.native_view, 8);
    }

    @NonNull
    public final FrameLayout iconLayout;
    @NonNull
    public final ImageView ivFan;
    @NonNull
    public final LinearLayout resultLayout;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final CustomTextView tvStatus;
    @NonNull
    public final CustomTextView btnAction;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final NativeView nativeView;

    @Nullable
    private CpuCoolerFragment.CoolerListener listener;

    public FragmentCpuCoolerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentCpuCoolerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        iconLayout = (FrameLayout) bindings[1];
        ivFan = (ImageView) bindings[2];
        resultLayout = (LinearLayout) bindings[3];
        btnClose = (ImageView) bindings[4];
        tvStatus = (CustomTextView) bindings[5];
        btnAction = (CustomTextView) bindings[6];
        adContainer = (FrameLayout) bindings[7];
        nativeView = (NativeView) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        btnClose.setOnClickListener(v -> {
            if (listener != null) listener.onClose();
        });
        btnAction.setOnClickListener(v -> {
            if (listener != null) listener.onFinish();
        });
    }

    public void setListener(@Nullable CpuCoolerFragment.CoolerListener listener) {
        this.listener = listener;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
