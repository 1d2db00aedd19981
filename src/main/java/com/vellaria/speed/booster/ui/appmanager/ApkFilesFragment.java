package com.vellaria.speed.booster.ui.appmanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.databinding.FragmentApkFilesBinding;
import com.vellaria.speed.booster.model.BackupApkModel;
import com.vellaria.speed.booster.ui.common.BaseFragment;

import java.io.File;

import javax.inject.Inject;

/**
 * The APK-files tab: APKs found on storage with their size; the ticked ones can be deleted, a row
 * opens BackupApkInfoDialog to install or replace the app.
 */
public class ApkFilesFragment extends BaseFragment implements AppLockListener,
        BackupApkAdapter.ItemSelectionListener, BackupApkInfoDialog.BackupApkListener {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private FragmentApkFilesBinding binding;
    private BackupAppViewModel viewModel;
    private BackupApkAdapter adapter;

    public static Fragment newInstance() {
        return new ApkFilesFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_apk_files, container, false);
        adapter = new BackupApkAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.setViewModel(new Callback() {
            @Override
            public void onCheckAllClick() {
                adapter.selectAll(!adapter.isAllChecked());
                onSelectionChanged();
            }

            @Override
            public void onCleanClick() {
                viewModel.deleteBackups(adapter.getCheckedItems());
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(BackupAppViewModel.class);
        viewModel.getBackupListLiveData().observe(getViewLifecycleOwner(), list -> {
            adapter.setItems(list);
            onSelectionChanged();
        });
        // A finished backup or delete rescans the storage.
        viewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), loading -> {
            if (Boolean.FALSE.equals(loading)) {
                viewModel.loadBackupApks();
            }
        });
        viewModel.getTotalSizeLiveData().observe(getViewLifecycleOwner(), freed -> {
            Toast.makeText(getContext(), getString(R.string.format_freed, Formatter.formatFileSize(getContext(), freed)), Toast.LENGTH_SHORT).show();
            viewModel.loadBackupApks();
        });
        viewModel.loadBackupApks();
    }

    @Override
    public void onSelectionChanged() {
        binding.btnCheckAll.setImageResource(adapter.isAllChecked() ? R.drawable.item_checked : R.drawable.item_unchecked);
        binding.tvSize.setText(Formatter.formatFileSize(getContext(), adapter.getCheckedSize()));
    }

    @Override
    public void onItemClick(BackupApkModel item) {
        BackupApkInfoDialog.show(getChildFragmentManager(), item, this);
    }

    @Override
    public void onReplace(BackupApkModel backupApkModel) {
        install(backupApkModel);
    }

    @Override
    public void onInstall(BackupApkModel backupApkModel) {
        install(backupApkModel);
    }

    /** Hands the APK to the package installer through the FileProvider. */
    private void install(BackupApkModel model) {
        Uri uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", new File(model.path));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /** Clicks of fragment_apk_files. */
    public interface Callback {
        void onCheckAllClick();

        void onCleanClick();
    }
}
