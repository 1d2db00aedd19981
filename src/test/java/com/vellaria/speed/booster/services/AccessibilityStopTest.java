package com.vellaria.speed.booster.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.helper.android.rxbus.RxBus;
import com.vellaria.speed.booster.rx.event.AppEvent;
import com.vellaria.speed.booster.service.AppAccessibilityService;
import com.vellaria.speed.booster.window.OptimizeManager;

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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

    private static AccessibilityEvent detailsPage(AccessibilityNodeInfo forceStop) {
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        shadowOf(root).addChild(forceStop);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName("com.android.settings");
        event.setClassName("com.android.settings.applications.InstalledAppDetailsTop");
        shadowOf(event).setSourceNode(root);
        return event;
    }

    @Test
    public void forceStopsEachPackageThenPostsDone() {
        Application app = RuntimeEnvironment.getApplication();
        List<Object> events = new ArrayList<>();
        RxBus.getDefault().toObservable(AppEvent.class).subscribe(events::add);
        Intent start = new Intent(app, AppAccessibilityService.class).setAction(AppAccessibilityService.ACTION_EXE_STOP_APP)
                .putStringArrayListExtra(AppAccessibilityService.EXTRA_PACKAGES, new ArrayList<>(Arrays.asList("com.example.a", "com.example.b")))
                .putExtra(AppAccessibilityService.EXTRA_OPTIMIZE_TYPE, OptimizeManager.OptimizeType.PHONE_BOOSTER);
        AppAccessibilityService service = Robolectric.buildService(AppAccessibilityService.class, start).create().startCommand(0, 1).get();

        int clicks = 0;
        for (String pkg : new String[]{"com.example.a", "com.example.b"}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Intent details = shadowOf(app).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
            assertEquals(pkg, details.getData().getSchemeSpecificPart());

            AccessibilityNodeInfo button = AccessibilityNodeInfo.obtain();
            button.setText("Force stop");
            button.setEnabled(true);
            button.setClickable(true);
            service.onAccessibilityEvent(detailsPage(button));
            clicks += shadowOf(button).getPerformedActions().size();
            // Back on the page after the confirmation the button is disabled: the app is stopped.
            AccessibilityNodeInfo stopped = AccessibilityNodeInfo.obtain();
            stopped.setText("Force stop");
            stopped.setEnabled(false);
            service.onAccessibilityEvent(detailsPage(stopped));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(2, clicks);
        AppEvent done = (AppEvent) events.get(events.size() - 1);
        assertEquals(1, done.type);
    }
}
