/*
 * Stores each placed widget's look (background color and alpha) and an optimize type in one
 * private SharedPreferences file, through a single instance that is built on first use. The four
 * concrete configs differ only in the key prefixes they return. The shared base class appends the
 * app widget ID to each prefix, so each widget kind and each placed instance keeps its own
 * entries. Getters fall back to fixed defaults when nothing was saved. Setters write one key each
 * with apply(), which updates the in-memory values at once and saves to disk in the background.
 */
package com.vellaria.speed.booster.appwidget;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import com.vellaria.speed.booster.App;

public class AppWidgetConfig {

    /**
     * Every config kind shares this one file, so their entries stay apart only because each
     * subclass returns its own key prefixes.
     */
    private static final String prefsName = "APP_WIDGET_SETTING";
    private Context context;
    public final ClassicWidgetConfig allWidget42Config;
    public final ClassicWidgetConfig allWidget22Config;
    public final ClassicWidgetConfig singleWidget41Config;
    public final ClassicWidgetConfig singleWidget22Config;

    /**
     * A null context falls back to the application context, so callers get the same preferences
     * file either way.
     */
    private static SharedPreferences getPreferences(Context context) {
        context = context != null ? context : App.getAppContext();
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * Each setter opens a new editor and applies a single key, so a color, alpha and type change
     * for one widget are saved as three separate writes.
     */
    private static SharedPreferences.Editor createEditor(Context context) {
        return getPreferences(context).edit();
    }

    /**
     * Holder idiom: the JVM creates the instance on the first getInstance() call, under
     * class-initialization locking, so App.getAppContext() must already return a usable context by
     * then.
     */
    private static class SingletonHolder {
        private final static AppWidgetConfig instance = new AppWidgetConfig(App.getAppContext());
    }

    public static AppWidgetConfig getInstance() {
        return SingletonHolder.instance;
    }


    /**
     * All four per-kind configs are created here and share the same context, so the public fields
     * are set once and never reassigned.
     */
    private AppWidgetConfig(Context context) {
        this.context = context;
        allWidget42Config = new OptimizeAllWidgetConfig42(context);
        allWidget22Config = new OptimizeAllWidgetConfig22(context);
        singleWidget41Config = new OptimizeSingleWidgetConfig41(context);
        singleWidget22Config = new OptimizeSingleWidgetConfig22(context);
    }

    public static class OptimizeAllWidgetConfig42 extends ClassicWidgetConfig {

        public OptimizeAllWidgetConfig42(Context context) {
            super(context);
        }

        @Override
        protected String getColorKey() {
            return "KEY_BACKGROUND_COLOR_ALL_42";
        }

        @Override
        protected String getAlphaKey() {
            return "KEY_BACKGROUND_ALPHA_ALL_42";
        }

        @Override
        protected String getTypeKey() {
            return "KEY_OPTIMIZE_TYPE_ALL_42";
        }
    }

    public static class OptimizeAllWidgetConfig22 extends ClassicWidgetConfig {

        public OptimizeAllWidgetConfig22(Context context) {
            super(context);
        }

        @Override
        protected String getColorKey() {
            return "KEY_BACKGROUND_COLOR_ALL_22";
        }

        @Override
        protected String getAlphaKey() {
            return "KEY_BACKGROUND_ALPHA_ALL_22";
        }

        @Override
        protected String getTypeKey() {
            return "KEY_OPTIMIZE_TYPE_ALL_22";
        }
    }

    public static class OptimizeSingleWidgetConfig41 extends ClassicWidgetConfig {

        public OptimizeSingleWidgetConfig41(Context context) {
            super(context);
        }

        @Override
        protected String getColorKey() {
            return "KEY_BACKGROUND_COLOR_SINGLE_41";
        }

        @Override
        protected String getAlphaKey() {
            return "KEY_BACKGROUND_ALPHA_SINGLE_41";
        }

        @Override
        protected String getTypeKey() {
            return "KEY_OPTIMIZE_TYPE_SINGLE_41";
        }
    }

    public static class OptimizeSingleWidgetConfig22 extends ClassicWidgetConfig {

        public OptimizeSingleWidgetConfig22(Context context) {
            super(context);
        }

        @Override
        protected String getColorKey() {
            return "KEY_BACKGROUND_COLOR_SINGLE_22";
        }

        @Override
        protected String getAlphaKey() {
            return "KEY_BACKGROUND_ALPHA_SINGLE_22";
        }

        @Override
        protected String getTypeKey() {
            return "KEY_OPTIMIZE_TYPE_SINGLE_22";
        }
    }


    /**
     * Subclasses supply only key prefixes. Each key is the prefix followed directly by the widget
     * ID, so "KEY_BACKGROUND_ALPHA_ALL_22" and ID 17 give "KEY_BACKGROUND_ALPHA_ALL_2217".
     */
    public static abstract class ClassicWidgetConfig {

        /**
         * ARGB int with a full 0xff alpha byte, so the default color is opaque black.
         */
        @ColorInt
        private static final int defaultColor = 0xff000000;
        /**
         * The widgets scale alpha by 255 and truncate it, so an instance with no saved value gets
         * (int)(0.9 * 255) = 229.
         */
        private static final float defaultAlpha = 0.9f;
        /**
         * In OptimizeSingleWidget22, type 0 selects the battery item, so a single widget with no
         * saved type shows battery.
         */
        @OptimizeType
        private static final int defaultType = 0;

        protected Context context;

        protected abstract String getColorKey();

        protected  abstract String getAlphaKey();

        protected  abstract String getTypeKey();

        public ClassicWidgetConfig(Context context) {
            this.context = context;
        }

        /**
         * The range annotation is only a lint hint. The stored float comes back unchanged, with no
         * clamping to 0..1.
         */
        @FloatRange(from = 0.0f, to = 1.0f)
        public float getAlpha(int appWidgetID) {
            return getPreferences(context).getFloat(getAlphaKey() + appWidgetID, defaultAlpha);
        }

        @ColorInt
        public int getColor(int appWidgetID) {
            return getPreferences(context).getInt(getColorKey() + appWidgetID, defaultColor);
        }

        /**
         * The value is not checked here. A type outside 0..4 reaches the default branches in
         * OptimizeSingleWidget22.
         */
        public int getType(int appWidgetID) {
            return getPreferences(context).getInt(getTypeKey() + appWidgetID, defaultType);
        }

        /**
         * Nothing enforces the 0..1 range here, so a caller's value is stored exactly as passed.
         */
        public void setAlpha(int appWidgetID, @FloatRange(from = 0.0f, to = 1.0f) float alpha) {
            createEditor(context).putFloat(getAlphaKey()+ appWidgetID, alpha).apply();
        }

        public void setColor(int appWidgetID, @ColorInt int color) {
            createEditor(context).putInt(getColorKey() + appWidgetID, color).apply();
        }

        public void setType(int appWidgetID, int type) {
            createEditor(context).putInt(getTypeKey()+ appWidgetID, type).apply();
        }
    }

}
