/*
 * Describes the 2x2 widget that shows one item, chosen by an optimize type held in state that
 * SynUpdateWidget exposes through getCurUpdateWidgetOptimizeType and
 * setCurUpdateWidgetOptimizeType. config loads a placed instance's saved type from
 * singleWidget22Config and makes it the current type, and bindClickListener and fillRemoteViews
 * then read that current type. For the button and content to match a given instance, config must
 * run for that instance before the other two. Types 0 to 4 map to battery, RAM, storage, virus and
 * CPU.
 */
package com.vellaria.speed.booster.appwidget;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.util.Analytics;
import com.phone.fast.clean.zboost.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class OptimizeSingleWidget22 extends SynUpdateWidget {

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        onEnableLog();
    }

    public static void onEnableLog() {
        Analytics.logEvent("Widget\u76f8\u5173", "\u6dfb\u52a0widget\u79cd\u7c7b", "single22");
    }

    public static int getLayoutId() {
        return R.layout.widget_layout_single_2x2_transparent;
    }

    public static float[] getInitWH() {
        return new float[]{160f, 120f};
    }

    public static int getSizeDrawable() {
        return R.drawable.widget_size_160_120;
    }

    public static void getViewPaddingMap(HashMap<Integer, List<Float>> maps) {
        maps.put(R.id.ly_root, Arrays.asList(10f, 10f, 10f, 10f));
        maps.put(R.id.ly_icon, Arrays.asList(0f, 0f, 5f, 0f));
        maps.put(R.id.ly_action, Arrays.asList(20f, 75f, 20f, 5f));
    }

    public static void getTextSizeMap(HashMap<Integer, Float> maps) {
        maps.put(R.id.tv_name, 13f);

        maps.put(R.id.tv_desc, 11f);

        maps.put(R.id.tv_action, 13f);
    }

    public static void getTextMaxWidthMap(HashMap<Integer, Float> maps) {
    }

    public static void bindClickListener(Context context, RemoteViews remoteViews) {
        // Only the action button is clickable. An unknown type still gets the battery action.
        switch (getCurUpdateWidgetOptimizeType()) {
            case 0: // battery
                remoteViews.setOnClickPendingIntent(R.id.tv_action, getPendingIntent(context, "battery"));
                break;
            case 1: // RAM
                remoteViews.setOnClickPendingIntent(R.id.tv_action, getPendingIntent(context, "boost"));
                break;
            case 2: // storage
                remoteViews.setOnClickPendingIntent(R.id.tv_action, getPendingIntent(context, "clean"));
                break;
            case 4: // CPU
                remoteViews.setOnClickPendingIntent(R.id.tv_action, getPendingIntent(context, "cooling"));
                break;
            case 3: // virus
                remoteViews.setOnClickPendingIntent(R.id.tv_action, getPendingIntent(context, "virus"));
                break;
            default:
                remoteViews.setOnClickPendingIntent(R.id.tv_action, getPendingIntent(context, "battery"));
                break;
        }
    }


    /**
     * Each branch sets name, icon, progress, warning flag, description and button text. The code
     * after the switch then writes them all into the views, so every branch must assign all six.
     */
    public static void fillRemoteViews(Context context, RemoteViews remoteViews) {
        String itemDesc;
        String itemName;
        String actionDesc;
        int progress;
        int icon;
        boolean isWarn;
        switch (getCurUpdateWidgetOptimizeType()) {
            case 0: // battery
                itemName = "Battery";
                icon = R.drawable.widget_battery;
                progress = getBatteryUsagePercent();
                isWarn = progress <= 30;
                itemDesc = String.format(Locale.getDefault(), "%d%%", progress);
                actionDesc = "Optimize";
                break;
            case 1: // RAM
                itemName = "RAM";
                icon = R.drawable.widget_ram;
                progress = getMemoryUsagePercent();
                isWarn = !AppSettings.isItemOptimizedRecently("phone_booster") && progress > 60;
                itemDesc = String.format(Locale.getDefault(), "%d%%RAM", progress);
                actionDesc = "Clean up";
                break;
            case 2: // storage
                itemName = "Storage";
                icon = R.drawable.widget_clean;
                progress = getStorageUsagePercent();
                isWarn = progress > 80;
                itemDesc = String.format(Locale.ENGLISH, "%.1fG/%.0fG", getUsedStorageSize(), getTotalStorageSize());
                actionDesc = "Clean up";
                break;
            case 4: // CPU
                itemName = "CPU";
                icon = R.drawable.widget_cooler;
                // CPU is the only item whose bar and warning use different data. The bar shows
                // usage percent, while the warning and text come from temperature, which warns
                // above 40.0. For example, 41.5 shows as a warning.
                float temp = getCpuTemp();
                progress = getCpuUsagePercent();
                isWarn = temp > 40.0f;
                // The default locale is used, so the temperature text may show a comma as the
                // decimal separator.
                itemDesc = String.format(Locale.getDefault(), "%.1f°", temp);
                actionDesc = "Cool down";
                break;
            case 3: // virus
                itemName = "Virus";
                icon = R.drawable.widget_virus;
                int days = AppSettings.getDaysSinceLastVirusScan();
                // Same rule as the four-item widgets: 10 per day capped at 100, with 0 or fewer
                // days shown as 100.
                progress = days >= 1 ? Math.min(days * 10, 100) : 100;
                isWarn = days > 3;
                itemDesc = context.getString(R.string.virus);
                actionDesc = "Scan Virus";
                break;
            default:
                // An out-of-range type shows an error card with a full, warning-colored bar
                // instead of failing.
                itemName = "Error";
                icon = R.drawable.blue_point;
                progress = 100;
                isWarn = true;
                itemDesc = "Optimize type error!";
                actionDesc = "Optimize";
                break;
        }

        remoteViews.setTextViewText(R.id.tv_name, itemName);
        remoteViews.setTextViewText(R.id.tv_action, actionDesc);
        remoteViews.setTextViewText(R.id.tv_desc, itemDesc);
        // The description text color follows the warning flag, so storage text turns to the warn
        // color above 80 percent.
        remoteViews.setTextColor(R.id.tv_desc, context.getResources().getColor(isWarn ? R.color.color_widget_warn : R.color.color_widget_normal));
        // A linear bar replaces the circular bitmaps used by the four-item widgets, and it takes
        // the same progress and warning values.
        remoteViews.setImageViewBitmap(R.id.iv_bar, WidgetDataHelper.createProgressBarBitmap(context, false, progress, isWarn));

        //动态修改图标的显示
        if (isWarn) {
            // The icon goes into whichever of warn_icon and normal_icon matches the flag, and the
            // other is set to GONE. Only one icon view is visible, and it holds the current
            // drawable.
            remoteViews.setImageViewResource(R.id.warn_icon, icon);
            remoteViews.setViewVisibility(R.id.warn_icon, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.normal_icon, View.GONE);
        } else {
            remoteViews.setImageViewResource(R.id.normal_icon, icon);
            remoteViews.setViewVisibility(R.id.normal_icon, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.warn_icon, View.GONE);
        }
    }

    public static void config(RemoteViews remoteViews, int appWidgetId) {
        AppWidgetConfig.ClassicWidgetConfig config = AppWidgetConfig.getInstance().singleWidget22Config;
        if (config != null) {
            remoteViews.setInt(R.id.img_bg, "setImageAlpha", (int) ((config.getAlpha(appWidgetId) * 255.0f)));
            // The type is read per widget ID and stored as the current type, which is how each
            // placed single widget shows its own item.
            int type = config.getType(appWidgetId);
            setCurUpdateWidgetOptimizeType(type);
        }
    }
}
