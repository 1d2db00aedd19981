package com.vellaria.speed.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.phone.fast.clean.zboost.R;

/** Binds fragment_phone_monitor; it finds its views by id. */
public class FragmentPhoneMonitorBindingImpl extends FragmentPhoneMonitorBinding {

    public FragmentPhoneMonitorBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0,
                root.findViewById(R.id.cpu_monitor),
                root.findViewById(R.id.img_home_top_c1),
                root.findViewById(R.id.img_home_top_c2),
                root.findViewById(R.id.img_home_top_c3),
                root.findViewById(R.id.ly_view_chart),
                root.findViewById(R.id.ram_monitor),
                root.findViewById(R.id.tv_temp),
                root.findViewById(R.id.txt_cpu_percent),
                root.findViewById(R.id.txt_ram_percent));
        setRootTag(root);
    }

    /** The cards call the listener on a click. */
    @Override
    public void setViewModel(@Nullable com.vellaria.speed.booster.ui.main.PhoneMonitorFragment.ToolClickListener viewModel) {
        this.viewModel = viewModel;
        ramMonitor.setOnClickListener(viewModel == null ? null : viewModel::onMemoryClick);
        cpuMonitor.setOnClickListener(viewModel == null ? null : viewModel::onCpuClick);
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
