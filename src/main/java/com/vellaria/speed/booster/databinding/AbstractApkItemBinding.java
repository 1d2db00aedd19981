package com.vellaria.speed.booster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.ui.appmanager.BackupApkInfoDialog;
import com.vellaria.speed.booster.view.CustomTextView;

/** Views of dialog_backup_apk_info and its BackupApkActions callback. */
public abstract class AbstractApkItemBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final LinearLayout actionLayout;
    public final CustomTextView tvPath;
    public final CustomTextView tvTime;
    public final CustomTextView btnInstall;
    public final CustomTextView tvName;

    protected BackupApkInfoDialog.BackupApkActions mCallback;

    protected AbstractApkItemBinding(Object component, View root, int localFieldCount, ImageView ivIcon,
            LinearLayout actionLayout, CustomTextView tvPath, CustomTextView tvTime, CustomTextView btnInstall,
            CustomTextView tvName) {
        super(component, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.actionLayout = actionLayout;
        this.tvPath = tvPath;
        this.tvTime = tvTime;
        this.btnInstall = btnInstall;
        this.tvName = tvName;
    }

    public abstract void setCallback(@Nullable BackupApkInfoDialog.BackupApkActions callback);
}
