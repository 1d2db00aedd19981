package com.vellaria.speed.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.phone.fast.clean.zboost.R;

/** Binds fragment_privacy; it finds its views by id. */
public class FragmentPrivacyBindingImpl extends FragmentPrivacyBinding {

    public FragmentPrivacyBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0,
                root.findViewById(R.id.btn_start),
                root.findViewById(R.id.check_box),
                root.findViewById(R.id.img_logo),
                root.findViewById(R.id.ly_action),
                root.findViewById(R.id.tv_privacy_policy),
                root.findViewById(R.id.tv_tip));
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
