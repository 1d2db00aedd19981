package com.vellaria.speed.booster.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.model.ApkInfoModel;
import com.vellaria.speed.booster.ui.common.BaseActivity;

/** Hosts the clean prompt shown after an app was installed from an APK file on storage. */
public class ApkCleanActivity extends BaseActivity {

    private static final String EXTRA_APK_PATH = "KEY_APK_PATH";
    private static final String EXTRA_UPDATE = "KEY_UPDATE";

    public static void start(Context context, String apkPath, boolean updateMode) {
        Intent intent = new Intent(context, ApkCleanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtra(EXTRA_APK_PATH, apkPath);
        intent.putExtra(EXTRA_UPDATE, updateMode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        String path = getIntent().getStringExtra(EXTRA_APK_PATH);
        PackageInfo info = path == null ? null : getPackageManager().getPackageArchiveInfo(path, 0);
        if (info == null) {
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, ApkCleanFragment.newInstance(
                new ApkInfoModel(path, info.applicationInfo), getIntent().getBooleanExtra(EXTRA_UPDATE, false)))
                .commitNowAllowingStateLoss();
    }
}
