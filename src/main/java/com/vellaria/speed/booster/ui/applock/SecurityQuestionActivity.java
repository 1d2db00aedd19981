package com.vellaria.speed.booster.ui.applock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.vellaria.speed.booster.ui.common.BaseActivity;

/**
 * Hosts the security question: mode 1 changes it from the settings, mode 2 checks the answer when
 * the password is forgotten and then lets a new password be set.
 */
public class SecurityQuestionActivity extends BaseActivity {

    private static final String EXTRA_MODE = "mode";

    public static void start(Context context, int mode) {
        context.startActivity(new Intent(context, SecurityQuestionActivity.class).putExtra(EXTRA_MODE, mode));
    }

    public static void startClearTop(Context context, int mode) {
        context.startActivity(new Intent(context, SecurityQuestionActivity.class).putExtra(EXTRA_MODE, mode)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content,
                SecurityQuestionFragment.newInstance(getIntent().getIntExtra(EXTRA_MODE, 1), this::onResult)).commit();
    }

    /** true: the forgotten-password answer was right, so a new password is asked for. */
    private void onResult(boolean result) {
        if (result) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new AppLockSetPasswordFragment()).commit();
        } else {
            finish();
        }
    }
}
