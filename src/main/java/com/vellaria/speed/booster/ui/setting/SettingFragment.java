package com.vellaria.speed.booster.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.databinding.SettingBinding;
import com.vellaria.speed.booster.service.NotificationService;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.settings.TempType;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.WebViewActivity;
import com.vellaria.speed.booster.ui.main.HomeActivity;
import com.vellaria.speed.booster.ui.main.OneTapBoostActivity;
import com.vellaria.speed.booster.ui.main.RateDialogFragment;

/**
 * The settings screen (fragment_setting): persistent notification, temperature unit, one-tap
 * shortcuts, remove ads, privacy policy and rating.
 */
public class SettingFragment extends BaseFragment implements SettingContract.SettingCallback {

    private static final String[] ONE_TAP_ACTIONS = {"boost", "cooling", "clean", "virus", "battery"};
    private static final int[] ONE_TAP_TITLES = {R.string.running_apps, R.string.cpu, R.string.icon_junk_files,
            R.string.virus, R.string.battery};

    private SettingBinding binding;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SettingBinding.inflate(inflater, container, false);
        binding.setSettingsListener(this);
        try {
            binding.tvVersion.setText(getString(R.string.setting_version, requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0).versionName));
        } catch (Exception e) {
            e.printStackTrace();
        }
        refresh();
        return binding.getRoot();
    }

    private void refresh() {
        Context ctx = requireContext();
        boolean on = SettingsStore.isNotificationToggle(ctx);
        binding.btnSwitchNotification.setSelected(on);
        binding.btnSwitchNotification.setText(on ? R.string.setting_on : R.string.setting_off);
        boolean fahrenheit = SettingsStore.getTempType(ctx) == TempType.TYPE_US;
        binding.segmentF.setSelected(fahrenheit);
        binding.segmentC.setSelected(!fahrenheit);
    }

    @Override
    public void onNotificationSwitchClick() {
        Context ctx = requireContext();
        if (SettingsStore.toggleNotificationToggle(ctx)) {
            NotificationService.start(ctx);
        } else {
            NotificationService.stop(ctx);
        }
        refresh();
    }

    @Override
    public void onTempUnitClick(int type) {
        SettingsStore.setTempType(requireContext(), type);
        refresh();
    }

    @Override
    public void onOneTapClick(int index) {
        Context ctx = requireContext();
        String action = ONE_TAP_ACTIONS[index];
        Intent intent = "cooling".equals(action) ? new Intent(ctx, OneTapBoostActivity.class)
                : HomeActivity.createIntent(ctx, action, "shortcut");
        if (intent.getAction() == null) {
            intent.setAction(Intent.ACTION_VIEW);
        }
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(ctx, "one_tap_" + action)
                .setShortLabel(getString(ONE_TAP_TITLES[index]))
                .setIcon(IconCompat.createWithResource(ctx, R.drawable.icon_small_noti))
                .setIntent(intent)
                .build();
        if (ShortcutManagerCompat.requestPinShortcut(ctx, shortcut, null) && "cooling".equals(action)) {
            AppSettings.setBoostShortcutAdded();
        }
    }

    @Override
    public void onRemoveAdClick() {
        HomeActivity.startWithBilling(requireContext());
    }

    @Override
    public void onPrivacyClick() {
        Intent intent = new Intent(requireContext(), WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_URL, "https://policy.example/privacypolicy.html");
        startActivity(intent);
    }

    @Override
    public void onRateClick() {
        RateDialogFragment.show(getChildFragmentManager());
    }
}
