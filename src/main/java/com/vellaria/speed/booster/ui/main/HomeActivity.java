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

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.databinding.ActivityMainBinding;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.ui.common.BaseActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The launcher: the splash, then the privacy consent while it is not agreed, then the home.
 * Notifications and widgets open it with an action ("boost", "clean", "battery", "virus",
 * "cooling") that it routes to its screen.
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
        if (savedInstanceState != null) {
            return;
        }
        if (getIntent().getBooleanExtra(EXTRA_NO_SPLASH, false)) {
            afterSplash();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.splash_container, new SplashFragment()).commit();
            handler.postDelayed(this::afterSplash, SPLASH_MILLIS);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void afterSplash() {
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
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
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new PhoneMonitorFragment())
                .commit();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
