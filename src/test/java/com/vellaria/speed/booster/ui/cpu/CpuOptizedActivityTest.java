package com.vellaria.speed.booster.ui.cpu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.speed.booster.ui.memory.RunningAppsOnHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CpuOptizedActivityTest {

    @Test
    public void hotBatteryCoolsByStoppingTheRunningAppsThenShowsTheResult() throws Exception {
        Context context = RunningAppsOnHost.grantUsageAccess();
        AppSettings.recordAccessibilityShown(); // the accessibility tip was answered earlier
        RunningAppsOnHost.addUsedApp("com.example.game", "Game", 60_000);
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 412));

        CpuOptizedActivity activity = Robolectric.buildActivity(CpuOptizedActivity.class).setup().get();
        RunningAppsOnHost.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("cooling") != null);

        TextView note = activity.findViewById(R.id.tv_temp_note);
        assertEquals(context.getString(R.string.high_temp_note), note.getText().toString());
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        assertEquals("com.example.game", shadowOf(am).getBackgroundPackage());
        assertTrue(AppSettings.isItemOptimizedRecently("cpu_cooler"));

        RunningAppsOnHost.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scanScreenButtonsShowTheirWords() {
        CpuOptizedActivity activity = Robolectric.buildActivity(CpuOptizedActivity.class).setup().get();
        assertEquals(activity.getString(R.string.view_now), ((TextView) activity.findViewById(R.id.btn_info)).getText().toString());
        assertEquals(activity.getString(R.string.cpu_tips_title), ((TextView) activity.findViewById(R.id.btn_tips)).getText().toString());
        assertEquals(activity.getString(R.string.ok), ((TextView) activity.findViewById(R.id.btn_got_it)).getText().toString());
    }

    @Test
    public void coolBatteryStopsNothing() throws Exception {
        Context context = RunningAppsOnHost.grantUsageAccess();
        AppSettings.recordAccessibilityShown(); // the accessibility tip was answered earlier
        RunningAppsOnHost.addUsedApp("com.example.game", "Game", 60_000);
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 300));

        CpuOptizedActivity activity = Robolectric.buildActivity(CpuOptizedActivity.class).setup().get();
        RunningAppsOnHost.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("cooling") != null);

        TextView note = activity.findViewById(R.id.tv_temp_note);
        assertEquals(context.getString(R.string.fine_temp_note), note.getText().toString());
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        assertEquals(null, shadowOf(am).getBackgroundPackage());
    }
}
