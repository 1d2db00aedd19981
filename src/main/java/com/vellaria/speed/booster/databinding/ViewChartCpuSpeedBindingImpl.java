package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.phone.fast.clean.zboost.R;

/** Fills ViewChartCpuSpeedBinding from view_chart_cpu_speed; the layout has no variables. */
public class ViewChartCpuSpeedBindingImpl extends ViewChartCpuSpeedBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress_cpu0, 1);
        sViewsWithIds.put(R.id.progress_cpu1, 2);
        sViewsWithIds.put(R.id.tv_cpu_index0, 3);
        sViewsWithIds.put(R.id.tv_cpu_index1, 4);
        sViewsWithIds.put(R.id.tv_max0, 5);
        sViewsWithIds.put(R.id.tv_max1, 6);
        sViewsWithIds.put(R.id.tv_speed0, 7);
        sViewsWithIds.put(R.id.tv_speed1, 8);
        sViewsWithIds.put(R.id.tv_usage0, 9);
        sViewsWithIds.put(R.id.tv_usage1, 10);
    }

    public ViewChartCpuSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ViewChartCpuSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.vellaria.speed.booster.view.ChartDotView) bindings[1]
                , (com.vellaria.speed.booster.view.ChartDotView) bindings[2]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[3]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[4]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[5]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[6]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[7]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[8]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[9]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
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
