/*
 * Runs a backup for a list of installed apps, shows its progress in a dialog and then shows a
 * completion summary. show copies the list into a field and onCreateView binds the layout.
 * onActivityCreated then fetches the activity-scoped BackupAppViewModel, observes its model and
 * loading LiveData, and starts backupApps. Each non-null model advances the count, the package
 * label and the percentage, and any non-null loading value switches the layout to the completed
 * view.
 */
package com.vellaria.speed.booster.ui.appmanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.vellaria.speed.booster.databinding.DialogBackUpBinding;
import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.model.BackupApkModel;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.ui.common.BaseDialogFragment;
import com.phone.fast.clean.zboost.R;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BackupProgressDialog extends BaseDialogFragment implements AppLockListener {
    private List<InstalledAppModel> apps;
    private DialogBackUpBinding binding;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private BackupAppViewModel viewModel;

    /**
     * Number of backed-up models seen so far, which is also shown in the completion text.
     */
    private int completedCount;

    /**
     * Null or empty lists are rejected here, which lets onActivityCreated read the first entry
     * without checking the size.
     */
    public static void show(FragmentManager fragmentManager, List<InstalledAppModel> appModels) {
        if (appModels == null || appModels.isEmpty()) {
            return;
        }
        BackupProgressDialog dialog = new BackupProgressDialog();
        dialog.apps = new ArrayList<>(appModels);
        try {
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (apps == null) {
            // The list is not kept across recreation, so a restored dialog closes itself.
            dismissAllowingStateLoss();
            return;
        }
        int count = apps.size();

        // Scoped to the activity, so the dialog shares one ViewModel instance with other parts of
        // that activity that use the same factory.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(BackupAppViewModel.class);

        binding.tvPkg.setText(apps.get(0).getPackageName());
        binding.tvProgress.setText("0%");
        viewModel.getApkModelLiveData().observe(this, backupApkModel -> onItemProgress(count, backupApkModel));

        viewModel.getLoadingLiveData().observe(this, this::onBackupStateChanged);
        viewModel.backupApps(apps);

    }

    private void onItemProgress(int size, BackupApkModel backupApkModel) {
        if (backupApkModel != null) {
            completedCount++;
            // Shows the next app to be processed, capped at the last index. For example, with 4
            // apps it shows entry 1 after the first result, and after the fourth result it stays
            // on entry 3.
            binding.tvPkg.setText(apps.get(Math.min(completedCount, apps.size() - 1)).getPackageName());
            // Uses float division; for example, 1 of 4 gives 25 and 3 of 4 gives 75.
            int percent = (int) ((float) completedCount / size * 100);
            binding.tvProgress.setText(String.format(Locale.getDefault(), "%d%%", percent));
            binding.progressBar.setProgress(percent);
        }
    }

    private void onBackupStateChanged(Boolean isLoading) {
        // backupApps resets loading to null first, so only a value set after the run (true on
        // completion, false on error) switches to the completed view.
        if (isLoading != null) {
            binding.progressBar.setVisibility(View.GONE);
            binding.lyBackUpProgress.setVisibility(View.GONE);
            binding.lyCompleted.setVisibility(View.VISIBLE);
            binding.tvResult.setText(getString(R.string.format_back_up_completed, completedCount));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_back_up, container, false);
        // The layout receives a callback that dismisses the dialog without a state-loss check.
        binding.setViewModel(this::dismissAllowingStateLoss);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public interface DismissCallback {
        void onDismiss();
    }
}
