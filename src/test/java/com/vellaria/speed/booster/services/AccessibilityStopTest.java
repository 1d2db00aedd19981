package com.vellaria.speed.booster.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.clean.FakeMediaStore;
import com.vellaria.speed.booster.clean.JunkCleanTest;
import com.vellaria.speed.booster.service.AppAccessibilityService;
import com.vellaria.speed.booster.ui.clean.CleanActivity;
import com.vellaria.speed.booster.ui.common.AccessibilityTipDialog;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.speed.booster.ui.common.OverlayTipManager;
import com.vellaria.speed.booster.ui.memory.CleanMemoryActivity;
import com.vellaria.speed.booster.ui.memory.MemoryScanResultFragment;
import com.vellaria.speed.booster.ui.memory.RunningAppsOnHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAccessibilityNodeInfo;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** Speed up with the accessibility service on, and the tip that offers it while it is off. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AccessibilityStopTest.FindByText.class)
public class AccessibilityStopTest {

    /** On a device the system finds nodes by text or view id; here the node tree is searched. */
    @Implements(AccessibilityNodeInfo.class)
    public static class FindByText extends ShadowAccessibilityNodeInfo {
        @RealObject
        private AccessibilityNodeInfo node;

        @Implementation
        protected List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text) {
            List<AccessibilityNodeInfo> found = new ArrayList<>();
            collect(node, text, found);
            return found;
        }

        @Implementation
        protected List<AccessibilityNodeInfo> findAccessibilityNodeInfosByViewId(String id) {
            List<AccessibilityNodeInfo> found = new ArrayList<>();
            collect(node, id, found);
            return found;
        }

