/*
 * Shows details for one backup APK in a dialog and turns its buttons into calls on a
 * BackupApkListener. show stores the model and listener in plain fields before showing the dialog,
 * and onViewCreated reads them to fill in the name, path, date, icon and install button. These
 * fields are not saved in arguments, so a dialog recreated by the system finds no model and closes
 * itself at once. The confirm and secondary actions report onReplace or onInstall and then
 * dismiss, while the open action only passes the package name on.
 */
package com.vellaria.speed.booster.ui.appmanager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.vellaria.speed.booster.databinding.AbstractApkItemBinding;
import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.model.BackupApkModel;
import com.vellaria.speed.booster.ui.common.BaseDialogFragment;
import com.vellaria.speed.booster.util.DateFormatter;
import com.vellaria.speed.booster.util.AppUtils2;
import com.phone.fast.clean.zboost.R;

public class BackupApkInfoDialog extends BaseDialogFragment implements AppLockListener {
    private AbstractApkItemBinding binding;
    private BackupApkModel apkModel;
    private BackupApkListener listener;

    /**
     * A null model shows nothing. Any exception thrown while showing is printed and swallowed, so
     * the caller gets neither a dialog nor an error.
     */
    public static void show(FragmentManager fragmentManager, BackupApkModel backupApkModel, BackupApkListener listener) {
        if (backupApkModel == null) {
            return;
        }
        BackupApkInfoDialog dialog = new BackupApkInfoDialog();
        dialog.apkModel = backupApkModel;
        dialog.listener = listener;
        try {
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_backup_apk_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (apkModel == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Each action reads the apkModel field, which is non-null here because of the check above.
        binding.setCallback(new BackupApkActions() {
            @Override
            public void onClose() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm() {
                if (listener != null) {
                    listener.onReplace(apkModel);
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onOpenFolder() {
                // Unlike the other actions, this one leaves the dialog open.
                AppUtils2.openApp(getContext(), apkModel.packageName);
            }

            @Override
            public void onSecondaryAction() {
                if (listener != null) {
                    listener.onInstall(apkModel);
                }
                dismissAllowingStateLoss();
            }
        });
        binding.tvName.setText(apkModel.appName);
        // The same button reads "replace" when the package is installed on the device and
        // "install" otherwise.
        binding.btnInstall.setText(apkModel.isInstalled() ? R.string.replace : R.string.install);
        binding.tvPath.setText(getString(R.string.format_path, apkModel.path));
        // lastUpdateTime is formatted with a pattern of abbreviated month, day and four-digit
        // year.
        binding.tvTime.setText(getString(R.string.format_time_date, DateFormatter.format(apkModel.lastUpdateTime, "MMM dd,yyyy")));
        Glide.with(this).load(TextUtils.isEmpty(apkModel.iconPath) ? apkModel.getIconSource() : apkModel.iconPath).apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon)).into(binding.ivIcon);
    }

    public interface BackupApkListener {
        void onReplace(BackupApkModel backupApkModel);

        void onInstall(BackupApkModel backupApkModel);
    }

    public interface BackupApkActions {
        void onClose();

        void onOpenFolder();

        void onConfirm();

        void onSecondaryAction();
    }

}
