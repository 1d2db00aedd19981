/*
 * Concrete binding for the RAM usage screen, whose RelativeLayout root holds a toolbar, a title, a
 * native view, a header with a percentage and RAM text, a chart with axis labels at 100, 75, 50,
 * 25 and 0 percent, a progress bar, a running-app count, a notification toggle row, a tag image, a
 * recycler view and a got-it button. It binds no variables, so its work is to locate these 23
 * views once with mapBindings and hand them to the FragmentScanMemoryBinding superclass. After
 * that, the dirty flag is the only state it keeps up to date.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.ChartDotView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.vellaria.speed.booster.view.RoundCornerProgressBar;
import com.phone.fast.clean.zboost.R;

public class RamUsageBinding extends FragmentScanMemoryBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Each id gets a fixed slot from 1 to 23; slot 0 is the root. Adding a view means giving
        // it a new slot, raising the count passed to mapBindings and adding the cast to the super
        // call.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tool_bar, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.native_view, 3);
        viewsWithIds.put(R.id.ly_header, 4);
        viewsWithIds.put(R.id.tv_percent, 5);
        viewsWithIds.put(R.id.tv_ram_text, 6);
        viewsWithIds.put(R.id.ly_chart, 7);
        viewsWithIds.put(R.id.ly_chart_axis, 8);
        viewsWithIds.put(R.id.tv_percent_100, 9);
        viewsWithIds.put(R.id.tv_percent_75, 10);
        viewsWithIds.put(R.id.tv_percent_50, 11);
        viewsWithIds.put(R.id.tv_percent_25, 12);
        viewsWithIds.put(R.id.tv_percent_0, 13);
        viewsWithIds.put(R.id.chart_ram_usage, 14);
        viewsWithIds.put(R.id.progress_ram, 15);
        viewsWithIds.put(R.id.tv_ram, 16);
        viewsWithIds.put(R.id.ly_running_app_num, 17);
        viewsWithIds.put(R.id.tv_apps_num, 18);
        viewsWithIds.put(R.id.view_divider, 19);
        viewsWithIds.put(R.id.ly_notification_toggle, 20);
        viewsWithIds.put(R.id.img_tag, 21);
        viewsWithIds.put(R.id.recycler_view, 22);
        viewsWithIds.put(R.id.btn_got_it, 23);
    }

    // -1 marks everything dirty until the first executeBindings()
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public RamUsageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 slots are the root plus the 23 mapped ids; the count must stay one above the
        // highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending; the rebind requested below resets it to 0
            // through executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data here, so a pass only marks the binding clean.
            dirtyFlags = 0;
        }
    }

    private RamUsageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; for
        // example, the first view passed is slot 23 (the got-it button) and the last is slot 19
        // (the divider). Each cast must match the view type in the layout, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[23]
                , (ChartDotView) bindings[14]
                , (ImageView) bindings[21]
                , (RelativeLayout) bindings[7]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[4]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[17]
                , (NativeView) bindings[3]
                , (RoundCornerProgressBar) bindings[15]
                , (RecyclerView) bindings[22]
                , (Toolbar) bindings[1]
                , (CustomTextView) bindings[18]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[16]
                , (AppCompatTextView) bindings[6]
                , (CustomTextView) bindings[2]
                , (View) bindings[19]
        );
        // The root is not one of the superclass's views, so it is kept here, has its tag cleared,
        // and then receives this binding through setRootTag.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Marks the new binding dirty and requests a first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
