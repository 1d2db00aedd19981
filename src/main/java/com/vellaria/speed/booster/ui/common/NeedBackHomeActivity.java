/*
 * Base activity that can open the home screen before it finishes. By default it does so only when
 * it was launched with EXTRA_FROM_NOTIFICATION set to true. A Back press is first offered to each
 * visible fragment that implements BackPressListener. The activity exits through finishOrGoHome
 * only when no such fragment consumes the press.
 */
package com.vellaria.speed.booster.ui.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vellaria.speed.booster.ui.main.HomeActivity;

import java.util.List;

public abstract class NeedBackHomeActivity extends BaseActivity {

    public static final String EXTRA_FROM_NOTIFICATION = "KEY_FROM_NOTIFICATION";
    /**
     * Read from the launching intent in onCreate and false when the extra is absent.
     */
    private boolean fromNotification = false;

    public void finishOrGoHome() {
        if (shouldReturnHome()) {
            // HomeActivity is started before finish, and the activity finishes in both branches.
            HomeActivity.startWithoutSplash(this);
        }
        finish();
    }

    public boolean isFromNotification() {
        return fromNotification;
    }

    /**
     * 退出此页面是否需要返回首页
     */
    public boolean shouldReturnHome() {
        // Subclasses may override this to always return home, as OptimzeResultActivity does.
        return isFromNotification();
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        boolean isPressed = false;
        if (fragmentList != null) {
            // Stops at the first visible listener that returns true; a listener that returns false
            // lets later fragments try.
            for (Fragment fragment : fragmentList)
                if (fragment.isVisible() && fragment instanceof BackPressListener &&
                        ((BackPressListener) fragment).onBackPressed()) {
                    isPressed = true;
                    break;
                }

        }
        if (isPressed) {
            return;
        }
        finishOrGoHome();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        fromNotification = intent.getBooleanExtra(EXTRA_FROM_NOTIFICATION, false);
        String fromNotificationText = "" + fromNotification;
    }

}
