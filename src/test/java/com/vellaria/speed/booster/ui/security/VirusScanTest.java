package com.vellaria.speed.booster.ui.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.phone.fast.clean.zboost.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class VirusScanTest {

    @Test
    public void scanListsTheRiskyAppKeepsItAndResolveUninstallsIt() throws Exception {
        install("com.example.flashlight", "Flashlight",
                "android.permission.SEND_SMS", "android.permission.RECEIVE_SMS", "android.permission.READ_CONTACTS");
        install("com.example.notes", "Notes");

        ActivityController<SimpleCloudScanActivity> first = startFromHome();
        List<String> scanned = new ArrayList<>();
        List<Integer> progress = new ArrayList<>();
        first.get().viewModel.getScanningPackage().observeForever(scanned::add);
        first.get().viewModel.getProgress().observeForever(progress::add);
        RecyclerView list = first.get().findViewById(R.id.recycler_view);
        idleUntil(() -> list.getAdapter() != null && list.getChildCount() == 1);

        assertTrue(scanned.contains("com.example.flashlight") && scanned.contains("com.example.notes"));
        assertEquals(100, (int) progress.get(progress.size() - 1));
        assertEquals("Flashlight", ((TextView) list.getChildAt(0).findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("1 risk found", ((TextView) first.get().findViewById(R.id.tv_sum_virus)).getText().toString());
        first.pause().stop().destroy();

        // The next start replays the kept result.
        ActivityController<SimpleCloudScanActivity> second = startFromHome();
        RecyclerView kept = second.get().findViewById(R.id.recycler_view);
        idleUntil(() -> kept.getAdapter() != null && kept.getChildCount() == 1);
        assertEquals("Flashlight", ((TextView) kept.getChildAt(0).findViewById(R.id.tv_app_name)).getText().toString());

        second.get().findViewById(R.id.btn_resolve).performClick();
        Intent uninstall = shadowOf(second.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.flashlight", uninstall.getDataString());

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("com.example.flashlight");
        second.pause().resume();
        idleUntil(() -> kept.getAdapter().getItemCount() == 0);
        assertEquals(0, kept.getAdapter().getItemCount());
    }

    private static ActivityController<SimpleCloudScanActivity> startFromHome() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleCloudScanActivity.startFromHome(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(SimpleCloudScanActivity.class, intent).setup();
    }

    private static void install(String pkg, String label, String... permissions) {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.requestedPermissions = permissions.length == 0 ? null : permissions;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** Runs the main looper, letting the scan threads work, until the condition holds. */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
