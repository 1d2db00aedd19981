package com.vellaria.speed.booster.ui.applock;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDialog;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.service.AppLockService;

/**
 * App-lock settings: change the password, change the security question, and the lock switches.
 */
public class SettingDialog extends AppCompatDialog {

    private DialogInterface.OnClickListener changePasswordListener;
    private DialogInterface.OnClickListener changeSecurityQuestionListener;

    private SettingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_applock_setting);
        findViewById(R.id.tv_change_password).setOnClickListener(v -> {
            dismiss();
            changePasswordListener.onClick(this, BUTTON_POSITIVE);
        });
        findViewById(R.id.tv_change_question).setOnClickListener(v -> {
            dismiss();
            changeSecurityQuestionListener.onClick(this, BUTTON_POSITIVE);
        });
        bind(R.id.sw_applock, AppSettings.isAppLockEnabled(), (b, on) -> {
            AppSettings.setAppLockEnabled(on);
            if (on) {
                AppLockService.start(getContext());
            } else {
                AppLockService.stop(getContext());
            }
        });
        bind(R.id.sw_3minutes, AppSettings.isSetting3Minutes(), (b, on) -> AppSettings.setSetting3Minutes(on));
        bind(R.id.sw_vibrate, AppSettings.isVibrateEnabled(), (b, on) -> AppSettings.setVibrateEnabled(on));
        bind(R.id.sw_hidepath, AppSettings.isHidePathEnabled(), (b, on) -> AppSettings.setHidePathEnabled(on));
        bind(R.id.sw_screenoff, AppSettings.isScreenOffEnabled(), (b, on) -> AppSettings.setScreenOffEnabled(on));
    }

    private void bind(int id, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        CompoundButton button = findViewById(id);
        button.setChecked(checked);
        button.setOnCheckedChangeListener(listener);
    }

    public static class Builder {
        private final SettingDialog dialog;

        public Builder(Context context) {
            dialog = new SettingDialog(context);
        }

        public Builder setChangePasswordListener(DialogInterface.OnClickListener listener) {
            dialog.changePasswordListener = listener;
            return this;
        }

        public Builder setChangeSecurityQuestionListener(DialogInterface.OnClickListener listener) {
            dialog.changeSecurityQuestionListener = listener;
            return this;
        }

        public SettingDialog build() {
            return dialog;
        }
    }
}
