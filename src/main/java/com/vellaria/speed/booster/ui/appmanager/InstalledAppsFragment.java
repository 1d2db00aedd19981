package com.vellaria.speed.booster.ui.appmanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.databinding.AppManagerFragmentBinding;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.ItemClickListener;
import com.vellaria.speed.booster.util.StringUtils;

import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * The installed-apps tab: non-system apps with size and date, sorted by the saved sort type and
 * searchable; the ticked apps can be uninstalled or backed up.
 */
public class InstalledAppsFragment extends BaseFragment implements AppLockListener, ItemClickListener<InstalledAppModel> {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private AppManagerFragmentBinding binding;
    private BackupAppViewModel viewModel;
    private InstalledAppAdapter adapter;
    private boolean refreshOnResume;

    public static Fragment newInstance() {
        return new InstalledAppsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_manager, container, false);
        adapter = new InstalledAppAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.spinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.app_sort_types)));
        binding.spinner.setSelection(AppSettings.getSortType());
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                AppSettings.setSortType(position);
                adapter.sortApps(comparator(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.setFiltering(s.length() > 0);
                adapter.getFilter().filter(s);
            }
        });
        binding.btnUninstall.setOnClickListener(v -> {
            refreshOnResume = true;
            for (InstalledAppModel app : adapter.getSelectedApps()) {
                StringUtils.uninstallPackage(requireContext(), app.getPackageName());
                adapter.removeByPackage(app.getPackageName());
            }
        });
        binding.btnBackUp.setOnClickListener(v -> BackupProgressDialog.show(getChildFragmentManager(), adapter.getSelectedApps()));
        return binding.getRoot();
    }

    /** 0 by name, 1 by APK size (largest first), 2 by update date (newest first). */
    private static Comparator<InstalledAppModel> comparator(int sortType) {
        if (sortType == 1) {
            return (a, b) -> Long.compare(b.getApkSize(), a.getApkSize());
        }
        if (sortType == 2) {
            return (a, b) -> Long.compare(b.getLastUpdateTime(), a.getLastUpdateTime());
        }
        return (a, b) -> a.getAppName().compareToIgnoreCase(b.getAppName());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(BackupAppViewModel.class);
        viewModel.getInstalledAppsLiveData().observe(getViewLifecycleOwner(), this::showApps);
        viewModel.loadInstalledApps();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refreshOnResume && viewModel != null) {
            refreshOnResume = false;
            viewModel.loadInstalledApps();
        }
    }

    private void showApps(List<InstalledAppModel> apps) {
        binding.loadingView.setVisibility(View.GONE);
        adapter.setItems(apps);
        adapter.sortApps(comparator(AppSettings.getSortType()));
    }

    /** A row opens the system page of the app. */
    @Override
    public void onItemClick(InstalledAppModel item) {
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + item.getPackageName())));
    }
}
