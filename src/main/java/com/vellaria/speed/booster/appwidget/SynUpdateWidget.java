/*
 * Base widget provider that redraws every widget of the listed provider classes through one shared
 * pipeline. A redraw call stores the owning class in a static field. drawWidget then builds
 * RemoteViews by calling that class's static hooks by name through reflection: layout id, sizing
 * tables, config, click binding and content. Sizing scales the class's base dp dimensions to the
 * space in the widget's options. All state is static and getWidgetClass ignores the id, so each
 * draw uses whatever class and type were set last, and draws must not interleave.
 */
package com.vellaria.speed.booster.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.RemoteViews;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vellaria.speed.booster.ui.main.HomeActivity;
import com.vellaria.speed.booster.util.Analytics;
import com.vellaria.speed.booster.util.AppUtils2;
import com.phone.fast.clean.zboost.R;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SynUpdateWidget extends AppWidgetProvider {
    /**
     * Order sets the search order in redrawWidget. Each class needs public static hooks with the
     * exact names and parameter types looked up below. A missing hook is caught and logged, and
     * its fallback is used.
     */
    public static final List<Class> widgetClazzList = Arrays.asList(
            OptimizeAllWidget42.class,
            OptimizeAllWidget22.class,
            OptimizeSingleWidget41.class,
            OptimizeSingleWidget22.class
    );

    public static final String ACTION_FROM_WIDGET = "ACTION_FROM_WIDGET";

    /**
     * Set by redrawAllWidgets and redrawWidget just before drawing. While it is still null, every
     * hook lookup throws, and each throw is caught and logged.
     */
    private static Class<?> curUpdateWidgetClazz = null;

    /**
     * Written by the current class's config hook and read by its fill and click hooks within the
     * same draw.
     */
    @OptimizeType
    private static int curUpdateWidgetOptimizeType;

    /**
     * Sets the class before drawing its ids, so every hook call in that batch resolves to the
     * right class. A class with no placed widgets returns an empty array and draws nothing.
     */
    public static void redrawAllWidgets(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        for (Class widgetClz : widgetClazzList) {
            int[] widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, widgetClz));
            curUpdateWidgetClazz = widgetClz;
            redrawWidgets(context, widgetIds);
        }
    }

    /**
     * Scans each class's ids to find which provider owns this id and stops at the first match. An
     * id owned by no listed class draws nothing.
     */
    public static void redrawWidget(Context context, int appWidgetId) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        for (Class widgetClz : widgetClazzList) {
            int[] widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, widgetClz));
            for (int widgetId : widgetIds) {
                if (widgetId == appWidgetId) {
                    curUpdateWidgetClazz = widgetClz;
                    drawWidget(context, appWidgetId);
                    return;
                }
            }
        }
    }

    /**
     * Static forwards to WidgetDataHelper, so widget classes can read metrics through this base
     * class.
     */
    public static int getMemoryUsagePercent() {
        return WidgetDataHelper.getMemoryUsagePercent();
    }

    public static int getStorageUsagePercent() {
        return WidgetDataHelper.getStorageUsagePercent();
    }

    public static float getUsedStorageSize() {
        return WidgetDataHelper.getUsedStorageSize();
    }

    public static float getTotalStorageSize() {
        return WidgetDataHelper.getTotalStorageSize();
    }

    public static int getBatteryUsagePercent() {
        return WidgetDataHelper.getBatteryUsagePercent();
    }

    public static float getCpuTemp() {
        return WidgetDataHelper.getCpuTemp();
    }

    public static int getCpuUsagePercent() {
        return WidgetDataHelper.getCpuUsagePercent();
    }

    public static Bitmap createCircleProgressBitmap(Context context, int icon, int progress, boolean isWarn) {
        return WidgetDataHelper.createCircleProgressBitmap(context, icon, progress, isWarn);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Analytics.trackEvent("");
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Analytics.trackEvent("");
    }

    /**
     * Runs when the widget's size options change. It notifies the helper first, then redraws only
     * this widget so getScale reads the new options.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        WidgetDataHelper.onWidgetOptionsChanged(context);
        redrawWidget(context, appWidgetId);
    }

    /**
     * Draws nothing directly and hands the periodic update to WidgetDataHelper.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        WidgetDataHelper.onWidgetUpdate(context);
    }

    private static void redrawWidgets(Context context, int[] appWidgetIds) {
        if (context == null || appWidgetIds == null) {
            return;
        }

        for (int appWidgetId : appWidgetIds) {
            drawWidget(context, appWidgetId);
        }
    }

    /**
     * The layout id must come first because RemoteViews is built from it. configById runs before
     * the click and fill hooks since it sets the type they read. updateAppWidget then replaces the
     * widget's whole view set.
     */
    private static void drawWidget(Context context, int appWidgetId) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        RemoteViews views = new RemoteViews(context.getPackageName(), getLayoutIdById(appWidgetId));
        adjustLayoutSize(context, views, appWidgetId);
        configById(views, appWidgetId);
        bindClickListenerById(context, views, appWidgetId);
        fillRemoteViewsById(context, views, appWidgetId);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    private static void adjustLayoutSize(Context context, RemoteViews views, int appWidgetId) {
        float scale = getScale(context, appWidgetId);
        // getScale returns 0 when the options lack a size. The layout then keeps its XML
        // dimensions, and no tables are applied.
        if (scale < 0.05f) {
            return;
        }

        float[] initWH = getInitWHById(appWidgetId);
        float initWidth = initWH[0];
        float initHeight = initWH[1];
        // Scale is applied in dp before conversion: with scale 1.2 the 340x60 base becomes 408x72
        // dp, then pixels.
        int finalWidth = AppUtils2.dp2px(context, initWidth * scale);
        int finalHeight = AppUtils2.dp2px(context, initHeight * scale);
        views.setInt(R.id.size, "setMaxWidth", finalWidth);
        views.setInt(R.id.size, "setMaxHeight", finalHeight);
        views.setImageViewResource(R.id.size, 0);
        views.setImageViewResource(R.id.size, getSizeDrawableById(appWidgetId));

        HashMap<Integer, Float> textSizeMap = new HashMap<>();
        getTextSizeMapById(textSizeMap, appWidgetId);
        Iterator<Integer> sizeIterator = textSizeMap.keySet().iterator();
        while (sizeIterator.hasNext()) {
            int resId = sizeIterator.next();
            Float size = textSizeMap.get(resId);
            if (size != null) {
                // Here the size is converted to pixels first and then scaled, so it is set in
                // pixel units. At density 2 and scale 1.5, 12dp gives 24 times 1.5, or 36px.
                views.setTextViewTextSize(resId, TypedValue.COMPLEX_UNIT_PX, AppUtils2.dp2px(context, size) * scale);
            }
        }

        HashMap<Integer, Float> maxWidthMap = new HashMap<>();
        getTextMaxWidthMapById(maxWidthMap, appWidgetId);
        Iterator<Integer> textIt = maxWidthMap.keySet().iterator();
        while (textIt.hasNext()) {
            int resId = textIt.next();
            Float rawWidth = maxWidthMap.get(resId);
            if (rawWidth != null) {
                int width = AppUtils2.dp2px(context, rawWidth * scale);
                views.setInt(resId, "setMaxWidth", width);
            }
        }

        HashMap<Integer, List<Float>> paddingMap = new HashMap<>();
        getViewPaddingMapById(paddingMap, appWidgetId);
        Iterator<Integer> paddingIt = paddingMap.keySet().iterator();
        while (paddingIt.hasNext()) {
            int resId = paddingIt.next();
            List<Float> padding = paddingMap.get(resId);
            // Needs exactly four values in setViewPadding order, left, top, right, bottom. Null or
            // other lengths are skipped.
            if (padding != null && padding.size() == 4) {
                int left = AppUtils2.dp2px(context, padding.get(0) * scale);
                int top = AppUtils2.dp2px(context, padding.get(1) * scale);
                int right = AppUtils2.dp2px(context, padding.get(2) * scale);
                int bottom = AppUtils2.dp2px(context, padding.get(3) * scale);
                views.setViewPadding(resId, left, top, right, bottom);
            }
        }
    }

    /**
     * Fits the base aspect ratio inside the reported box. Portrait uses min width with max height,
     * and landscape uses max width with min height. A wider-than-base box is limited by height,
     * otherwise by width. For a 340x60 base, a 300x110 box (ratio 2.7 under 5.7) gives 300/340,
     * about 0.88. A 400x50 box (ratio 8) gives 50/60, about 0.83.
     */
    private static float getScale(Context context, int appWidgetId) {
        Bundle bundle = AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId);
        int minWidthInDp = bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
        int minHeightInDp = bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
        int maxWidthInDp = bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
        int maxHeightInDp = bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT);

        int width;
        int height;

        Configuration config = context.getResources().getConfiguration();
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            width = minWidthInDp;
            height = maxHeightInDp;
        } else {
            width = maxWidthInDp;
            height = minHeightInDp;
        }

        // Zero means the options bundle had no size yet, and the caller treats 0 as "do not
        // resize".
        if (width == 0 || height == 0) {
            return 0f;
        }

        float[] initWH = getInitWHById(appWidgetId);
        float initWidth = initWH[0];
        float initHeight = initWH[1];

        float scaleWidth = ((float) width) / 1f / height;
        float initRatio = initWidth / initHeight;
        if (scaleWidth > initRatio) {
            return height / initHeight;
        } else {
            return width / initWidth;
        }
    }

    /**
     * Called from a widget class's config hook during a draw.
     */
    public static void setCurUpdateWidgetOptimizeType(@OptimizeType int type) {
        curUpdateWidgetOptimizeType = type;
    }

    @OptimizeType
    public static int getCurUpdateWidgetOptimizeType() {
        return curUpdateWidgetOptimizeType;
    }

    /**
     * Every ...ById method follows this pattern. It looks up a static method on the current class
     * and invokes it with a null receiver. It catches a null class, a missing method, or an
     * exception thrown inside the hook, prints and records it, and lets the draw continue.
     */
    public static void getTextMaxWidthMapById(HashMap<Integer, Float> textMaxWidthMap, int appWidgetId) {
        try {
            Method m = getWidgetClass(appWidgetId).getMethod("getTextMaxWidthMap", HashMap.class);
            m.invoke(null, textMaxWidthMap);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static float[] getInitWHById(int appWidgetId) {
        try {
            Method m = getWidgetClass(appWidgetId).getMethod("getInitWH");
            return (float[]) m.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Fallback when the hook fails. Callers divide by these values.
        return new float[]{0, 0};
    }

    public static void getTextSizeMapById(HashMap<Integer, Float> textSizeMap, int appWidgetId) {
        try {
            Method m = getWidgetClass(appWidgetId).getMethod("getTextSizeMap", HashMap.class);
            m.invoke(null, textSizeMap);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static int getLayoutIdById(int appWidgetId) {
        try {
            Method m = getWidgetClass(appWidgetId).getMethod("getLayoutId");
            // invoke returns a boxed Integer, and the cast unboxes it. A non-Integer result throws
            // and is caught below.
            return (int) m.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Fallback layout id when the hook cannot be called.
        return 0;
    }

    public static void bindClickListenerById(Context context, RemoteViews views, int appWidgetId) {
        try {
            Method m = getWidgetClass(appWidgetId).getMethod("bindClickListener", Context.class, RemoteViews.class);
            m.invoke(null, context, views);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void configById(RemoteViews views, int appWidgetId) {
        try {
            Method m = getWidgetClass(appWidgetId).getMethod("config", RemoteViews.class, int.class);
            m.invoke(null, views, appWidgetId);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static int getSizeDrawableById(int appWidgetId) {
        try {
            Method m = getWidgetClass(appWidgetId).getMethod("getSizeDrawable");
            return (int) m.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return 0;
    }

    public static void fillRemoteViewsById(Context context, RemoteViews views, int appWidgetId){
        try {
            Method m = getWidgetClass(appWidgetId).getMethod("fillRemoteViews", Context.class, RemoteViews.class);
            m.invoke(null, context, views);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void getViewPaddingMapById(HashMap<Integer, List<Float>> outMap, int appWidgetId) {
        try {
            Method m = getWidgetClass(appWidgetId).getMethod("getViewPaddingMap", HashMap.class);
            m.invoke(null, outMap);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Ignores the id and returns the class set by the latest redraw call. The result therefore
     * depends on call order, not on the argument.
     */
    private static Class<?> getWidgetClass(int appWidgetId) {
        return curUpdateWidgetClazz;
    }

    /**
     * Builds the tap intent for one action. Each action has its own request code, so their
     * PendingIntents stay distinct and do not overwrite each other's extras. Any other action,
     * such as "boost", uses 5.
     */
    public static PendingIntent getPendingIntent(Context context, String action) {
        Intent intent = HomeActivity.newActionIntent(context, action, "appwidget");
        int requestCode = 5;

        switch (action) {
            case "virus":
                requestCode = 9;
                break;
            case "battery":
                requestCode = 8;
                break;
            case "cooling":
                requestCode = 7;
                break;
            case "clean":
                requestCode = 6;
                break;
        }

        // From API 31 a mutability flag is required, so FLAG_IMMUTABLE is added there.
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing intent with the same code.
        return PendingIntent.getActivity(context, requestCode, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
