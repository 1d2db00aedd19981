package com.vellaria.speed.booster.ui.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.TrafficStats;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.ui.main.HomeActivity;
import com.vellaria.speed.booster.ui.main.PermissionRequireDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = NetworkStatsTest.HostTraffic.class)
public class NetworkStatsTest {

    /** Traffic counters of the host, per uid and in total. */
    @Implements(TrafficStats.class)
    public static class HostTraffic {
        static final Map<Integer, long[]> uids = new HashMap<>();
        static long totalRx;
        static long totalTx;

        @Implementation
        protected static long getUidRxBytes(int uid) {
            return uids.containsKey(uid) ? uids.get(uid)[0] : TrafficStats.UNSUPPORTED;
        }

        @Implementation
        protected static long getUidTxBytes(int uid) {
            return uids.containsKey(uid) ? uids.get(uid)[1] : TrafficStats.UNSUPPORTED;
        }

        @Implementation
        protected static long getTotalRxBytes() {
            return totalRx;
        }

        @Implementation
        protected static long getTotalTxBytes() {
            return totalTx;
        }
    }

    @Test
    public void listsEachAppsTrafficHeaviestFirstAndTheLiveRate() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        install("com.example.mail", "Mail", 10102, 30_000, 10_000);
        install("com.example.video", "Video", 10101, 5_000_000, 200_000);
        HostTraffic.totalRx = 1_000_000;
        HostTraffic.totalTx = 500_000;

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NetworkStatsActivity.start(home);
        Activity activity = Robolectric.buildActivity(NetworkStatsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TextView rx = activity.findViewById(R.id.tv_rx_speed);
        idleUntil(() -> list.getChildCount() == 2 && rx.length() > 0);

        assertRow(list, 0, "Video", Formatter.formatFileSize(context, 5_000_000), Formatter.formatFileSize(context, 200_000));
        assertRow(list, 1, "Mail", Formatter.formatFileSize(context, 30_000), Formatter.formatFileSize(context, 10_000));
        assertEquals(Formatter.formatFileSize(context, 0) + "/s", rx.getText().toString());

        HostTraffic.totalRx += 2048;
        String expected = Formatter.formatFileSize(context, 2048) + "/s";
        idleUntil(() -> rx.getText().toString().equals(expected));
        assertEquals(expected, rx.getText().toString());
    }

    @Test
    public void toolsGridEntryAsksForUsageAccessThenListsTheHostsTraffic() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true);
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        // the system's usage-access screen, as a phone has
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.UsageAccessSettings");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
        IntentFilter usageAccess = new IntentFilter(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        usageAccess.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, usageAccess);
        ShadowEnvironment.addExternalDir("sdcard");
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // a new user has not given usage access
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        install("com.example.video", "Video", 10101, 5_000_000, 200_000);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Frames run only as the clock moves: the monitor's animations loop for as long as it shows.
        ShadowChoreographer.setPaused(true);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, launch).setup();
        HomeActivity home = controller.get();
        for (int i = 0; i < 42; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the splash shows for 2 s
        }
        home.findViewById(R.id.btn_start).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        RecyclerView grid = home.getSupportFragmentManager().findFragmentById(R.id.tools_container).requireView().findViewById(R.id.recycler_view);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        shadowOf(app).clearNextStartedActivities();
        View entry = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            DataBindingUtil.getBinding(grid.getChildAt(i)).executePendingBindings();
            TextView title = grid.getChildAt(i).findViewById(R.id.tv_title);
            entry = title != null && title.getText().toString().equals(app.getString(R.string.network_stats)) ? grid.getChildAt(i) : entry;
        }
        entry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // without usage access the permission dialog comes first
        assertNull(shadowOf(app).getNextStartedActivity());
        home.getSupportFragmentManager().executePendingTransactions();
        PermissionRequireDialog dialog = (PermissionRequireDialog) home.getSupportFragmentManager().findFragmentByTag("");
        dialog.requireView().findViewById(R.id.rl_permit1).performClick();
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(Looper.getMainLooper()).idle();
        Intent stats = null;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            stats = next.getComponent() != null && next.getComponent().getClassName().equals(NetworkStatsActivity.class.getName()) ? next : stats;
        }
        assertNotNull(stats);

        Activity activity = Robolectric.buildActivity(NetworkStatsActivity.class, stats).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getChildCount() == 1);
        assertRow(list, 0, "Video", Formatter.formatFileSize(app, 5_000_000), Formatter.formatFileSize(app, 200_000));
        controller.pause().stop().destroy();
        ShadowChoreographer.setPaused(false);
    }

    private static void assertRow(RecyclerView list, int index, String name, String received, String sent) {
        assertEquals(name, ((TextView) list.getChildAt(index).findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals(received, ((TextView) list.getChildAt(index).findViewById(R.id.tv_rx_speed)).getText().toString());
        assertEquals(sent, ((TextView) list.getChildAt(index).findViewById(R.id.tv_tx_speed)).getText().toString());
    }

    private static void install(String pkg, String label, int uid, long rx, long tx) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.uid = uid;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        HostTraffic.uids.put(uid, new long[]{rx, tx});
    }

    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
