package com.vellaria.speed.booster.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.apps.CpuCoreUseCase;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.settings.TempType;
import com.vellaria.speed.booster.ui.cpuinfo.CpuInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowStatFs;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DeviceOverviewTest {

    @Test
    public void overviewShowsTheHostsRamStorageBatteryAndBuild() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo ram = new ActivityManager.MemoryInfo();
        ram.totalMem = 4L << 30;
        ram.availMem = 1L << 30;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(ram);
        // 16 GB of 4 KB blocks, half of them free.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 4 << 20, 2 << 20, 2 << 20);
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("Rocket 5");
        SettingsStore.setTempType(context, TempType.TYPE_DEFAULT);
        context.sendStickyBroadcast(battery(40, 315));

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceOverviewActivity.start(home);
        Activity activity = Robolectric.buildActivity(DeviceOverviewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView ramText = activity.findViewById(R.id.tv_ram_usage);
        ViewGroup storage = activity.findViewById(R.id.ly_storage_info_items);
        idleUntil(() -> ramText.length() > 0 && texts(storage).contains("16.0GB"));

        assertEquals("3.00GB / 4.00GB", ramText.getText().toString());
        List<String> storageRows = texts(storage);
        assertTrue(storageRows.toString(), storageRows.contains("16.0GB") && storageRows.contains("8.0GB"));
        List<String> batteryRows = texts(activity.findViewById(R.id.ly_battery_info_items));
        assertTrue(batteryRows.toString(), batteryRows.contains("80%") && batteryRows.contains("31.5°C"));
        List<String> deviceRows = texts(activity.findViewById(R.id.ly_device_info));
        assertTrue(deviceRows.toString(), deviceRows.contains("Acme") && deviceRows.contains("Rocket 5"));

        context.sendBroadcast(battery(25, 402));
        idleUntil(() -> texts(activity.findViewById(R.id.ly_battery_info_items)).contains("50%"));
        assertTrue(texts(activity.findViewById(R.id.ly_battery_info_items)).contains("40.2°C"));
    }

    @Test
    public void savedRamHistoryEndsWithTheNewestReading() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo ram = new ActivityManager.MemoryInfo();
        ram.totalMem = 4L << 30;
        ram.availMem = 1L << 30;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(ram);
        ArrayList<Integer> earlier = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            earlier.add(50);
        }
        SettingsStore.ChartHistory.saveChartMemoryList(context, earlier);

        Activity activity = Robolectric.buildActivity(DeviceOverviewActivity.class).setup().get();
        TextView ramText = activity.findViewById(R.id.tv_ram_usage);
        idleUntil(() -> ramText.length() > 0);

        List<Integer> saved = SettingsStore.ChartHistory.getChartMemoryList(context);
        assertEquals(30, saved.size());
        assertEquals(75, (int) saved.get(29));
    }

    @Test
    public void eachDetailPageOpensByAClickAndShowsTheHostsFigures() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((Application) context).checkActivities(true);
        ShadowBuild.setModel("Rocket 5");
        SettingsStore.setTempType(context, TempType.TYPE_DEFAULT);
        context.sendStickyBroadcast(battery(40, 315));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceOverviewActivity.start(home);
        DeviceOverviewActivity activity = Robolectric.buildActivity(DeviceOverviewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        View device = openPage(activity, R.id.ly_device_info, DeviceInfoFragment.class);
        idleUntil(() -> texts(device).contains("Rocket 5"));
        assertTrue(texts(device).toString(), texts(device).contains("Rocket 5"));
        View cpu = openPage(activity, R.id.btn_cpu_details, CpuInfoFragment.class);
        TextView cores = cpu.findViewById(R.id.tv_cores);
        idleUntil(() -> cores.length() > 0);
        assertEquals(String.valueOf(CpuCoreUseCase.getCoreCount()), cores.getText().toString());
        View gpu = openPage(activity, R.id.btn_gpu_details, GpuInfoFragment.class);
        assertEquals(context.getString(R.string.gpu), ((TextView) gpu.findViewById(R.id.tv_title)).getText().toString());
        View battery = openPage(activity, R.id.btn_battery_details, BatteryInfoFragment.class);
        idleUntil(() -> texts(battery).contains("80%"));
        assertTrue(texts(battery).toString(), texts(battery).contains("80%") && texts(battery).contains("31.5°C"));
    }

    @Test
    public void cpuPageSamplesOnlyWhileItShows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<DeviceOverviewActivity> controller = Robolectric.buildActivity(DeviceOverviewActivity.class).setup();
        View cpu = openPage(controller.get(), R.id.btn_cpu_details, CpuInfoFragment.class);
        TextView cores = cpu.findViewById(R.id.tv_cores);
        idleUntil(() -> cores.length() > 0);

        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        int samples = SettingsStore.ChartHistory.getCpuUsageList(context).size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(samples, SettingsStore.ChartHistory.getCpuUsageList(context).size());

        controller.start().resume();
        idleUntil(() -> SettingsStore.ChartHistory.getCpuUsageList(context).size() > samples);
        assertTrue(SettingsStore.ChartHistory.getCpuUsageList(context).size() > samples);
    }

    /** Clicks the overview's view, checks the page it shows, and returns the page's view; Back comes first. */
    private static View openPage(DeviceOverviewActivity activity, int id, Class<?> page) {
        activity.getSupportFragmentManager().popBackStackImmediate();
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(page, shown.getClass());
        return shown.requireView();
    }

    private static Intent battery(int level, int tenthsCelsius) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, tenthsCelsius)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3900)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
