package com.vellaria.speed.booster.ui.device;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.databinding.BatteryInfoBinding;
import com.vellaria.speed.booster.model.CpuInfoItem;
import com.vellaria.speed.booster.ui.battery.BatteryAnalyzeActivity;
import com.vellaria.speed.booster.ui.common.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Battery card: the rows of BatteryViewModel in a list, and a link to the draining-apps screen. */
public class BatteryInfoFragment extends BaseFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private BatteryInfoBinding binding;

    public static BatteryInfoFragment newInstance() {
        return new BatteryInfoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_battery_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.setViewModel(() -> BatteryAnalyzeActivity.start(getContext()));
        ViewModelProviders.of(getActivity(), viewModelFactory).get(BatteryViewModel.class)
                .getBatteryInfoItems().observe(getViewLifecycleOwner(), this::showItems);
    }

    private void showItems(List<CpuInfoItem> items) {
        List<Pair<String, String>> rows = new ArrayList<>();
        for (CpuInfoItem item : items) {
            rows.add(new Pair<>(item.getTitle(), item.getDescription()));
        }
        binding.recyclerView.setAdapter(new DeviceInfoAdapter(rows));
    }

    public interface ActionCallback {
        void onCheckDrainingAppClick();
    }
}
