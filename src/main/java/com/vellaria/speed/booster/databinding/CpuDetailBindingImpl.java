/*
 * Concrete binding for a FrameLayout root holding twenty id-mapped views plus two tagged
 * containers, each wrapping an included layout with its own child binding. The public constructor
 * maps the tree once into a 25-slot array. The private constructor casts the slots for the parent
 * class, registers both child bindings and invalidates everything. hasPendingBindings,
 * invalidateAll, executeBindings and setLifecycleOwner each handle this binding and then forward
 * to the two children, so a pending child keeps the whole tree reported as pending. There are no
 * variables or observed fields, so executeBindings here only clears flags and drives the children.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.ChartDotView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public class CpuDetailBindingImpl extends CpuResultInfoBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @androidx.annotation.NonNull
    private final FrameLayout rootLayout;

    @androidx.annotation.Nullable
    private final ViewChartCpuSpeedBinding viewChartCpuSpeed;

    @androidx.annotation.Nullable
    private final ViewItemCpuSpeedBinding viewItemCpuSpeed;

    static {
        // The size 25 matches the bindings array. Slot 1 is the parent view of the included
        // view_item_cpu_speed layout, whose binding lands in slot 3. Slot 2 likewise holds
        // view_chart_cpu_speed, whose binding goes into slot 4.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(25);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"view_item_cpu_speed"}, new int[]{3}, new int[]{R.layout.view_item_cpu_speed});
        includedLayouts.setIncludes(2, new String[]{"view_chart_cpu_speed"}, new int[]{4}, new int[]{R.layout.view_chart_cpu_speed});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Plain id-mapped views take slots 5 to 24. They come after the root (0), the two include
        // parents (1 and 2) and the two child bindings (3 and 4).
        sparseIntArray.put(R.id.ly_usage, 5);
        sViewsWithIds.put(R.id.lottie_icon, 6);
        sViewsWithIds.put(R.id.view_fan, 7);
        sViewsWithIds.put(R.id.ly_titles, 8);
        sViewsWithIds.put(R.id.tv_cpu_usage, 9);
        sViewsWithIds.put(R.id.tv_usage, 10);
        sViewsWithIds.put(R.id.ly_usage_chart, 11);
        sViewsWithIds.put(R.id.chart_cpu_usage, 12);
        sViewsWithIds.put(R.id.ly_cpu_model, 13);
        sViewsWithIds.put(R.id.iv_cpu_icon, 14);
        sViewsWithIds.put(R.id.tv_cpu_title, 15);
        sViewsWithIds.put(R.id.tv_cpu_model, 16);
        sViewsWithIds.put(R.id.ly_cores, 17);
        sViewsWithIds.put(R.id.iv_cores_icon, 18);
        sViewsWithIds.put(R.id.tv_cores_title, 19);
        sViewsWithIds.put(R.id.tv_cores, 20);
        sViewsWithIds.put(R.id.ly_clock_info, 21);
        sViewsWithIds.put(R.id.iv_clock_icon, 22);
        sViewsWithIds.put(R.id.tv_clock_range_title, 23);
        sViewsWithIds.put(R.id.tv_clock_range, 24);
    }

    public CpuDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock first. The item child and then the chart child are
            // asked only if this binding is clean, and the first true ends the check.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.viewItemCpuSpeed.hasPendingBindings()) {
            return true;
        }
        return this.viewChartCpuSpeed.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Both children are marked dirty too, so the scheduled pass reaches them through
        // executeBindings instead of leaving them stale.
        this.viewItemCpuSpeed.invalidateAll();
        this.viewChartCpuSpeed.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs each child's pending bindings inside this pass, item first and then chart.
        // Contained children rebind through here rather than on their own.
        ViewDataBinding.executeBindingsOn(this.viewItemCpuSpeed);
        ViewDataBinding.executeBindingsOn(this.viewChartCpuSpeed);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included layouts observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        this.viewItemCpuSpeed.setLifecycleOwner(lifecycleOwner);
        this.viewChartCpuSpeed.setLifecycleOwner(lifecycleOwner);
    }

    private CpuDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ChartDotView) bindings[12], (LinearLayout) bindings[2], (LinearLayout) bindings[1], (ImageView) bindings[22], (ImageView) bindings[18], (ImageView) bindings[14], (FrameLayout) bindings[6], (RelativeLayout) bindings[21], (RelativeLayout) bindings[17], (RelativeLayout) bindings[13], (LinearLayout) bindings[8], (RelativeLayout) bindings[5], (FrameLayout) bindings[11], (CustomTextView) bindings[24], (CustomTextView) bindings[23], (CustomTextView) bindings[20], (CustomTextView) bindings[19], (CustomTextView) bindings[16], (CustomTextView) bindings[15], (CustomTextView) bindings[9], (CustomTextView) bindings[10], (ImageView) bindings[7]);
        // -1 marks everything dirty until invalidateAll below narrows it to 1. Either value keeps
        // hasPendingBindings true until the first pass.
        this.mDirtyFlags = -1L;
        // These two views carried binding tags in the layout. The tags are cleared once the views
        // have been captured from the mapped array.
        this.chartCpuUsage.setTag(null);
        this.chartsContainer.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        ViewItemCpuSpeedBinding viewItemCpuSpeedBinding = (ViewItemCpuSpeedBinding) bindings[3];
        this.viewItemCpuSpeed = viewItemCpuSpeedBinding;
        // setContainedBinding ties the child to this binding, so rebind requests from the child
        // are routed through this binding's pass.
        setContainedBinding(viewItemCpuSpeedBinding);
        ViewChartCpuSpeedBinding viewChartCpuSpeedBinding = (ViewChartCpuSpeedBinding) bindings[4];
        this.viewChartCpuSpeed = viewChartCpuSpeedBinding;
        setContainedBinding(viewChartCpuSpeedBinding);
        setRootTag(root);
        // This call must come last, after both child fields are assigned, because invalidateAll
        // dereferences them.
        invalidateAll();
    }
}
