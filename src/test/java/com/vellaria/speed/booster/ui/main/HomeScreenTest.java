package com.vellaria.speed.booster.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.ui.applock.AppLockMainActivity;
import com.vellaria.speed.booster.ui.battery.BatteryAnalyzeActivity;
import com.vellaria.speed.booster.ui.clean.CleanActivity;
import com.vellaria.speed.booster.ui.clean.LargeFileActivity;
import com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoActivity;
import com.vellaria.speed.booster.ui.cpu.CpuOptizedActivity;
import com.vellaria.speed.booster.ui.device.DeviceOverviewActivity;
import com.vellaria.speed.booster.ui.gamebox.GameBoxActivity;
import com.vellaria.speed.booster.ui.memory.CleanMemoryActivity;
import com.vellaria.speed.booster.ui.notificationclean.NotificationCleanActivity;
import com.vellaria.speed.booster.ui.security.SimpleCloudScanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The home past the consent: its cards, its tools, the action intents and Back. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        ShadowEnvironment.addExternalDir("sdcard");
        SettingsStore.setPrivacyAgreed(app, true);
        // usage access granted, as the boost and battery cards ask for it first
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    private HomeActivity startHome(Intent intent) {
        // Frames run only as the clock moves: the monitor's animations loop for as long as it shows.
        ShadowChoreographer.setPaused(true);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        controllers.add(controller);
        HomeActivity activity = controller.get();
        for (int i = 0; i < 40 && activity.getSupportFragmentManager().findFragmentById(R.id.tools_container) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Bindings rebind on the next frame; frames wait for the clock here.
        DataBindingUtil.getBinding(activity.getSupportFragmentManager().findFragmentById(R.id.home_container).requireView())
                .executePendingBindings();
        return activity;
    }

    private final List<ActivityController<HomeActivity>> controllers = new ArrayList<>();

    /** Closes the homes, so that the monitor's timers stop before the next test. */
    @After
    public void closeHomes() {
        for (ActivityController<HomeActivity> controller : controllers) {
            controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        ShadowChoreographer.setPaused(false);
    }

    private Intent homeIntent() {
        HomeActivity.startWithoutSplash(app);
        return shadowOf(app).getNextStartedActivity();
    }

    private Class<?> nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the card that holds the view with this id (the view's ancestor levels up). */
    private void clickCard(HomeActivity activity, int id, int levels) {
        View view = activity.findViewById(id);
        for (int i = 0; i < levels; i++) {
            ViewParent parent = view.getParent();
            view = (View) parent;
        }
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachCardOpensItsScreen() {
        HomeActivity activity = startHome(homeIntent());
        shadowOf(app).clearNextStartedActivities();
        clickCard(activity, R.id.tv_cpu, 2);
        assertEquals(CpuOptizedActivity.class, nextStarted());
        clickCard(activity, R.id.tv_notify, 2);
        assertEquals(NotificationCleanActivity.class, nextStarted());
        clickCard(activity, R.id.tv_sys, 2);
        assertEquals(DeviceOverviewActivity.class, nextStarted());
        clickCard(activity, R.id.tv_game, 2);
        assertEquals(GameBoxActivity.class, nextStarted());
        clickCard(activity, R.id.tv_applock, 2);
        assertEquals(AppLockMainActivity.class, nextStarted());
        activity.findViewById(R.id.btn_boost).performClick();
        assertEquals(CleanMemoryActivity.class, nextStarted());
        clickCard(activity, R.id.btn_virus, 1);
        assertEquals(SimpleCloudScanActivity.class, nextStarted());
        // all-files access granted, as the clean, large-file and photo cards ask for it first
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        clickCard(activity, R.id.tv_title, 2);
        assertEquals(CleanActivity.class, nextStarted());
        clickCard(activity, R.id.tv_bigfile, 2);
        assertEquals(LargeFileActivity.class, nextStarted());
        clickCard(activity, R.id.tv_photo, 2);
        assertEquals(CleanPhotoActivity.class, nextStarted());
    }

    @Test
    public void grantedAllFilesAccessClosesThePermissionDialog() {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        int uid = app.getApplicationInfo().uid;
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        ShadowSettings.setCanDrawOverlays(true); // the overlay is no all-files access
        HomeActivity activity = startHome(homeIntent());
        clickCard(activity, R.id.tv_bigfile, 2);
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(dialog instanceof PermissionRequireDialog);
        DataBindingUtil.getBinding(dialog.requireView()).executePendingBindings();
        dialog.requireView().findViewById(R.id.btn_setting).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals(LargeFileActivity.class, nextStarted());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void grantedAllFilesAccessFromTheCleanCardOpensTheCleanScreen() {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        int uid = app.getApplicationInfo().uid;
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        HomeActivity activity = startHome(homeIntent());
        clickCard(activity, R.id.tv_title, 2);
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("");
        DataBindingUtil.getBinding(dialog.requireView()).executePendingBindings();
        dialog.requireView().findViewById(R.id.btn_setting).performClick();
        shadowOf(app).clearNextStartedActivities();
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CleanActivity.class, nextStarted());
    }

    @Test
    public void cleanCardShowsTheJunkFoundOnStorage() throws Exception {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        File log = new File(Environment.getExternalStorageDirectory(), "old.log");
        try (FileOutputStream out = new FileOutputStream(log)) {
            out.write(new byte[300 * 1024]);
        }
        HomeActivity activity = startHome(homeIntent());
        TextView scan = activity.findViewById(R.id.tv_scan);
        // The figure is shown after the apps' scan and again after the storage walk, each on a background thread.
        for (int i = 0; i < 100 && !scan.getText().toString().equals("Found 300.0 KB junk"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("Found 300.0 KB junk", scan.getText().toString());
    }

    @Test
    public void eachToolOpensItsScreen() {
        HomeActivity activity = startHome(homeIntent());
        Fragment tools = activity.getSupportFragmentManager().findFragmentById(R.id.tools_container);
        androidx.recyclerview.widget.RecyclerView grid = tools.requireView().findViewById(R.id.recycler_view);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        assertNull(grid.findViewById(R.id.btn_close_ad)); // the gift tile only while the consent is pending
        shadowOf(app).clearNextStartedActivities();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(CleanMemoryActivity.class, nextStarted());
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(BatteryAnalyzeActivity.class, nextStarted());
    }

    @Test
    public void actionIntentsOpenTheirScreens() {
        String[] actions = {"boost", "clean", "battery", "virus", "cooling"};
        Class<?>[] screens = {CleanMemoryActivity.class, CleanActivity.class, BatteryAnalyzeActivity.class,
                SimpleCloudScanActivity.class, CpuOptizedActivity.class};
        for (int i = 0; i < actions.length; i++) {
            startHome(HomeActivity.createIntent(app, actions[i], "notification"));
            Class<?> opened = null;
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                opened = next.getComponent() == null ? opened : classOf(next);
            }
            assertEquals(actions[i], screens[i], opened);
        }
    }

    @Test
    public void backAsksForARatingOnceThenShowsTheExitTips() {
        HomeActivity activity = startHome(homeIntent());
        activity.onBackPressed();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("") instanceof RateDialogFragment);
        activity.getSupportFragmentManager().beginTransaction()
                .remove(activity.getSupportFragmentManager().findFragmentByTag("")).commitNow();
        activity.onBackPressed();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ExitTipsDialog") instanceof ExitTipsDialog);
    }
}
