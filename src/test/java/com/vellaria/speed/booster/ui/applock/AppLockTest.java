package com.vellaria.speed.booster.ui.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.service.AppLockService;
import com.vellaria.speed.booster.settings.SettingsStore;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** App lock, from the home card's AppLockMainActivity to the lock screen over a locked app. */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {

    private static final String CHAT = "com.whatsapp";
    private static final String NOTES = "org.example.notes";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        install(CHAT, "WhatsApp");
        install(NOTES, "Notes");
        SettingsStore.setNotificationToggle(app, false);
    }

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    @Test
    public void guideLocksTheChosenApps() {
        AppLockMainActivity activity = Robolectric.buildActivity(AppLockMainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listApps);
        waitFor(() -> list.getCount() == 2);
        TextView save = activity.findViewById(R.id.btnSave);
        assertEquals("Protect 1", save.getText().toString());
        int notes = ((AppListAdapter) list.getAdapter()).getItem(0).packageName.equals(NOTES) ? 0 : 1;
        list.performItemClick(null, notes, notes);
        assertEquals("Protect 2", save.getText().toString());
        save.performClick();
        idle();
        assertTrue(AppSettings.isPackageSelected(CHAT) && AppSettings.isPackageSelected(NOTES));
        assertNotNull(activity.findViewById(R.id.imgType));
    }

    @Test
    public void firstPinIsEnteredTwiceThenTheQuestionIsAsked() {
        AppLockMainActivity activity = Robolectric.buildActivity(AppLockMainActivity.class).setup().get();
        activity.showSlideFragment();
        idle();
        activity.findViewById(R.id.imgType).performClick();
        enterPin(activity, "1234");
        enterPin(activity, "4321");
        assertEquals(activity.getString(R.string.donot_match_note), text(activity, R.id.txtTip));
        enterPin(activity, "1234");
        idle();
        assertEquals("1234", AppSettings.getPassword());
        assertEquals(2, AppSettings.getPasswordType());
        assertEquals(AppLockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        ((TextView) activity.findViewById(R.id.answer_edit_text)).setText("Rex");
        activity.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals("Rex", AppSettings.getSecurityAnswer());
        assertNull(activity.findViewById(R.id.answer_edit_text));
    }

    @Test
    public void firstPatternIsDrawnTwice() {
        AppLockMainActivity activity = Robolectric.buildActivity(AppLockMainActivity.class).setup().get();
        activity.showSlideFragment();
        idle();
        ViewGroup pattern = activity.findViewById(R.id.lock_9_view);
        draw(pattern, 0, 1, 2, 4);
        draw(pattern, 0, 1, 2, 4);
        assertEquals("1235", AppSettings.getPassword());
        assertEquals(1, AppSettings.getPasswordType());
    }

    private static void draw(ViewGroup pattern, int... nodes) {
        for (int i = 0; i < nodes.length; i++) {
            View node = pattern.getChildAt(nodes[i]);
            float x = (node.getLeft() + node.getRight()) / 2f, y = (node.getTop() + node.getBottom()) / 2f;
            pattern.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pattern.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    @Test
    public void forgottenPasswordNeedsTheRightAnswer() {
        AppSettings.setSecurityAnswer("Rex");
        Intent intent = new Intent(app, SecurityQuestionActivity.class).putExtra("mode", 2);
        SecurityQuestionActivity activity = Robolectric.buildActivity(SecurityQuestionActivity.class, intent).setup().get();
        ((TextView) activity.findViewById(R.id.answer_edit_text)).setText("Tom");
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals("Wrong answer", ((TextInputLayout) activity.findViewById(R.id.answer_input_layout)).getError().toString());
        ((TextView) activity.findViewById(R.id.answer_edit_text)).setText("Rex");
        activity.findViewById(R.id.btn_save).performClick();
        idle();
        assertNotNull(activity.findViewById(R.id.imgBack));
    }

    @Test
    public void listUnlocksATappedApp() {
        setPin("1234", CHAT, NOTES);
        AppLockMainActivity activity = Robolectric.buildActivity(AppLockMainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listApps);
        waitFor(() -> list.getCount() == 3);
        assertEquals("Locked", ((AppListAdapter) list.getAdapter()).getItem(0).sectionTitle);
        int notes = ((AppListAdapter) list.getAdapter()).getItem(1).packageName.equals(NOTES) ? 1 : 2;
        list.performItemClick(null, notes, notes);
        assertFalse(AppSettings.isPackageSelected(NOTES));
        assertTrue(AppSettings.isPackageSelected(CHAT));
    }

    @Test
    public void settingsChangeThePassword() {
        setPin("1234", CHAT);
        AppLockMainActivity activity = Robolectric.buildActivity(AppLockMainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sw_3minutes).performClick();
        assertTrue(AppSettings.isSetting3Minutes());
        dialog.findViewById(R.id.tv_change_password).performClick();
        idle();
        enterPin(activity, "5678");
        enterPin(activity, "5678");
        assertEquals("5678", AppSettings.getPassword());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lockedAppInFrontOpensTheLockScreen() {
        setPin("1234", NOTES);
        AppSettings.setSetting3Minutes(true);
        shadowOf(app).grantPermissions(Manifest.permission.PACKAGE_USAGE_STATS);
        TestScheduler clock = new TestScheduler();
        RxAndroidPlugins.setMainThreadSchedulerHandler(main -> clock);
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        AppLockService.start(app);
        ServiceController<AppLockService> service =
                Robolectric.buildService(AppLockService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usage).addEvent(NOTES, System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent lock = shadowOf(app).getNextStartedActivity();
        service.destroy();
        assertEquals(AppLockerActivity.class.getName(), lock.getComponent().getClassName());

        AppLockerActivity locker = Robolectric.buildActivity(AppLockerActivity.class, lock).setup().get();
        assertTrue(AppLockSession.isLocking);
        enterPin(locker, "0000");
        TextView dots = (TextView) ((ViewGroup) ((ViewGroup) locker.findViewById(R.id.fra_pin)).getChildAt(0)).getChildAt(0);
        assertEquals(app.getResources().getColor(R.color.color_check_error), dots.getCurrentTextColor());
        assertFalse(locker.isFinishing());
        enterPin(locker, "1234");
        assertTrue(locker.isFinishing());
        assertFalse(AppLockSession.isLocking);
        assertTrue(AppSettings.isPackageOptimizedRecently(NOTES));
    }

    @Test
    public void unlockingAnAppLeavesAppsWithLikeNamesLocked() {
        AppSettings.setSetting3Minutes(true);
        AppSettings.recordPackageDetail(NOTES);
        assertFalse(AppSettings.isPackageOptimizedRecently("org.example.note"));
        AppSettings.recordPackageDetail("org.example.note");
        assertTrue(AppSettings.isPackageOptimizedRecently(NOTES));
    }

    @Test
    public void usageAccessGrantedWhileTheServiceRunsStillLocks() {
        setPin("1234", NOTES);
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        TestScheduler clock = new TestScheduler();
        RxAndroidPlugins.setMainThreadSchedulerHandler(main -> clock);
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        AppLockService.start(app);
        Robolectric.buildService(AppLockService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usage).addEvent(NOTES, System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(AppLockerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedQuestionIsTheShownOne() {
        Intent intent = new Intent(app, SecurityQuestionActivity.class).putExtra("mode", 1);
        SecurityQuestionActivity activity = Robolectric.buildActivity(SecurityQuestionActivity.class, intent).setup().get();
        ((TextView) activity.findViewById(R.id.answer_edit_text)).setText("Rex");
        activity.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals(0, AppSettings.getSecurityQuestion());
    }

    private void setPin(String pin, String... locked) {
        AppSettings.setPassword(pin);
        AppSettings.setPasswordType(2);
        for (String pkg : locked) {
            AppSettings.addSelectedPackage(pkg);
        }
    }

    private void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = pkg;
        launcher.activityInfo.name = pkg + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }

    private static void enterPin(android.app.Activity activity, String pin) {
        ViewGroup pad = activity.findViewById(R.id.fra_pin);
        for (char digit : pin.toCharArray()) {
            findText(pad, String.valueOf(digit)).performClick();
        }
        idle();
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Background work (use cases, the service's io thread) posts back to the main looper. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
