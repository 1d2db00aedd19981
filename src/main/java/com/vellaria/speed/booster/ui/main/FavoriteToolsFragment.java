package com.vellaria.speed.booster.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.databinding.FavoriteToolsBinding;
import com.vellaria.speed.booster.model.FuncModel;
import com.vellaria.speed.booster.ui.common.BaseFragment;

import javax.inject.Inject;

/**
 * The tools grid of the home: six spans a row, each tool opening its screen through the home's
 * own flows (which ask for the permissions first).
 */
public class FavoriteToolsFragment extends BaseFragment implements AppLockListener {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FavoriteToolsBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_tools, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HomeItemAdapter adapter = new HomeItemAdapter(this::onToolClick);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 6);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize(position);
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        BoostHomeViewModel viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(BoostHomeViewModel.class);
        viewModel.getApps().observe(getViewLifecycleOwner(), adapter::setItems);
    }

    private void onToolClick(FuncModel item) {
        Fragment home = getParentFragmentManager().findFragmentById(R.id.home_container);
        if (!(home instanceof HomeFragment)) {
            return;
        }
        HomeFragment homeFragment = (HomeFragment) home;
        switch (item.type) {
            case 1:
                homeFragment.onBoostClick();
                break;
            case 2:
                homeFragment.onCpuCoolClick();
                break;
            case 3:
                homeFragment.onBatteryClick();
                break;
            case 4:
                homeFragment.onAppManagerClick();
                break;
            case 6:
                homeFragment.onAppLockClick();
                break;
            case 7:
                homeFragment.onPhotoCleanClick();
                break;
            case 8:
                homeFragment.openSpeedTestChecked();
                break;
            case 10:
                homeFragment.onNotificationCleanClick();
                break;
            case 11:
                homeFragment.onGameBoxClick();
                break;
            case 12:
                GiftShowFragment.show(getParentFragmentManager());
                break;
            case 13:
                homeFragment.onVirusScanClick();
                break;
            default:
                break;
        }
    }
}
