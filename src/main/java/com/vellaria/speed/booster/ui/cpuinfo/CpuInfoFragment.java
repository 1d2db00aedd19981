/*
 * Shows the CPU model, the core count and a clock range on a screen backed by CpuInfoViewModel.
 * The view model comes from the injected factory in onActivityCreated, and its LiveData observers
 * write straight into the data-bound views inflated in onCreateView. onStart and onStop switch the
 * view model's polling on and off, so refreshes only arrive while the fragment is started. This
 * relies on the injected factory being set before onActivityCreated, and on onActivityCreated
 * running before onStart.
 */
package com.vellaria.speed.booster.ui.cpuinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.databinding.FragmentCpuInfoBinding;
import com.vellaria.speed.booster.model.CpuCoreInfo;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.phone.fast.clean.zboost.R;

import javax.inject.Inject;

import java.util.List;

public class CpuInfoFragment extends BaseFragment implements AppLockListener {


    /**
     * Set by CpuInfoFragmentMembersInjector, and it must be non-null by the time onActivityCreated
     * asks ViewModelProviders for the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private CpuInfoViewModel viewModel;
    private FragmentCpuInfoBinding binding;


    private void setCpuModel(String cpuModel) {
        binding.cpuModelText.setText(cpuModel);
    }

    public static CpuInfoFragment newInstance() {
        CpuInfoFragment fragment = new CpuInfoFragment();

        return fragment;
    }

    /**
     * The core count is the list size, and the range comes from the first element alone; with four
     * cores, for example, the text shows "4" and core 0's min and max text. A null or empty list
     * leaves the previous texts untouched.
     */
    private void updateInfo(List<CpuCoreInfo> cpuCoreInfoList) {
        if (cpuCoreInfoList != null && !cpuCoreInfoList.isEmpty()) {
            try {
                CpuCoreInfo first = cpuCoreInfoList.get(0);

                binding.coresText.setText(String.valueOf(cpuCoreInfoList.size()));
                binding.clockRangeText.setText(String.format("%s - %s", first.getMinFreqText(), first.getMaxFreqText()));

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment, so the instance
        // and its polling state outlive a view recreation.
        viewModel =
                ViewModelProviders.of(this, viewModelFactory).get(CpuInfoViewModel.class);

        viewModel.getCpuCoreInfos().observe(this, this::updateInfo);

        viewModel.getCpuName().observe(this, this::setCpuModel);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_cpu_info, container, false);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // viewModel is assigned in onActivityCreated, which runs before onStart, so it is not null
        // here.
        viewModel.startPolling();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disposing here stops the 2000 ms refresh timer while the screen is not visible; onStart
        // creates a fresh one.
        viewModel.stopPolling();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