        private static void collect(AccessibilityNodeInfo n, String key, List<AccessibilityNodeInfo> found) {
            if ((n.getText() != null && n.getText().toString().toLowerCase().contains(key.toLowerCase()))
                    || key.equals(n.getViewIdResourceName())) {
                found.add(n);
            }
            for (int i = 0; i < n.getChildCount(); i++) {
                collect(n.getChild(i), key, found);
            }
        }
    }

    /** The app details page of Settings, as the service gets it, with its Force stop button. */
    private static AccessibilityEvent detailsPage(boolean canStop, List<AccessibilityNodeInfo> buttons) {
        AccessibilityNodeInfo button = AccessibilityNodeInfo.obtain();
        button.setText("Force stop");
        button.setEnabled(canStop);
        button.setClickable(true);
        buttons.add(button);
        return page("com.android.settings.applications.InstalledAppDetailsTop", button);
    }

    /** A Settings page as the service gets it: its class and one node with the given id and text. */
    private static AccessibilityEvent settingsPage(String className, String id, String text, AccessibilityNodeInfo node) {
        node.setViewIdResourceName(id);
        node.setText(text);
        node.setEnabled(true);
        node.setClickable(true);
        return page(className, node);
    }

    /** A Settings window of the given class, holding the node. */
    private static AccessibilityEvent page(String className, AccessibilityNodeInfo node) {
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        shadowOf(root).addChild(node);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName("com.android.settings");
        event.setClassName(className);
        shadowOf(event).setSourceNode(root);
        return event;
    }

    @Test
    public void junkCleanHandsTheAppCachesToTheServiceWhichClearsThemAndOpensTheResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, AppAccessibilityService.class).flattenToString());
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.PACKAGE_USAGE_STATS);
        ShadowEnvironment.addExternalDir("external");
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        JunkCleanTest.installAppWithCache(app, "com.example.game", 40000);
        CleanActivity activity = Robolectric.buildActivity(CleanActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        FakeMediaStore.idleUntil(() -> list.isEnabled());

        activity.findViewById(R.id.btn_clean).performClick();
        FakeMediaStore.idleUntil(() -> shadowOf(app).peekNextStartedService() != null);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(AppAccessibilityService.ACTION_EXE_CLEAR_CACHE, start.getAction());
        assertEquals(Arrays.asList("com.example.game"), new ArrayList<>(start.getStringArrayListExtra(AppAccessibilityService.EXTRA_PACKAGES)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (Intent opened; (opened = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse(String.valueOf(opened.getComponent()).contains(OptimzeResultActivity.class.getName()));
        }

        AppAccessibilityService service = Robolectric.buildService(AppAccessibilityService.class, start).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("com.example.game", shadowOf(app).getNextStartedActivity().getData().getSchemeSpecificPart());
        AccessibilityNodeInfo storage = AccessibilityNodeInfo.obtain();
        service.onAccessibilityEvent(settingsPage("com.android.settings.applications.InstalledAppDetailsTop",
                "android:id/title", app.getString(R.string.storage_settings), storage));
        AccessibilityNodeInfo clear = AccessibilityNodeInfo.obtain();
        service.onAccessibilityEvent(settingsPage("com.android.settings.SubSettings",
                "com.android.settings:id/button", app.getString(R.string.clear_cache_btn_text), clear));
        service.onAccessibilityEvent(settingsPage("com.android.settings.applications.InstalledAppDetailsTop",
                "android:id/title", app.getString(R.string.storage_settings), AccessibilityNodeInfo.obtain()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertEquals(Arrays.asList(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(storage).getPerformedActions());
        assertEquals(Arrays.asList(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(clear).getPerformedActions());
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(app.getString(R.string.icon_junk_files), result.getStringExtra("KEY_ACTION_TITLE"));
        assertTrue(activity.isFinishing());
    }

    private static CleanMemoryActivity speedUpOnTwoApps() throws Exception {
        RunningAppsOnHost.grantUsageAccess();
        RunningAppsOnHost.addUsedApp("com.example.maps", "Maps", 60_000);
        RunningAppsOnHost.addUsedApp("com.example.chat", "Chat", 30_000);
        return Robolectric.buildActivity(CleanMemoryActivity.class).setup().get();
    }

    @Test
    public void speedUpHandsBothAppsToTheServiceWhichStopsThemAndOpensTheResultOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The user turned the service on in the system's accessibility settings.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, AppAccessibilityService.class).flattenToString());
        CleanMemoryActivity activity = speedUpOnTwoApps();
        RunningAppsOnHost.idleUntil(() -> shadowOf(app).peekNextStartedService() != null);

        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(AppAccessibilityService.ACTION_EXE_STOP_APP, start.getAction());
        List<String> packages = new ArrayList<>(start.getStringArrayListExtra(AppAccessibilityService.EXTRA_PACKAGES));
        assertEquals(new HashSet<>(Arrays.asList("com.example.maps", "com.example.chat")), new HashSet<>(packages));
        assertTrue(activity.isFinishing());
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        assertNull(shadowOf(am).getBackgroundPackage());
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the boost screen opened before
        }

        AppAccessibilityService service = Robolectric.buildService(AppAccessibilityService.class, start).create().startCommand(0, 1).get();
        List<AccessibilityNodeInfo> buttons = new ArrayList<>();
        for (String pkg : packages) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Intent details = shadowOf(app).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
            assertEquals(pkg, details.getData().getSchemeSpecificPart());
            service.onAccessibilityEvent(detailsPage(true, buttons));
            // Back on the page after the confirmation the button is disabled: the app is stopped.
            service.onAccessibilityEvent(detailsPage(false, buttons));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));

        assertEquals(Arrays.asList(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(buttons.get(0)).getPerformedActions());
        assertEquals(Arrays.asList(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(buttons.get(2)).getPerformedActions());
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(app.getString(R.string.running_apps), result.getStringExtra("KEY_ACTION_TITLE"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static AccessibilityTipDialog tip(CleanMemoryActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AccessibilityTipDialog && f.getView() != null) {
                return (AccessibilityTipDialog) f;
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void tipEnableOpensTheAccessibilitySettingsUnderTheOverlayTip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        CleanMemoryActivity activity = speedUpOnTwoApps();
        RunningAppsOnHost.idleUntil(() -> tip(activity) != null && tip(activity).getView().isAttachedToWindow());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // Frames run only as the clock moves: the overlay tip's hand loops for as long as it shows.
        ShadowChoreographer.setPaused(true);
        withText(tip(activity).getView(), app.getString(R.string.enable)).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, settings.getAction());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(OverlayTipManager.getInstance().isShowing());
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        assertNull(shadowOf(am).getBackgroundPackage());

        // Home takes the overlay tip away; a close for another reason leaves it.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "globalactions"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(OverlayTipManager.getInstance().isShowing());
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertFalse(OverlayTipManager.getInstance().isShowing());

        // So does its close button.
        OverlayTipManager.getInstance().addTip(app, OverlayTipManager.TYPE_BASIC);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(OverlayTipManager.getInstance().isShowing());
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        for (View window : windows.getViews()) {
            if (window.findViewById(R.id.btn_close) != null) {
                window.findViewById(R.id.btn_close).performClick();
            }
        }
        assertFalse(OverlayTipManager.getInstance().isShowing());
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void tipCancelStopsTheAppsInTheBackground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CleanMemoryActivity activity = speedUpOnTwoApps();
        RunningAppsOnHost.idleUntil(() -> tip(activity) != null && tip(activity).getView().isAttachedToWindow());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        withText(tip(activity).getView(), app.getString(R.string.cancel)).performClick();
        RunningAppsOnHost.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof MemoryScanResultFragment);
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        assertTrue(shadowOf(am).getBackgroundPackage().startsWith("com.example."));
        assertNull(shadowOf(app).peekNextStartedService());
        assertFalse(AppSettings.isAccessibilityDue());
    }
}
