/*
 * Draws one device metric (battery, memory, storage, virus-scan age or CPU) into a single-metric
 * widget. SynUpdateWidget.drawWidget finds these public static methods by name through reflection.
 * It calls the sizing hooks first, then config, bindClickListener and fillRemoteViews. config
 * stores the widget's chosen metric in the static type held by SynUpdateWidget, and the last two
 * read it back, so config must run first for the same widget.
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

public class OptimizeSingleWidget41 extends SynUpdateWidget {

    /**
     * Reads this widget's background alpha and metric type from its per-id config. The alpha is a
     * fraction scaled to 0-255, so 0.5 gives 127 because the int cast truncates 127.5. With no
     * config object nothing is set, and the shared type keeps its previous value.
     */
    public static void config(RemoteViews views, int widgetId) {
        AppWidgetConfig.ClassicWidgetConfig widgetConfig = AppWidgetConfig.getInstance().singleWidget41Config;
        if (widgetConfig != null) {
            float bgAlpha = widgetConfig.getAlpha(widgetId);
            views.setInt(R.id.img_bg, "setImageAlpha", (int) (bgAlpha * 255));
            setCurUpdateWidgetOptimizeType(widgetConfig.getType(widgetId));
        }
    }

    /**
     * Chooses the label, action text, icon, bar percent and warning flag for the current shared
     * type, then writes them out. The flag picks the text color, the bar style and which icon slot
     * is shown. An unknown type reaches the default branch: a full warning bar and error text.
     */
    public static void fillRemoteViews(Context context, RemoteViews views) {
        int widgetOptimizeType = getCurUpdateWidgetOptimizeType();
        String action;
        String name;
        String desc;
        int per;
        int icId;
        boolean isWarn;
        switch (widgetOptimizeType) {
            case OptimizeType.TYPE_BATTERY:
                name = "Battery";
                action = "Detail";
                icId = R.drawable.ic_pokeball;
                per = SynUpdateWidget.getBatteryUsagePercent();
                // Warns at 30 or below, so 30 warns and 31 does not.
                isWarn = per <= 30;
                desc = String.format(Locale.getDefault(), "%d%%", per);
                break;
            case OptimizeType.TYPE_MEMORY:
                name = "RAM";
                action = "Detail";
                icId = R.drawable.ic_one_pokeball;
                per = SynUpdateWidget.getMemoryUsagePercent();
                // Warns only above 60 percent and only when the booster item has not run recently.
                isWarn = (!AppSettings.isItemOptimizedRecently("phone_booster") && per > 60);
                desc = String.format(Locale.getDefault(), "%d%%RAM", per);
                break;
            case OptimizeType.TYPE_STORAGE:
                name = "Storage";
                action = "Clean up";
                icId = R.drawable.ic_pokeball_2;
                per = SynUpdateWidget.getStorageUsagePercent();
                isWarn = per > 80;
                // A fixed English locale keeps the decimal point a dot: 12.34 used of 64.0 shows
                // as 12.3G/64G.
                desc = String.format(Locale.ENGLISH, "%.1fG/%.0fG", SynUpdateWidget.getUsedStorageSize(), SynUpdateWidget.getTotalStorageSize());
                break;
            case OptimizeType.TYPE_VIRUS:
                name = "Virus";
                action = "Scan Virus";
                icId = R.drawable.ic_virus;
                int days = AppSettings.getDaysSinceLastVirusScan();
                // The bar grows ten points per day and caps at 100. Under one day gives 100, 4
                // days gives 40, and 12 days gives 100 rather than 120.
                per = days >= 1 ?  Math.min(days * 10, 100) : 100;
                isWarn = days > 3;
                desc = context.getString(R.string.virus);
                break;
            case OptimizeType.TYPE_CPU:
                name = "CPU";
                action = "Detail";
                icId = R.drawable.ic_cooling;
                float temp = SynUpdateWidget.getCpuTemp();
                per = SynUpdateWidget.getCpuUsagePercent();
                // The warning follows temperature while the bar shows usage, so the two can
                // disagree.
                isWarn = temp > 40;
                desc = String.format(Locale.getDefault(), "%.1f°", temp);
                break;
            default:
                name = "Error";
                action = "Detail";
                icId = R.drawable.blue_point;
                per = 100;
                isWarn = true;
                desc = "Optimize type error!";
                break;
        }

        views.setTextViewText(R.id.tv_name, name);
        views.setTextViewText(R.id.tv_action, action);
        views.setTextViewText(R.id.tv_desc, desc);
        views.setTextColor(R.id.tv_desc, context.getResources().getColor(isWarn ? R.color.color_widget_warn : R.color.color_widget_normal));
        views.setImageViewBitmap(R.id.iv_bar, WidgetDataHelper.createProgressBarBitmap(context, true, per, isWarn));

        // Only one icon slot is visible, and the icon is set only on that slot.
        if (isWarn) {
            views.setImageViewResource(R.id.warn_icon, icId);
            views.setViewVisibility(R.id.warn_icon, View.VISIBLE);
            views.setViewVisibility(R.id.normal_icon, View.GONE);
        } else {
            views.setImageViewResource(R.id.normal_icon, icId);
            views.setViewVisibility(R.id.warn_icon, View.GONE);
            views.setViewVisibility(R.id.normal_icon, View.VISIBLE);
        }
    }

    /**
     * Binds the action text to open the home screen with an action key for the current type.
     * Unknown types fall back to the battery action.
     */
    public static void bindClickListener(Context context, RemoteViews views) {
        int wigetOptimizeType = SynUpdateWidget.getCurUpdateWidgetOptimizeType();
        switch (wigetOptimizeType) {
            case OptimizeType.TYPE_BATTERY:
                views.setOnClickPendingIntent(R.id.tv_action, getPendingIntent(context, "battery"));
                break;
            case OptimizeType.TYPE_MEMORY:
                views.setOnClickPendingIntent(R.id.tv_action, getPendingIntent(context, "boost"));
                break;
            case OptimizeType.TYPE_STORAGE:
                views.setOnClickPendingIntent(R.id.tv_action, getPendingIntent(context, "clean"));
                break;
            case OptimizeType.TYPE_VIRUS:
                views.setOnClickPendingIntent(R.id.tv_action, getPendingIntent(context, "virus"));
                break;
            case OptimizeType.TYPE_CPU:
                views.setOnClickPendingIntent(R.id.tv_action, getPendingIntent(context, "cooling"));
                break;
            default:
                views.setOnClickPendingIntent(R.id.tv_action, getPendingIntent(context, "battery"));
                break;
        }
    }

    /**
     * Base width and height in dp. getScale compares this 340:60 ratio with the space the launcher
     * reports.
     */
    public static float[] getInitWH() {
        return new float[]{340, 60};
    }


    public static void getTextSizeMap(HashMap<Integer, Float> outMap) {
        outMap.put(R.id.tv_name, 12f);
        outMap.put(R.id.tv_desc, 11f);
        outMap.put(R.id.tv_action, 13f);
    }

    /**
     * Empty, but it must exist: the reflective lookup would otherwise log an error on every draw.
     */
    public static void getTextMaxWidthMap(HashMap<Integer, Float> outMap) {
    }

    /**
     * Values are left, top, right, bottom in dp. Lists of any other length are skipped.
     */
    public static void getViewPaddingMap(HashMap<Integer, List<Float>> outMap) {
        outMap.put(R.id.ly_icon, Arrays.asList(20f, 0f, 20f, 0f));
        outMap.put(R.id.ly_action, Arrays.asList(250f, 10f, 0f, 10f));
        outMap.put(R.id.ly_bar, Arrays.asList(0f, 28f, 0f, 28f));
        outMap.put(R.id.tv_desc, Arrays.asList(0f, 0f, 0f, 32f));
    }
    public static int getLayoutId() {
        return R.layout.widget_layout_single_4x1_transparent;
    }

    public static int getSizeDrawable() {
        return R.drawable.widget_size_340_60;
    }

    public static void onEnableLog() {
        Analytics.trackEventWithValue(
                "Widget\u76f8\u5173",
                "\u6dfb\u52a0widget\u79cd\u7c7b",
                "single41");
    }

    /**
     * The base onEnabled already tracks its own event, so this records both events.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        onEnableLog();
    }
}
