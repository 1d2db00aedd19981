package com.vellaria.speed.booster.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.service.NotificationService;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.settings.VipType;
import com.vellaria.speed.booster.ui.common.WebViewActivity;
import com.vellaria.speed.booster.ui.main.HomeActivity;
import com.vellaria.speed.booster.ui.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingScreenTest {

    @Test
    public void unitNotificationAndRemoveAds() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard"); // as a phone has: the home reads its storage access
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        // °C → °F: the monitor reads this unit.
        activity.findViewById(R.id.segment_f).performClick();
        assertEquals(1, SettingsStore.getTempType(app));
        assertTrue(activity.findViewById(R.id.segment_f).isSelected());

        // The toggle starts on: the first click stops the ongoing notification, the second starts it.
        activity.findViewById(R.id.btn_switch_notification).performClick();
        assertFalse(SettingsStore.isNotificationToggle(app));
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        activity.findViewById(R.id.btn_switch_notification).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SettingsStore.isNotificationToggle(app));
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Privacy opens the policy page in the app's web page.
        activity.findViewById(R.id.btn_privacy).performClick();
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), policy.getComponent().getClassName());
        assertTrue(policy.getStringExtra(WebViewActivity.EXTRA_URL).startsWith("https://"));

        // Remove ads opens the purchase; the billing stand-in answers unpaid.
        activity.findViewById(R.id.btn_remove_ad).performClick();
        Intent purchase = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), purchase.getComponent().getClassName());
        ShadowChoreographer.setPaused(true); // the home's monitor animates for as long as it shows
        Robolectric.buildActivity(HomeActivity.class, purchase).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VipType.VIP_TYPE_NONE, SettingsStore.getVipType(app));
    }
}
