package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.view.CustomTextView;

/** Binding for R.layout.view_accessibility_tip: a hand that slides over a switch. */
public class ViewAccessibilityTipBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_tip_title, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.switch_label, 3);
        sViewsWithIds.put(R.id.switch_button, 4);
        sViewsWithIds.put(R.id.iv_hand, 5);
    }

    @NonNull
    public final CustomTextView tvTipTitle;
    @NonNull
    public final View btnClose;
    @NonNull
    public final TextView switchLabel;
    @NonNull
    public final CompoundButton switchButton;
    @NonNull
    public final ImageView ivHand;

    public ViewAccessibilityTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ViewAccessibilityTipBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0);
        tvTipTitle = (CustomTextView) b[1];
        btnClose = (View) b[2];
        switchLabel = (TextView) b[3];
        switchButton = (CompoundButton) b[4];
        ivHand = (ImageView) b[5];
        setRootTag(root);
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
