package com.vellaria.speed.booster.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.fast.clean.zboost.R;

/** Binds item_function_title, a section title of the tools grid. */
public class ItemFunctionTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    public ItemFunctionTitleBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.title);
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
