package com.vellaria.speed.booster.ui.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.TrafficStats;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.phone.fast.clean.zboost.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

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
