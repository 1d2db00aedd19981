package com.vellaria.speed.booster.appwidget;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.StatFs;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.util.CpuUtils;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * The figures the widgets show, read from the device when a widget is drawn, and the rings and
 * bars they are drawn with.
 */
public class WidgetDataHelper {

    private static final float GB = 1024f * 1024f * 1024f;

    /** A widget update: redraw every placed widget with fresh figures. */
    public static void onWidgetUpdate(Context context) {
        SynUpdateWidget.redrawAllWidgets(context);
    }

    /** Figures are read at draw time, so a resize needs nothing beyond the redraw that follows. */
    public static void onWidgetOptionsChanged(Context context) {
    }

    public static int getMemoryUsagePercent() {
        ActivityManager am = (ActivityManager) App.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.totalMem <= 0 ? 0 : (int) ((info.totalMem - info.availMem) * 100 / info.totalMem);
    }

    public static float getTotalStorageSize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getTotalBytes() / GB;
    }

    public static float getUsedStorageSize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return (stat.getTotalBytes() - stat.getAvailableBytes()) / GB;
    }

    public static int getStorageUsagePercent() {
        float total = getTotalStorageSize();
        return total <= 0 ? 0 : (int) (getUsedStorageSize() * 100 / total);
    }

    private static Intent batteryIntent() {
        return App.getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public static int getBatteryUsagePercent() {
        Intent battery = batteryIntent();
        if (battery == null) {
            return 0;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        return scale <= 0 ? 0 : level * 100 / scale;
    }

    /** °C from the first thermal zone, else the battery's temperature. */
    public static float getCpuTemp() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/sys/class/thermal/thermal_zone0/temp"))) {
            float value = Float.parseFloat(reader.readLine().trim());
            return value > 1000 ? value / 1000f : value;
        } catch (Exception e) {
            Intent battery = batteryIntent();
            return battery == null ? 0f : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
        }
    }

    public static int getCpuUsagePercent() {
        return (int) CpuUtils.getCpuUsagePercent();
    }

    private static int color(Context context, boolean warn) {
        return ContextCompat.getColor(context, warn ? R.color.color_widget_warn : R.color.color_widget_normal);
    }

    /** A ring filled to progress (0..100) around the icon. */
    public static Bitmap createCircleProgressBitmap(Context context, @DrawableRes int icon, int progress, boolean warn) {
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        float stroke = size / 12f;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        RectF oval = new RectF(stroke, stroke, size - stroke, size - stroke);
        paint.setColor(0x33FFFFFF);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(color(context, warn));
        canvas.drawArc(oval, -90, 360f * Math.max(0, Math.min(progress, 100)) / 100f, false, paint);
        Drawable drawable = ContextCompat.getDrawable(context, icon);
        if (drawable != null) {
            int inset = size / 4;
            drawable.setBounds(inset, inset, size - inset, size - inset);
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /** A bar filled to progress (0..100); wide for the 4x1 widget. */
    public static Bitmap createProgressBarBitmap(Context context, boolean wide, int progress, boolean warn) {
        float density = context.getResources().getDisplayMetrics().density;
        int width = (int) ((wide ? 200 : 120) * density);
        int height = (int) (6 * density);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0x33FFFFFF);
        canvas.drawRoundRect(new RectF(0, 0, width, height), height / 2f, height / 2f, paint);
        paint.setColor(color(context, warn));
        canvas.drawRoundRect(new RectF(0, 0, width * Math.max(0, Math.min(progress, 100)) / 100f, height),
                height / 2f, height / 2f, paint);
        return bitmap;
    }
}
