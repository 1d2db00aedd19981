package com.vellaria.speed.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.phone.fast.clean.zboost.R;

/** Binds activity_main; it finds its views by id. */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    public ActivityMainBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0,
                root.findViewById(R.id.btn_setting),
                root.findViewById(R.id.btn_widget),
                root.findViewById(R.id.container),
                root.findViewById(R.id.splash_container),
                root.findViewById(R.id.tool_bar));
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
