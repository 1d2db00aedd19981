package com.vellaria.speed.booster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.model.FuncModel;

/** Binds item_function_tool_small, a small tool of the tools grid, to its FuncModel. */
public class ItemFunctionToolSmallBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView flagPro;
    @NonNull
    private final TextView tvTitle;
    private FuncModel functionTool;

    public ItemFunctionToolSmallBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        imgIcon = root.findViewById(R.id.img_icon);
        flagPro = root.findViewById(R.id.flag_pro);
        tvTitle = root.findViewById(R.id.tv_title);
        setRootTag(root);
    }

    public FuncModel getFunctionTool() {
        return functionTool;
    }

    public void setFunctionTool(FuncModel functionTool) {
        this.functionTool = functionTool;
        tvTitle.setText(functionTool.title);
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
