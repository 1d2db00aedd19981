package com.vellaria.speed.booster.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.service.NotificationService;
import com.vellaria.speed.booster.settings.SettingsStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

/**
 * The start: splash, consent over the home, then the home's phone monitor with figures read from
 * the host; the persistent notification.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    @Test
    public void launcherShowsConsentThenPhoneMonitor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4000L << 20;
        memory.availMem = 1000L << 20;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        SettingsStore.setTempType(app, 0);
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        ShadowEnvironment.addExternalDir("sdcard");
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 363));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Frames run only as the clock moves: the monitor's animations loop for as long as it shows.
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(HomeActivity.class, launch).setup();
        HomeActivity activity = controller.get();
        for (int i = 0; i < 60 && !(activity.getSupportFragmentManager().findFragmentById(R.id.splash_container) instanceof PrivacyPolicyFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the splash shows for 2 s
        }
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.splash_container) instanceof PrivacyPolicyFragment);

        // The home lies under the consent; while the consent is pending its tools hold the gift tile.
        RecyclerView grid = activity.getSupportFragmentManager().findFragmentById(R.id.tools_container)
                .requireView().findViewById(R.id.recycler_view);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        assertNotNull(grid.findViewById(R.id.btn_close_ad));
        activity.findViewById(R.id.btn_start).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        for (int i = 0; i < 30 && text(activity, R.id.txt_cpu_percent).isEmpty(); i++) {
            Thread.sleep(100); // the CPU samples are read on a background thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.splash_container));
        assertTrue(SettingsStore.isPrivacyAgreed(app));
        String temp = text(activity, R.id.tv_temp);
        assertTrue(temp, temp.matches("3[5-7]\\.\\d°"));
        assertTrue(text(activity, R.id.txt_cpu_percent), text(activity, R.id.txt_cpu_percent).matches("CPU \\d+%"));
        assertEquals("RAM 75%", text(activity, R.id.txt_ram_percent));
    }

    @Test
    public void launcherStartsThePersistentNotification() {
        Application app = RuntimeEnvironment.getApplication();
        launchHome(app);
        // The service is started once the main thread is idle.
        for (int i = 0; i < 60 && shadowOf(app).peekNextStartedService() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
        NotificationService service = Robolectric.buildService(NotificationService.class, started).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }

    @Test
    public void splashLeftWhileShowingGivesWayOnReturn() {
        Application app = RuntimeEnvironment.getApplication();
        launchHome(app);
        controller.pause().stop();
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the splash ends while away
        }
        controller.restart().resume();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.splash_container) instanceof PrivacyPolicyFragment);
    }

    private ActivityController<HomeActivity> controller;

    /** Closes the home, so that the monitor's timers stop before the next test. */
    @After
    public void closeHome() {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowChoreographer.setPaused(false);
    }

    /** Starts the launcher as a phone does, with frames paused until the clock moves. */
    private void launchHome(Application app) {
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        ShadowEnvironment.addExternalDir("sdcard");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(HomeActivity.class, launch).setup();
    }

    private static String text(HomeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
