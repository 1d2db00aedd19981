package com.vellaria.speed.booster.ui.notificationclean;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.ui.common.BaseActivity;
import com.vellaria.speed.booster.ui.main.PermissionOpenTipActivity;

/**
 * Notification cleaner. Without notification access it opens the system page to grant it (with
 * the tip over it); with the cleaner switched off it shows the app list and the switch; otherwise
 * the collected notifications. KEY_INTENT_CLEAR_IMMEDIATELY cleans them at once.
 */
public class NotificationCleanActivity extends BaseActivity {

    public static final String KEY_INTENT_CLEAR_IMMEDIATELY = "KEY_INTENT_CLEAR_IMMEDIATELY";

    public static void start(Context context) {
        Intent intent = new Intent(context, NotificationCleanActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static boolean hasAccess(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            showStart(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showStart(intent);
    }

    private void showStart(Intent intent) {
        if (intent.getBooleanExtra(KEY_INTENT_CLEAR_IMMEDIATELY, false)) {
            show(NotificationCleanAnimationFragment.newInstance(NotificationCleanMainFragment.cleanAll()));
        } else if (!hasAccess(this)) {
            show(new NotificationAppListFragment());
            requestAccess();
        } else if (!SettingsStore.getInstance().isCleanSwitchOn()) {
            show(new NotificationAppListFragment());
        } else {
            show(new NotificationCleanMainFragment());
        }
    }

    void requestAccess() {
        try {
            startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
            PermissionOpenTipActivity.start(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitAllowingStateLoss();
    }
}
