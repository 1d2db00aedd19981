/*
 * Describes the 2x2 widget that shows four items at once: its layout, initial size, per-view
 * paddings and text sizes, click targets, and live content. The map methods fill a caller-supplied
 * HashMap keyed by view ID. fillRemoteViews draws virus, storage, RAM and battery cells; each cell
 * gets a circular progress bitmap with a warning flag driven by that item's own threshold. config
 * applies this instance's saved background alpha from allWidget22Config.
 */
package com.vellaria.speed.booster.appwidget;

import android.content.Context;
import android.widget.RemoteViews;

import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.util.Analytics;
import com.phone.fast.clean.zboost.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class OptimizeAllWidget22 extends SynUpdateWidget {

    @Override
    public void onEnabled(Context context) {
        // The base class's enable handling runs before the add event is logged.
        super.onEnabled(context);
        onEnableLog();
    }

    public static void onEnableLog() {
        Analytics.logEvent("Widget\u76f8\u5173", "\u6dfb\u52a0widget\u79cd\u7c7b", "all22");
    }

    public static int getLayoutId() {
        return R.layout.widget_layout_all_2x2_transparent;
    }

    /**
     * Width then height, the same pair the widget_size_170_210 drawable is named for.
     */
    public static float[] getInitWH() {
        return new float[]{170f, 210f};
    }

    public static int getSizeDrawable() {
        return R.drawable.widget_size_170_210;
    }

    /**
     * Each view ID maps to a list of four padding values. Time and date get horizontal-only
     * padding, and the icons also get a small fourth value.
     */
    public static void getViewPaddingMap(HashMap<Integer, List<Float>> maps) {
        maps.put(R.id.ly_time, Arrays.asList(10f, 0f, 10f, 0f));
        maps.put(R.id.tc_date, Arrays.asList(5f, 0f, 5f, 0f));

        maps.put(R.id.icon_boost, Arrays.asList(20f, 0f, 20f, 5f));
        maps.put(R.id.icon_clean, Arrays.asList(20f, 0f, 20f, 5f));
        maps.put(R.id.icon_battery, Arrays.asList(20f, 0f, 20f, 5f));
        maps.put(R.id.icon_cpu, Arrays.asList(20f, 0f, 20f, 5f));
    }


    public static void getTextSizeMap(HashMap<Integer, Float> maps) {
        maps.put(R.id.tc_time, 15f);
        maps.put(R.id.tc_date, 12f);

        maps.put(R.id.tv_boost, 12f);
        maps.put(R.id.tv_clean, 12f);
        maps.put(R.id.tv_battery, 12f);
        maps.put(R.id.tv_cpu, 12f);
    }

    /**
     * This layout has no view with a maximum text width, so the map is left as passed in.
     */
    public static void getTextMaxWidthMap(HashMap<Integer, Float> maps) {

    }

    public static void bindClickListener(Context context, RemoteViews remoteViews) {
         remoteViews.setOnClickPendingIntent(R.id.ly_boost, getPendingIntent(context, "boost"));
         remoteViews.setOnClickPendingIntent(R.id.ly_clean, getPendingIntent(context, "clean"));
         remoteViews.setOnClickPendingIntent(R.id.ly_battery, getPendingIntent(context, "battery"));
         // The cpu cell opens the "virus" action because fillRemoteViews puts virus-scan status
         // into the tv_cpu and icon_cpu views.
         remoteViews.setOnClickPendingIntent(R.id.ly_cpu, getPendingIntent(context, "virus"));
    }

    public static void fillRemoteViews(Context context, RemoteViews remoteViews) {

        //更新病毒项
        int days = AppSettings.getDaysSinceLastVirusScan();
        // Progress is 10 per day since the last scan, capped at 100, and 0 or fewer days shows
        // 100. For example, 2 days gives 20 and 12 days gives 100. The warning appears only after
        // more than 3 days.
        remoteViews.setTextViewText(R.id.tv_cpu, context.getString(R.string.virus));
        remoteViews.setImageViewBitmap(R.id.icon_cpu, createCircleProgressBitmap(context, R.drawable.widget_virus, days >= 1 ? Math.min(days * 10, 100) : 100, days > 3));

        //更新存储项
        int storage = getStorageUsagePercent();
        // The English locale keeps '.' as the decimal point, for example "12.3G/64G". The storage
        // ring warns above 80 percent.
        remoteViews.setTextViewText(R.id.tv_clean, String.format(Locale.ENGLISH, "%.1fG/%.0fG", getUsedStorageSize(), getTotalStorageSize()));
        remoteViews.setImageViewBitmap(R.id.icon_clean, createCircleProgressBitmap(context, R.drawable.widget_clean, storage, storage > 80));

        //更新RAM占用项
        int ram = getMemoryUsagePercent();
        // The RAM ring warns above 60 percent, unless the "phone_booster" item counts as recently
        // optimized.
        remoteViews.setTextViewText(R.id.tv_boost, String.format(Locale.getDefault(), "%d%%RAM", ram));
        remoteViews.setImageViewBitmap(R.id.icon_boost, createCircleProgressBitmap(context, R.drawable.widget_ram, ram, !AppSettings.isItemOptimizedRecently("phone_booster") && ram > 60));

        //更新电量项
        int battery = getBatteryUsagePercent();
        // Battery warns at 30 percent or below, so a level of 30 warns and 31 does not.
        remoteViews.setTextViewText(R.id.tv_battery, String.format(Locale.getDefault(), "%d%%", battery));
        remoteViews.setImageViewBitmap(R.id.icon_battery, createCircleProgressBitmap(context, R.drawable.widget_battery, battery, battery <= 30));
    }

    public static void config(RemoteViews remoteViews, int appWidgetId) {
        AppWidgetConfig.ClassicWidgetConfig config = AppWidgetConfig.getInstance().allWidget22Config;
        if (config != null) {
            // The saved alpha in 0..1 is scaled to the 0..255 image alpha and truncated. A saved
            // 0.5 gives 127.
            remoteViews.setInt(R.id.img_bg, "setImageAlpha", (int) ((config.getAlpha(appWidgetId) * 255.0f)));
        }
    }
}
