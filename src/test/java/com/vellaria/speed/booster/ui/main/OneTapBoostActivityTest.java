package com.vellaria.speed.booster.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.view.View;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.ui.memory.RunningAppsOnHost;
import com.vellaria.speed.booster.ui.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OneTapBoostActivityTest {

    @Test
    public void coolsOnceThenSkipsTheWorkWithinThreeMinutes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        RunningAppsOnHost.addUsedApp("com.example.game", "Game", 1000);

        // Settings -> one-tap cooler pins the shortcut; the launcher starts its intent.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ly_one_tap).performClick();
        Intent shortcut = context.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent();
        assertEquals(OneTapBoostActivity.class.getName(), shortcut.getComponent().getClassName());
        OneTapBoostActivity first = Robolectric.buildActivity(OneTapBoostActivity.class, shortcut).setup().get();
        View card = first.findViewById(R.id.result_layout);
        RunningAppsOnHost.idleUntil(() -> card.getVisibility() == View.VISIBLE
                && "com.example.game".equals(shadowOf(am).getBackgroundPackage()));
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("com.example.game", shadowOf(am).getBackgroundPackage());

        // Another app is running now, but a second tap right away does not stop it.
        RunningAppsOnHost.addUsedApp("com.example.chat", "Chat", 1000);
        OneTapBoostActivity second = Robolectric.buildActivity(OneTapBoostActivity.class).setup().get();
        View secondCard = second.findViewById(R.id.result_layout);
        RunningAppsOnHost.idleUntil(() -> secondCard.getVisibility() == View.VISIBLE);
        Thread.sleep(200);
        assertEquals(View.VISIBLE, secondCard.getVisibility());
        assertEquals("com.example.game", shadowOf(am).getBackgroundPackage());
    }
}
