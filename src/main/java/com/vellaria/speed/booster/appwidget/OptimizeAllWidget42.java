/*
 * Describes the 4x2 widget that shows four items, built like the 2x2 variant but with a wider
 * layout, a larger clock and a divider view. The static hooks supply layout and size, fill padding
 * and text-size maps keyed by view ID, and bind each cell to an action. fillRemoteViews draws
 * virus, storage, RAM and battery cells with circular progress bitmaps and per-item warning
 * thresholds. config reads this instance's alpha from allWidget42Config.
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

public class OptimizeAllWidget42 extends SynUpdateWidget {

    @Override
    public void onEnabled(Context context) {
        // The base enabling runs first, then the widget kind is logged.
        super.onEnabled(context);
        onEnableLog();
    }

    public static void onEnableLog() {
        Analytics.logEvent("Widget\u76f8\u5173", "\u6dfb\u52a0widget\u79cd\u7c7b", "all42");
    }


    public static int getLayoutId() {
        return R.layout.widget_layout_all_4x2_transparent;
    }

    /**
     * Width then height for the wide variant, matching the widget_size_340_180 drawable.
     */
    public static float[] getInitWH() {
        return new float[]{340f, 180f};
    }

    public static int getSizeDrawable() {
        return R.drawable.widget_size_340_180;
    }

    /**
     * Four padding values per view ID. This layout also pads view_divider, which the 2x2 map does
     * not include.
     */
    public static void getViewPaddingMap(HashMap<Integer, List<Float>> maps) {
        maps.put(R.id.ly_time, Arrays.asList(12f, 0f, 12f, 0f));

        maps.put(R.id.tc_date, Arrays.asList(10f, 0f, 10f, 0f));

        maps.put(R.id.view_divider, Arrays.asList(15f, 0f, 15f, 0f));

        maps.put(R.id.icon_boost, Arrays.asList(15f, 0f, 15f, 5f));
        maps.put(R.id.icon_clean, Arrays.asList(15f, 0f, 15f, 5f));
        maps.put(R.id.icon_battery, Arrays.asList(15f, 0f, 15f, 5f));
        maps.put(R.id.icon_cpu, Arrays.asList(15f, 0f, 15f, 5f));
    }


    /**
     * The clock text is 40 compared with 15 in the 2x2 layout, while the four item labels stay at
     * 12.
     */
    public static void getTextSizeMap(HashMap<Integer, Float> maps) {
        maps.put(R.id.tc_time, 40f);

        maps.put(R.id.tc_date, 15f);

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
        // The cpu cell is bound to "virus" because that cell shows virus-scan status, not CPU
        // data.
        remoteViews.setOnClickPendingIntent(R.id.ly_cpu, getPendingIntent(context, "virus"));
    }

    public static void fillRemoteViews(Context context, RemoteViews remoteViews) {

        //更新病毒项
        int days = AppSettings.getDaysSinceLastVirusScan();
        // Virus progress is min(days * 10, 100), and 0 or fewer days shows a full ring. For
        // example, 5 days gives 50. The warning starts once days exceeds 3.
        remoteViews.setTextViewText(R.id.tv_cpu, context.getString(R.string.virus));
        remoteViews.setImageViewBitmap(R.id.icon_cpu, createCircleProgressBitmap(context, R.drawable.widget_virus, days >= 1 ? Math.min(days * 10, 100) : 100, days > 3));

        //更新存储项
        int storage = getStorageUsagePercent();
        // A fixed English locale keeps the decimal point as '.' in the used/total text. The
        // storage ring turns to a warning above 80 percent.
        remoteViews.setTextViewText(R.id.tv_clean, String.format(Locale.ENGLISH, "%.1fG/%.0fG", getUsedStorageSize(), getTotalStorageSize()));
        remoteViews.setImageViewBitmap(R.id.icon_clean, createCircleProgressBitmap(context, R.drawable.widget_clean, storage, storage > 80));

        //更新RAM占用项
        int ram = getMemoryUsagePercent();
        // The RAM warning needs usage above 60 percent and no recent "phone_booster" optimization.
        // A recent one suppresses the warning even at high usage.
        remoteViews.setTextViewText(R.id.tv_boost, String.format(Locale.getDefault(), "%d%%RAM", ram));
        remoteViews.setImageViewBitmap(R.id.icon_boost, createCircleProgressBitmap(context, R.drawable.widget_ram, ram, !AppSettings.isItemOptimizedRecently("phone_booster") && ram > 60));

        //更新电量项
        int battery = getBatteryUsagePercent();
        // The battery warning uses at-or-below, so exactly 30 percent is flagged.
        remoteViews.setTextViewText(R.id.tv_battery, String.format(Locale.getDefault(), "%d%%", battery));
        remoteViews.setImageViewBitmap(R.id.icon_battery, createCircleProgressBitmap(context, R.drawable.widget_battery, battery, battery <= 30));
    }

    public static void config(RemoteViews remoteViews, int appWidgetId) {
        AppWidgetConfig.ClassicWidgetConfig config = AppWidgetConfig.getInstance().allWidget42Config;
        if (config != null) {
            // Alpha 0..1 becomes 0..255 by multiplying and truncating. The 0.9 default gives 229.
            remoteViews.setInt(R.id.img_bg, "setImageAlpha", (int) ((config.getAlpha(appWidgetId) * 255.0f)));
        }
    }
}
