package com.vellaria.speed.booster.ui.setting;

/**
 * What the settings screen (fragment_setting) calls back on a click.
 */
public interface SettingContract {

    interface SettingCallback {
        void onNotificationSwitchClick();

        /** 0 = °C, 1 = °F (TempType). */
        void onTempUnitClick(int type);

        /** 0 boost, 1 cooler, 2 clean, 3 virus scan, 4 battery. */
        void onOneTapClick(int index);

        void onRemoveAdClick();

        void onPrivacyClick();

        void onRateClick();
    }
}
