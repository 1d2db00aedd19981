package com.vellaria.speed.booster.ui.applock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vellaria.speed.booster.ui.common.BackPressListener;
import com.vellaria.speed.booster.ui.common.BaseActivity;

import dagger.android.DispatchingAndroidInjector;

/**
 * The lock screen over a locked app, opened by the lock services. Back leaves to the launcher,
 * never to the locked app.
 */
public class AppLockerActivity extends BaseActivity {

    private static final String EXTRA_PACKAGE = "package";
    private static final String EXTRA_RELAUNCH = "relaunch";

    DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static void start(Context context, String packageName) {
        start(context, packageName, false);
    }

    /** relaunch: the same lock brought back to the front, keeping what was typed. */
    public static void start(Context context, String packageName, boolean relaunch) {
        context.startActivity(new Intent(context, AppLockerActivity.class)
                .putExtra(EXTRA_PACKAGE, packageName)
                .putExtra(EXTRA_RELAUNCH, relaunch)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION
                        | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLockSession.isLocking = true;
        if (savedInstanceState == null) {
            showLocker(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppLockSession.isLocking = true;
        if (!intent.getBooleanExtra(EXTRA_RELAUNCH, false)) {
            showLocker(intent);
        }
    }

    private void showLocker(Intent intent) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content,
                AppLockerFragment.newInstance(intent.getStringExtra(EXTRA_PACKAGE))).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLockSession.isLockerShown = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLockSession.isLockerShown = false;
    }

    @Override
    public void onBackPressed() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BackPressListener && ((BackPressListener) fragment).onBackPressed()) {
                return;
            }
        }
        startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }
}
