package com.vellaria.speed.booster.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.helper.android.rxbus.RxBus;
import com.phone.fast.clean.zboost.R;
import com.vellaria.billing.Billing;
import com.vellaria.speed.booster.appwidget.WidgetPreviewActivity;
import com.vellaria.speed.booster.databinding.ActivityMainBinding;
import com.vellaria.speed.booster.rx.event.AppStateEvent;
import com.vellaria.speed.booster.service.NotificationService;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.ui.battery.BatteryAnalyzeActivity;
import com.vellaria.speed.booster.ui.clean.CleanActivity;
import com.vellaria.speed.booster.ui.common.BaseActivity;
import com.vellaria.speed.booster.ui.cpu.CpuOptizedActivity;
import com.vellaria.speed.booster.ui.memory.CleanMemoryActivity;
import com.vellaria.speed.booster.ui.security.SimpleCloudScanActivity;
import com.vellaria.speed.booster.ui.setting.SettingActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The launcher: the splash, then the privacy consent while it is not agreed, both over the home.
 * Notifications and widgets open it with an action ("boost", "clean", "battery", "virus",
 * "cooling") that it routes to its screen. It starts the persistent notification.
 */
public class HomeActivity extends BaseActivity implements HasSupportFragmentInjector {

    public static final String EXTRA_ACTION = "KEY_ACTION";
    public static final String EXTRA_FROM = "KEY_FROM";
    private static final String EXTRA_NO_SPLASH = "KEY_NO_SPLASH";
    private static final String EXTRA_BILLING = "KEY_BILLING";
    private static final long SPLASH_MILLIS = 2000;

    DispatchingAndroidInjector<Fragment> fragmentInjector;
    ViewModelProvider.Factory viewModelFactory;

    private ActivityMainBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean splashPending;

    public static void start(Context context) {
        context.startActivity(newIntent(context));
    }

    public static void startWithoutSplash(Context context) {
        context.startActivity(newIntent(context).putExtra(EXTRA_NO_SPLASH, true));
    }

    /** Opens the home for the remove-ads purchase. */
    public static void startWithBilling(Context context) {
        context.startActivity(newIntent(context).putExtra(EXTRA_NO_SPLASH, true).putExtra(EXTRA_BILLING, true));
    }

    public static Intent createIntent(Context context, String action, String from) {
        return newIntent(context).putExtra(EXTRA_ACTION, action).putExtra(EXTRA_FROM, from)
                .putExtra(EXTRA_NO_SPLASH, true);
    }

    public static Intent newActionIntent(Context context, String action, String from) {
        return createIntent(context, action, from);
    }

    private static Intent newIntent(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(binding.toolBar);
        binding.btnSetting.setOnClickListener(v -> SettingActivity.start(this));
        binding.btnWidget.setOnClickListener(v -> WidgetPreviewActivity.start(this));
        NotificationService.startIfStopped(this);
        if (savedInstanceState != null) {
            if (getSupportFragmentManager().findFragmentById(R.id.splash_container) != null) {
                handler.post(this::afterSplash);
            }
            return;
        }
        // The home is built at once; the splash and the consent lie over it until they are done.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new PhoneMonitorFragment())
                .replace(R.id.home_container, HomeFragment.newInstance())
                .replace(R.id.tools_container, new FavoriteToolsFragment())
                .commit();
        if (getIntent().getBooleanExtra(EXTRA_NO_SPLASH, false)) {
            afterSplash();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.splash_container, new SplashFragment()).commit();
            handler.postDelayed(this::afterSplash, SPLASH_MILLIS);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (splashPending) {
            splashPending = false;
            afterSplash();
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void afterSplash() {
        if (isFinishing()) {
            return;
        }
        if (getSupportFragmentManager().isStateSaved()) {
            splashPending = true;
            return;
        }
        if (SettingsStore.isPrivacyAgreed(this)) {
            showHome();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.splash_container,
                    PrivacyPolicyFragment.newInstance(agree -> showHome())).commit();
        }
    }

    private void showHome() {
        Fragment splash = getSupportFragmentManager().findFragmentById(R.id.splash_container);
        if (splash != null) {
            getSupportFragmentManager().beginTransaction().remove(splash).commit();
        }
        openAction(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openAction(intent);
    }

    /** Opens the screen of a notification's or widget's action, or the remove-ads purchase. */
    private void openAction(Intent intent) {
        if (intent.getBooleanExtra(EXTRA_BILLING, false)) {
            intent.removeExtra(EXTRA_BILLING);
            Billing.purchase(this, "remove_ads", (paid, vipType) -> {
                if (paid) {
                    SettingsStore.getInstance().setVipType(vipType);
                    RxBus.getDefault().post(new AppStateEvent(0));
                }
            });
        }
        String action = intent.getStringExtra(EXTRA_ACTION);
        if (action == null) {
            return;
        }
        intent.removeExtra(EXTRA_ACTION);
        switch (action) {
            case "boost":
                CleanMemoryActivity.startFromNotification(this);
                break;
            case "clean":
                CleanActivity.startFromNotification(this);
                break;
            case "battery":
                BatteryAnalyzeActivity.startFromNotification(this);
                break;
            case "virus":
                SimpleCloudScanActivity.startFromNotification(this);
                break;
            case "cooling":
                CpuOptizedActivity.startFromNotification(this);
                break;
            default:
                break;
        }
    }

    /** Back asks for a rating once, then offers the exit tips. */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentById(R.id.splash_container) != null) {
            super.onBackPressed();
        } else if (!SettingsStore.RateState.isRateMeDone(this)) {
            RateDialogFragment.show(getSupportFragmentManager());
        } else {
            ExitTipsDialog.show(getSupportFragmentManager(), new ExitTipsDialog.ExitTipsCallback() {
                @Override
                public void onFirstClick() {
                    CleanActivity.start(HomeActivity.this);
                }

                @Override
                public void onSecondClick() {
                    finish();
                }
            });
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
