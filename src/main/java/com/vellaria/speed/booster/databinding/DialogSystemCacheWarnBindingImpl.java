package com.vellaria.speed.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.ui.common.CacheHelpDialog.CacheHelpListener;

/** Binds dialog_system_cache_warn; it finds its views by id. */
public class DialogSystemCacheWarnBindingImpl extends DialogSystemCacheWarnBinding {

    public DialogSystemCacheWarnBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0, root.findViewById(R.id.btn_ok), root.findViewById(R.id.tv_msg));
        setRootTag(root);
    }

    @Override
    public void setWarnHandler(@Nullable CacheHelpListener warnHandler) {
        mWarnHandler = warnHandler;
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
