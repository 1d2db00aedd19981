/*
 * Shows the CPU scan screen, embeds CpuResultFragment as a child, and starts the running-app scan
 * on the activity-scoped CpuViewModel. The scan's completion is what moves the activity on to
 * cooling. The info and tips buttons both open CpuTipsActivity. The "got it" button opens the
 * result screen with the completion text and finishes the activity.
 */
package com.vellaria.speed.booster.ui.cpu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.databinding.FragmentScanCpuBinding;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.speed.booster.ui.cpuinfo.CpuResultFragment;
import com.vellaria.speed.booster.ui.cpuinfo.CpuTipsActivity;
import com.phone.fast.clean.zboost.R;

import javax.inject.Inject;

public class CpuScanFragment extends BaseFragment implements AppLockListener {


    private static final String LOG_TAG = "CpuScanFragment--->call:  %s";
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private FragmentScanCpuBinding binding;

    private CpuViewModel viewModel;


    private void initViewModel() {
        // The activity scope lets the activity observe the scan-done value that this fragment's
        // scan produces.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CpuViewModel.class);

    }


    private void onInfoClick(View view) {
        CpuTipsActivity.start(getContext());
    }

    private void onTipsClick(View view) {
        CpuTipsActivity.start(getContext());
    }

    /**
     * Goes straight to the result with an empty description and skips the cooling step, then calls
     * finishActivity.
     */
    private void onCompleteClick(View view) {
        // 2: cpu
        OptimzeResultActivity.start(getContext(),
                2,
                getString(R.string.cpu),
                getString(R.string.suc_commplete), "");

        finishActivity();
    }

    public static CpuScanFragment newInstance() {
        return new CpuScanFragment();
    }

    private void setupToolbar() {

        try {
            binding.toolbar.setTitle("");
            getBaseActivity().setSupportActionBar(binding.toolbar);

            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        initViewModel();
        // This runs on every onActivityCreated, so a recreated fragment starts a new scan; the
        // subscriber's onStart clears the earlier app list.
        viewModel.startScan();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_cpu, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();

        // replace rather than add, so a child fragment restored after recreation is swapped for a
        // new one instead of being shown twice.
        getChildFragmentManager().beginTransaction().replace(binding.cpuInfoContainer.getId(), CpuResultFragment.newInstance()).commit();

        binding.infoButton.setOnClickListener(view1 -> onInfoClick(view1));

        binding.tipsButton.setOnClickListener(view1 -> onTipsClick(view1));
        binding.gotItButton.setOnClickListener(view1 -> onCompleteClick(view1));

    }


}
