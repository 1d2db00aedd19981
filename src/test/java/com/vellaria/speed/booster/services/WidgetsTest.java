package com.vellaria.speed.booster.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.appwidget.OptimizeAllWidget42;
import com.vellaria.speed.booster.appwidget.OptimizeSingleWidget22;
import com.vellaria.speed.booster.appwidget.WidgetConfigActivity;
import com.vellaria.speed.booster.appwidget.WidgetPreviewActivity;
import com.vellaria.speed.booster.ui.main.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private Application app;
    private AppWidgetManager manager;

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        manager = AppWidgetManager.getInstance(app);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4000;
        memory.availMem = 1000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // 100 blocks of 4 KiB, 40 free: 60 % used.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 40, 40);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void allWidgetShowsDeviceFiguresAndOpensItsAction() {
        int id = shadowOf(manager).createWidget(OptimizeAllWidget42.class, R.layout.widget_layout_all_4x2_transparent);
        View view = shadowOf(manager).getViewFor(id);
        assertEquals("75%RAM", text(view, R.id.tv_boost));
        assertEquals("42%", text(view, R.id.tv_battery));
        view.findViewById(R.id.ly_battery).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("battery", opened.getStringExtra(HomeActivity.EXTRA_ACTION));
        assertEquals("appwidget", opened.getStringExtra(HomeActivity.EXTRA_FROM));
    }

    @Test
    public void singleWidgetConfiguredAsRamShowsRam() {
        int id = shadowOf(manager).createWidget(OptimizeSingleWidget22.class, R.layout.widget_layout_single_2x2_transparent);
        assertEquals("Battery", text(shadowOf(manager).getViewFor(id), R.id.tv_name));
        WidgetConfigActivity activity = Robolectric.buildActivity(WidgetConfigActivity.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
        ((android.widget.Spinner) activity.findViewById(R.id.spinner_type)).setSelection(1);
        activity.findViewById(R.id.btn_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(id, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        View view = shadowOf(manager).getViewFor(id);
        assertEquals("RAM", text(view, R.id.tv_name));
        assertEquals("75%RAM", text(view, R.id.tv_desc));
    }

    @Test
    public void previewListsTheFourWidgets() {
        WidgetPreviewActivity activity = Robolectric.buildActivity(WidgetPreviewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
