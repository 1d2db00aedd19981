package com.vellaria.speed.booster.ui.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.speed.booster.ui.memory.RunningAppsOnHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class BatteryAnalyzeActivityTest {

    @Test
    public void listsTheAppsShowsTheirSharesAndStopsTheSelected() throws Exception {
        Context context = RunningAppsOnHost.grantUsageAccess();
        AppSettings.recordAccessibilityShown(); // the accessibility tip was answered earlier
        RunningAppsOnHost.addUsedApp("com.example.maps", "Maps", 30 * 60_000);
        RunningAppsOnHost.addUsedApp("com.example.chat", "Chat", 10 * 60_000);
        RunningAppsOnHost.addUsedApp("com.example.game", "Game", 20 * 60_000);

        BatteryAnalyzeActivity activity = Robolectric.buildActivity(BatteryAnalyzeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RunningAppsOnHost.idleUntil(() -> list.getChildCount() == 3);
        assertEquals(3, list.getChildCount());

        // The user unticks Chat.
        row(list, "Chat").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView check = row(list, "Chat").findViewById(R.id.img_tag);
        assertEquals(R.drawable.ic_run_unselect, shadowOf(check.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.btn_usage).performClick();
        RunningAppsOnHost.idleUntil(() -> dialog(activity) != null);
        RecyclerView shares = dialog(activity).getView().findViewById(R.id.recycler_view);
        RunningAppsOnHost.idleUntil(() -> shares.getChildCount() == 3);
        assertEquals("Maps 50.0%", share(shares, 0));
        assertEquals("Game 33.33%", share(shares, 1));
        assertEquals("Chat 16.67%", share(shares, 2));
        ((BatteryUsageDialog) dialog(activity)).dismiss();

        activity.findViewById(R.id.btn_optimize).performClick();
        RunningAppsOnHost.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        assertTrue(shadowOf(am).getBackgroundPackage().matches("com.example.(maps|game)"));
        assertTrue(AppSettings.isItemOptimizedRecently("battery_saver"));
    }

    @Test
    public void optimizeScreenRestoredWithoutItsCallbackIsRemoved() throws Exception {
        RunningAppsOnHost.grantUsageAccess();
        RunningAppsOnHost.addUsedApp("com.example.maps", "Maps", 30 * 60_000);
        // Frames run only as the clock moves, so the optimize screen is still showing when saved.
        ShadowChoreographer.setPaused(true);
        ActivityController<BatteryAnalyzeActivity> first = Robolectric.buildActivity(BatteryAnalyzeActivity.class).setup();
        RecyclerView list = first.get().findViewById(R.id.recycler_view);
        RunningAppsOnHost.idleUntil(() -> list.getChildCount() == 1);
        first.get().findViewById(R.id.btn_optimize).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bundle saved = new Bundle();
        first.saveInstanceState(saved);

        BatteryAnalyzeActivity restored = Robolectric.buildActivity(BatteryAnalyzeActivity.class).setup(saved).get();
        ShadowChoreographer.setPaused(false);
        assertNull(restored.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name.equals(tv.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static Fragment dialog(BatteryAnalyzeActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BatteryUsageDialog) {
                return f;
            }
        }
        return null;
    }

    private static String share(RecyclerView shares, int i) {
        View row = shares.getChildAt(i);
        return ((TextView) row.findViewById(R.id.tv_name)).getText() + " "
                + ((TextView) row.findViewById(R.id.tv_percent)).getText();
    }
}
