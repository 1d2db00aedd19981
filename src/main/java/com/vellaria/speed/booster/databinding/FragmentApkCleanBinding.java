package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.ui.main.ApkCleanFragment;
import com.vellaria.speed.booster.view.CustomTextView;

/** Binding for R.layout.fragment_install_apk_clean: message, icon, close, clean, don't ask. */
public class FragmentApkCleanBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_message, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.btn_clean, 4);
        sViewsWithIds.put(R.id.cb_not_ask, 5);
    }

    @NonNull
    public final CustomTextView tvMessage;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final View btnClose;
    @NonNull
    public final View btnClean;
    @NonNull
    public final CheckBox cbNotAsk;

    public FragmentApkCleanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentApkCleanBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0);
        tvMessage = (CustomTextView) b[1];
        ivIcon = (ImageView) b[2];
        btnClose = (View) b[3];
        btnClean = (View) b[4];
        cbNotAsk = (CheckBox) b[5];
        setRootTag(root);
    }

    public void setListener(@Nullable ApkCleanFragment.ApkCleanListener listener) {
        btnClose.setOnClickListener(listener == null ? null : v -> listener.onClose());
        btnClean.setOnClickListener(listener == null ? null : v -> listener.onClean());
        cbNotAsk.setOnCheckedChangeListener(listener == null ? null : listener::onCheckedChanged);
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
