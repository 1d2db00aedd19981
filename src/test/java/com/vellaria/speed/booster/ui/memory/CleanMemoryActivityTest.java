package com.vellaria.speed.booster.ui.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CleanMemoryActivityTest {

    @Test
    public void boostStopsTheSelectedAppsAndListsTheOthers() throws Exception {
        Context context = RunningAppsOnHost.grantUsageAccess();
        AppSettings.recordAccessibilityShown(); // the accessibility tip was answered earlier
        RunningAppsOnHost.addUsedApp("com.example.maps", "Maps", 60_000);
        RunningAppsOnHost.addUsedApp("com.example.chat", "Chat", 30_000);
        // The user unticked Chat earlier.
        AppSettings.saveOptimizedItemSelect(Collections.singletonMap("com.example.chat", false));

        ActivityController<CleanMemoryActivity> controller = Robolectric.buildActivity(CleanMemoryActivity.class).setup();
        CleanMemoryActivity activity = controller.get();
        RunningAppsOnHost.idleUntil(() -> current(activity) instanceof MemoryScanResultFragment);

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        assertEquals("com.example.maps", shadowOf(am).getBackgroundPackage());
        assertTrue(AppSettings.isItemOptimizedRecently("phone_booster"));

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RunningAppsOnHost.idleUntil(() -> list.getChildCount() == 1);
        TextView name = list.getChildAt(0).findViewById(R.id.tv_app_name);
        assertEquals("Chat", name.getText().toString());

        activity.findViewById(R.id.btn_got_it).performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("1 apps stopped", result.getStringExtra("KEY_DESC"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void boostScreenRestoredInANewProcessStillStopsTheApps() throws Exception {
        Context context = RunningAppsOnHost.grantUsageAccess();
        AppSettings.recordAccessibilityShown();
        RunningAppsOnHost.addUsedApp("com.example.maps", "Maps", 60_000);
        // Frames run only as the clock moves, so the boost screen can be caught while it shows.
        ShadowChoreographer.setPaused(true);
        ActivityController<CleanMemoryActivity> first = Robolectric.buildActivity(CleanMemoryActivity.class).setup();
        RunningAppsOnHost.idleUntil(() -> current(first.get()) instanceof BoostOptimizeFragment);
        assertTrue(current(first.get()) instanceof BoostOptimizeFragment);
        Bundle saved = new Bundle();
        first.saveInstanceState(saved);

        CleanMemoryActivity restored = Robolectric.buildActivity(CleanMemoryActivity.class).setup(saved).get();
        RunningAppsOnHost.idleUntil(() -> current(restored) instanceof MemoryScanResultFragment);
        ShadowChoreographer.setPaused(false);

        assertTrue(current(restored) instanceof MemoryScanResultFragment);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        assertEquals("com.example.maps", shadowOf(am).getBackgroundPackage());
    }

    private static Fragment current(CleanMemoryActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void withinThreeMinutesOfABoostTheListShowsWithoutStoppingApps() throws Exception {
        Context context = RunningAppsOnHost.grantUsageAccess();
        RunningAppsOnHost.addUsedApp("com.example.maps", "Maps", 60_000);
        AppSettings.recordItemOptimized("phone_booster");

        CleanMemoryActivity activity = Robolectric.buildActivity(CleanMemoryActivity.class).setup().get();
        RunningAppsOnHost.idleUntil(() -> current(activity) instanceof MemoryScanResultFragment);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RunningAppsOnHost.idleUntil(() -> list.getChildCount() == 1);

        assertEquals(1, list.getChildCount());
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        assertEquals(null, shadowOf(am).getBackgroundPackage());
    }
}
