/*
 * Persists the app's settings and small state flags in one private SharedPreferences file and
 * mirrors three of them into LiveData. Static helpers take a Context and fall back to
 * App.getContext() when it is null. Instance methods belong to a lazily built singleton that keeps
 * its own context and pushes the clean switch, the clean-app package set and the VIP type to its
 * Observables. Nested static classes group related keys: one-way flags, timestamps checked against
 * fixed intervals, a launch counter, game-boost package lists, and chart histories stored as Gson
 * JSON arrays trimmed to the newest 30 values. All writes use apply(), so they reach disk
 * asynchronously.
 */
package com.vellaria.speed.booster.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.util.ObjectUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Description: 应用偏好设置
 */
public class SettingsStore {

    /**
     * Every key in this class, including the nested classes, lives in this one file, so key
     * strings must stay unique across all of them.
     */
    private final static String prefsName = "com.phone.fast.clean.zboost";
    private final static String tempTypeKey = "setting_temp_type";
    private final static String notificationToggleKey = "setting_notification_toggle";
    private final static String vipTypeKey = "KEY_VIP_TYPE";
    private final static String notificationClosedKey = "KEY_NOTIFICATION_CLOSED";
    private final static String notificationCleanAppsKey = "KEY_NOTIFICATION_CLEAN_APPS";
    private final static String notificationCleanSwitchKey = "KEY_NOTIFICATON_CLEAN_SWITCH";
    private final static String cleanedNotificationKey = "KEY_CLEANED_NOTIFICATION";
    private final static String dontAskRemoveKey = "KEY_DONT_ASK_REMOVE_NOTIFICATIONS";
    private final static String upgradeByAdCloseKey = "KEY_HAD_SHOW_UPGRADE_BY_AD_CLOSE";
    private final static String privacyAgreedKey = "KEY_PRIVACY_POLICY_AGREED";
    private final static String similarPhotoSizeKey = "KEY_SIMILAR_PHOTO_SIZE";

    private final static String batteryTechnologyKey = "KEY_BATTERY_TECHNOLOGY";

    /**
     * Set once in the constructor; instance methods read and write through it, while static
     * methods use whatever context the caller passes.
     */
    private Context context;

    /**
     * Only setCleanSwitch, setCleanApps (and the add/remove methods built on it) and setVipType
     * push new values here; other writes to the same keys do not reach observers.
     */
    public final Observables observables = new Observables();

    /**
     * Read-only views of three MutableLiveData fields; each field is returned by two getters, so
     * both names observe the same stream.
     */
    public class Observables {
        private final MutableLiveData<Boolean> notificationLive = new MutableLiveData<>();
        private final MutableLiveData<Set<String>> cleanAppsLive = new MutableLiveData<>();
        private final MutableLiveData<Integer> vipLive = new MutableLiveData<>();

        public LiveData<Boolean> getNotificationLiveData() {
            return notificationLive;
        }

        public LiveData<Set<String>> getCleanAppsLiveData() {
            return cleanAppsLive;
        }

        public LiveData<Integer> getVipLiveData() {
            return vipLive;
        }

        public LiveData<Integer> asLiveData() {
            return vipLive;
        }

        public LiveData<Boolean> getNotificationCleanEnabled() {
            return notificationLive;
        }

        public LiveData<Set<String>> getNotificationCleanPackages() {
            return cleanAppsLive;
        }
    }

    /**
     * Holder idiom: the JVM initialises InstanceHolder on the first call, so the instance is
     * created lazily and only once, even when first calls race.
     */
    public static SettingsStore getInstance() {
        return SettingsStore.InstanceHolder.instance;
    }

    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final SettingsStore instance = new SettingsStore();
    }

    /**
     * initLiveData uses setValue, which LiveData allows only on the main thread, so the first
     * getInstance call has to come from the main thread.
     */
    private SettingsStore() {
        context = App.getContext();
        initLiveData();
    }

    private void initLiveData() {
        observables.notificationLive.setValue(isCleanSwitchOn());
        observables.cleanAppsLive.setValue(getCleanApps());
        observables.vipLive.setValue(getVipType(context));
    }

    /**
     * Acts only while the stored value is the default -1 (TYPE_NONE). A device locale whose
     * country is "US" stores TYPE_US; any other country, including an empty one, stores
     * TYPE_DEFAULT. Later calls leave a stored choice untouched.
     */
    public static void initTempType(Context context) {
        if (getTempType(context) == TempType.TYPE_NONE) {
            // 设置自动识别默认温度单位
            if (Locale.getDefault().getCountry().equals(Locale.US.getCountry())) {
                setTempType(context, TempType.TYPE_US);
            } else {
                setTempType(context, TempType.TYPE_DEFAULT);
            }
        }
    }

    /**
     * Any stored type other than VIP_TYPE_NONE counts, including values outside the declared
     * constants; a missing key reads as VIP_TYPE_NONE.
     */
    public static boolean isVip(Context context){
        return  getVipType(context) != VipType.VIP_TYPE_NONE;
    }

    public static boolean isPrivacyAgreed(Context context) {
        return getPrefs(context).getBoolean(privacyAgreedKey, false);
    }

    public static void setPrivacyAgreed(Context context, boolean isAgreed) {
        edit(context).putBoolean(privacyAgreedKey, isAgreed).apply();
    }

    /**
     * Returns 0 until a size has been saved.
     */
    public static long getSimilarPhotoSize(Context context) {
        return getPrefs(context).getLong(similarPhotoSizeKey,0);
    }

    public static void setSimilarPhotoSize(Context context, long capcity) {
        edit(context).putLong(similarPhotoSizeKey,capcity).apply();
    }

    public static String getBatteryTechnology(Context context) {
        return getPrefs(context).getString(batteryTechnologyKey, "");
    }

    /**
     * Skips the write when the value matches the stored one ignoring case, so "Li-ion" does not
     * replace "li-ion". The argument must be non-null because equalsIgnoreCase is called on it.
     */
    public static void setBatteryTechnology(Context context, String technology) {
        if (technology.equalsIgnoreCase(getBatteryTechnology(context))) {
            return;
        }
        edit(context).putString(batteryTechnologyKey, technology).apply();
    }


    /**
     * A missing key yields -1, which equals TempType.TYPE_NONE and is what initTempType treats as
     * unset.
     */
    @TempType
    public static int getTempType(Context context) {
        return getPrefs(context).getInt(tempTypeKey, -1);
    }

    @VipType
    public static int getVipType(Context context) {
        return getPrefs(context).getInt(vipTypeKey, VipType.VIP_TYPE_NONE);
    }

    public static void setTempType(Context context, @TempType int type) {
        SharedPreferences.Editor editor = edit(context);
        editor.putInt(tempTypeKey, type).apply();
    }

    /**
     * Set to true when the toggle is first switched off; no method here sets it back to false.
     */
    public static boolean isNotificationClosed(Context context) {
        return getPrefs(context).getBoolean(notificationClosedKey, false);
    }

    /**
     * Defaults to true, so the notification counts as switched on until the user turns it off.
     */
    public static boolean isNotificationToggle(Context context) {
        return getPrefs(context).getBoolean(notificationToggleKey, true);
    }

    /**
     * Returns the new value: a stored true is written and returned as false, and that write also
     * sets the closed flag through setNotificationToggle.
     */
    public static boolean toggleNotificationToggle(Context context) {
        boolean toggle = isNotificationToggle(context);
        setNotificationToggle(context, !toggle);
        return !toggle;
    }

    /**
     * Needs the toggle on and the closed flag unset. Trace: toggle off sets closed; toggle on
     * again gives toggle true but closed still true, so this stays false.
     */
    public static boolean isNotificationAllowed(Context context) {
        return isNotificationToggle(context) && !isNotificationClosed(context);
    }

    /**
     * The toggle is saved before the closed flag; only a false value touches the closed flag.
     */
    public static void setNotificationToggle(Context context, boolean val) {
        edit(context).putBoolean(notificationToggleKey, val).apply();
        if (!val) {
            markNotificationClosed(context);
        }
    }

    private static void markNotificationClosed(Context context) {
        edit(context).putBoolean(notificationClosedKey, true).apply();
    }


    /**
     * Each call opens a fresh editor, so values put through separate edit() calls are applied as
     * separate commits.
     */
    private static SharedPreferences.Editor edit(Context context) {
        if(context == null){
            context = App.getContext();
        }
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
    }

    private static SharedPreferences getPrefs(Context context){
        if(context == null){
            context = App.getContext();
        }
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }


    //////////////////////////// 通知栏
    public void setCleanSwitch(boolean val) {
        // Persists first, then updates the LiveData only when the value differs, so a repeated
        // value notifies nobody. setValue requires the main thread, unlike setCleanApps, which
        // posts.
        getPrefs(context).edit().putBoolean(notificationCleanSwitchKey, val).apply();
        // The comparison unboxes the LiveData value, which initLiveData always seeds from
        // isCleanSwitchOn, so it is non-null.
        if(val != observables.notificationLive.getValue()){
            observables.notificationLive.setValue(val);
        }
    }

    /**
     * Returns the new state, read from prefs before the flip.
     */
    public boolean toggleCleanSwitch() {
        boolean switchOn = isCleanSwitchOn();
        setCleanSwitch(!switchOn);
        return !switchOn;
    }

    /**
     * Defaults to off when nothing has been saved.
     */
    public boolean isCleanSwitchOn() {
        return getPrefs(context).getBoolean(notificationCleanSwitchKey, false);
    }

    /**
     * The same set instance is stored and posted, and it is posted even when unchanged. postValue
     * delivers later on the main thread, so observers may see it after this returns.
     */
    public void setCleanApps(Set<String> apps) {
        getPrefs(context).edit().putStringSet(notificationCleanAppsKey, apps).apply();
        observables.cleanAppsLive.postValue(apps);
    }

    /**
     * Copies the stored set before adding, because SharedPreferences requires that the set from
     * getStringSet never be modified; a missing key starts from an empty set.
     */
    public void addCleanApp(String pkg) {
        Set<String> apps = getCleanApps();
        Set<String> newApps;
        if (apps == null) {
            newApps = new HashSet<>();
        } else {
            newApps = new HashSet<>(apps);
        }

        newApps.add(pkg);
        setCleanApps(newApps);
    }

    /**
     * With nothing stored there is nothing to remove, so it returns without writing; otherwise it
     * writes and posts even if pkg was absent.
     */
    public void removeCleanApp(String pkg) {
        Set<String> apps = getCleanApps();
        if (apps == null) {
            return;
        }
        Set<String> newApps = new HashSet<>(apps);
        newApps.remove(pkg);
        setCleanApps(newApps);
    }

    /**
     * Returns null, not an empty set, when nothing has been saved; callers must not modify the
     * returned set.
     */
    public Set<String> getCleanApps() {
        return getPrefs(context).getStringSet(notificationCleanAppsKey, null);
    }

    /**
     * Reads the counter that incrementUpgradeByAdClose raises. It returns true at 0 and at exactly
     * 9: after 1 to 8 closes it is false, after the 9th it is true again, and from 10 on it stays
     * false.
     */
    public boolean shouldShowUpgradeByAd() {
        int val = getPrefs(context).getInt(upgradeByAdCloseKey, 0);
        return val == 0 || val == 9;
    }


    /**
     * The change test compares against the LiveData value, not the stored preference; only when
     * ObjectUtils.equals reports a difference is the type written and posted.
     */
    public void setVipType(@VipType int vipType){
        if(!ObjectUtils.equals(observables.vipLive.getValue(),vipType)){
            getPrefs(context).edit().putInt(vipTypeKey,vipType).apply();
            observables.vipLive.postValue(vipType);
        }
    }

    /**
     * Read then write: a stored 9 becomes 10, after which shouldShowUpgradeByAd returns false.
     */
    public void incrementUpgradeByAdClose() {
        int incremented = getPrefs(context).getInt(upgradeByAdCloseKey, 0) + 1;
        getPrefs(context).edit().putInt(upgradeByAdCloseKey, incremented).apply();
    }

    /**
     * Inverted flag: true until setDontAskRemoveNotifications has been called.
     */
    public boolean isAskRemoveNotifications() {
        return !getPrefs(context).getBoolean(dontAskRemoveKey, false);
    }

    /**
     * One-way flag; nothing in this class clears it.
     */
    public void markNotificationCleaned() {
        getPrefs(context).edit().putBoolean(cleanedNotificationKey, true).apply();
    }

    public boolean isNotificationCleaned() {
        return getPrefs(context).getBoolean(cleanedNotificationKey, false);
    }

    public void setDontAskRemoveNotifications() {
        getPrefs(context).edit().putBoolean(dontAskRemoveKey, true).apply();
    }

    /**
     * One-way flag stored through the outer class's shared file and helpers.
     */
    public static class UpgradeShown {

        private final static String upgradeShownKey = "KEY_HAD_SHOW_UPGRADE";

        public static boolean isUpgradeShown(Context context) {
            return getPrefs(context).getBoolean(upgradeShownKey, false);
        }

        public static void markUpgradeShown(Context context) {
            edit(context).putBoolean(upgradeShownKey, true).apply();
        }
    }


    public static class LastShown {

        private final static String lastShownKey = "KEY_LAST_SHOWN_TIME";

        /**
         * With no saved time the default 0 makes the interval the whole epoch time, so it returns
         * false. After markShown it returns true for the next 7,200,000 ms. A clock moved
         * backwards gives a negative interval, which also counts as recent.
         */
        public static boolean isShownRecently(Context context) {
            long lastShownTime = getPrefs(context).getLong(lastShownKey, 0);

            long interval = System.currentTimeMillis() - lastShownTime;
            // 最近2小时内弹出过
            return interval < TimeUnit.HOURS.toMillis(2);

        }

        public static void markShown(Context context) {
            edit(context).putLong(lastShownKey, System.currentTimeMillis()).apply();
        }
    }


    public static class RecommendClose {

        private final static String lastCloseRecommendKey = "KEY_LAST_CLOSE_RECOMMEND_TIME";

        /**
         * Same rule as LastShown with a window of 86,400,000 ms; with no saved time it returns
         * false.
         */
        public static boolean isRecommendClosedRecently(Context context) {
            long lastShownTime = getPrefs(context).getLong(lastCloseRecommendKey, 0);

            long interval = System.currentTimeMillis() - lastShownTime;
            // 最近1天内关闭过推荐
            return interval < TimeUnit.DAYS.toMillis(1);
        }

        public static void markRecommendClosed(Context context) {
            edit(context).putLong(lastCloseRecommendKey, System.currentTimeMillis()).apply();
        }
    }

    /**
     * Starts at 0; each increment reads the current count and writes count + 1.
     */
    public static class LauncherCount {

        private final static String launcherCountKey = "KEY_MAIN_LAUNCHER_COUNT";

        public static int getLauncherCount(Context context) {
            return getPrefs(context).getInt(launcherCountKey, 0);
        }

        public static void incrementLauncherCount(Context context) {
            int count = getLauncherCount(context);
            edit(context).putInt(launcherCountKey, count + 1).apply();
        }
    }

    /**
     * Three independent one-way flags, each false until its mark method runs.
     */
    public static class RateState {
        private final static String rateMeKey = "KEY_RATE_ME";
        private final static String rateFiveStarKey = "KEY_RATE_FIVE_START";
        private final static String rateFeedbackKey = "KEY_RATE_FEEDBACK";

        public static boolean isRateFeedbackDone(Context context) {
            return getPrefs(context).getBoolean(rateFeedbackKey, false);
        }

        public static boolean isRateFiveStarDone(Context context) {
            return getPrefs(context).getBoolean(rateFiveStarKey, false);
        }

        public static boolean isRateMeDone(Context context) {
            return getPrefs(context).getBoolean(rateMeKey, false);
        }

        public static void markRateFeedback(Context context) {
            edit(context).putBoolean(rateFeedbackKey, true).apply();
        }

        public static void markRateFiveStar(Context context) {
            edit(context).putBoolean(rateFiveStarKey, true).apply();
        }

        public static void markRateMe(Context context) {
            edit(context).putBoolean(rateMeKey, true).apply();
        }
    }

    public static class GameBoost {

        private final static String addListKey = "KEY_GAME_BOOST_ADD_LIST";
        private static final String removeListKey = "KEY_GAME_BOOST_REMOVE_LIST";
        private final static String latestAddedKey = "KEY_GAME_LASTEST_ADDED";
        private final static String latestLauncherKey = "KEY_GAME_LASTEST_LAUNCHER";

        /**
         * Keeps pkg in at most one of the two lists: adding puts it in the add list and takes it
         * out of the remove list. Each list is written only if it actually changed.
         */
        public static void addGameBoost(Context context, String pkg) {
            Set<String> addList = getGameBoostAddList(context);
            if (addList.add(pkg)) {
                saveGameBoostAddList(context, addList);
            }

            //check remove
            Set<String> removeList = getGameBoostRemoveList(context);
            if (removeList.remove(pkg)) {
                saveGameBoostRemoveList(context, removeList);
            }
        }

        /**
         * Mirror of addGameBoost: pkg moves into the remove list and out of the add list, with
         * each list written only on change.
         */
        public static void removeGameBoost(Context context, String pkg) {
            // check remove list
            Set<String> removeList = getGameBoostRemoveList(context);
            if (removeList.add(pkg)) {
                saveGameBoostRemoveList(context, removeList);
            }

            // check add list
            Set<String> addList = getGameBoostAddList(context);
            if (addList.remove(pkg)) {
                saveGameBoostAddList(context, addList);
            }

        }

        /**
         * Returns a new HashSet so callers, including addGameBoost and removeGameBoost, may modify
         * it; a missing key gives an empty set.
         */
        public static Set<String> getGameBoostAddList(Context context) {
            return new HashSet<>(getPrefs(context).getStringSet(addListKey, new HashSet<>()));
        }

        /**
         * Stores the given set as is; the caller owns it and should not change it afterwards.
         */
        public static void saveGameBoostAddList(Context context, Set<String> apps) {
            edit(context).putStringSet(addListKey, apps).apply();
        }

        public static Set<String> getGameBoostRemoveList(Context context) {
            return new HashSet<>(getPrefs(context).getStringSet(removeListKey, new HashSet<>()));
        }

        public static void saveGameBoostRemoveList(Context context, Set<String> apps) {
            edit(context).putStringSet(removeListKey, apps).apply();
        }

        public static void setLatestAddedGame(Context context, String app) {
            edit(context).putString(latestAddedKey, app).apply();
        }

        /**
         * Null until setLatestAddedGame has run.
         */
        public static String getLatestAddedGame(Context context) {
            return getPrefs(context).getString(latestAddedKey, null);
        }

        public static void setLatestLauncherGame(Context context, String app) {
            edit(context).putString(latestLauncherKey, app).apply();
        }

        /**
         * Null until setLatestLauncherGame has run.
         */
        public static String getLatestLauncherGame(Context context) {
            return getPrefs(context).getString(latestLauncherKey, null);
        }

    }


    public static class ChartHistory {
        private static final String batteryTempListKey = "KEY_BAT_TEMP_LIST";
        private static final String batteryLevelListKey = "KEY_BAT_LEVEL_LIST";
        private static final String batteryCheckTimeKey = "KEY_BAT_CHECK_TIME";
        private static final String cpuTempListKey = "KEY_CPU_TEMP_LIST";
        private static final String chartMemoryListKey = "KEY_CHART_MEMORY_LIST";
        private static final String cpuUsageListKey = "KEY_CPU_USAGE_LIST";


        /**
         * 30 * 60 * 1000 = 1,800,000 ms, compared strictly. With no saved time the interval is the
         * whole epoch time, so a first check is always due.
         */
        public static boolean isBatteryCheckDue(Context context) {

            long lastCheckTime = getPrefs(context).getLong(batteryCheckTimeKey, 0);
            long timePassed = System.currentTimeMillis() - lastCheckTime;

            // 30 min
            return  timePassed > 30 * 60 * 1000;
        }

        public static void updateBatteryCheckTime(Context context) {
            edit(context).putLong(batteryCheckTimeKey, System.currentTimeMillis()).apply();
        }

        /**
         * Never returns null: a missing key, unparsable JSON or a null parse result leaves the
         * list empty, and parse errors are printed and swallowed.
         */
        public static ArrayList<Integer> getBatteryTempList(Context context) {
            ArrayList<Integer> list = new ArrayList<>();
            try {
                String listJson = getPrefs(context).getString(batteryTempListKey, "");
                List<Integer> temp = new Gson().fromJson(listJson, new TypeToken<List<Integer>>() {
                }.getType());
                if (temp != null && temp.size() != 0) {
                    list.addAll(temp);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return list;
        }

        /**
         * Null or empty input is ignored, so this cannot clear the stored history.
         */
        public static void saveBatteryTempList(Context context, List<Integer> list) {
            if (list == null || list.isEmpty()) {
                return;
            }
            try {

                // Keeps only the newest 30 values, e.g. 45 values keep indices 15 to 44. subList
                // is a view serialised at once, so the caller's list is left unchanged.
                if(list.size() > 30){
                    list = list.subList(list.size() - 30, list.size());
                }

                String listJson = new Gson().toJson(list);
                if (TextUtils.isEmpty(listJson)) {
                    return;
                }

                edit(context).putString(batteryTempListKey, listJson).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same read rules as getBatteryTempList, under the battery level key.
         */
        public static ArrayList<Integer> getBatteryLevelList(Context context) {
            ArrayList<Integer> list = new ArrayList<>();
            try {
                String listJson = getPrefs(context).getString(batteryLevelListKey, "");
                List<Integer> temp = new Gson().fromJson(listJson, new TypeToken<List<Integer>>() {
                }.getType());
                if (temp != null && temp.size() != 0) {
                    list.addAll(temp);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return list;
        }

        /**
         * Same trim-to-30 and skip-empty rules as saveBatteryTempList, under the battery level
         * key.
         */
        public static void saveBatteryLevelList(Context context, List<Integer> list) {
            if (list == null || list.isEmpty()) {
                return;
            }
            try {
                if(list.size() > 30){
                    list = list.subList(list.size() - 30, list.size());
                }

                String listJson = new Gson().toJson(list);
                if (TextUtils.isEmpty(listJson)) {
                    return;
                }

                edit(context).putString(batteryLevelListKey, listJson).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same read rules as getBatteryTempList, under the memory chart key.
         */
        public static ArrayList<Integer> getChartMemoryList(Context context) {
            ArrayList<Integer> list = new ArrayList<>();
            try {
                String listJson = getPrefs(context).getString(chartMemoryListKey, "");
                List<Integer> temp = new Gson().fromJson(listJson, new TypeToken<List<Integer>>() {
                }.getType());
                if (temp != null && temp.size() != 0) {
                    list.addAll(temp);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return list;
        }

        public static void saveChartMemoryList(Context context, List<Integer> list) {
            if (list == null || list.isEmpty()) {
                return;
            }

            // Here the trim runs outside the try block, so only serialisation and the write are
            // guarded.
            if(list.size() > 30){
                list = list.subList(list.size() - 30, list.size());
            }

            try {
                String listJson = new Gson().toJson(list);
                if (TextUtils.isEmpty(listJson)) {
                    return;
                }

                edit(context).putString(chartMemoryListKey, listJson).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * One history per core: cpuIndex 2 reads "KEY_CPU_USAGE_LIST_2". Values are Long, unlike
         * the Integer list that getCpuUsageList keeps under the bare key.
         */
        public static ArrayList<Long> getCpuUsageListAt(Context context, int cpuIndex) {
            ArrayList<Long> list = new ArrayList<>();
            try {
                String listJson = getPrefs(context).getString(cpuUsageListKey + "_" + cpuIndex, "");
                List<Long> temp = new Gson().fromJson(listJson, new TypeToken<List<Long>>() {
                }.getType());
                if (temp != null && temp.size() != 0) {
                    list.addAll(temp);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return list;
        }

        /**
         * Writes to the same per-core key as getCpuUsageListAt, after trimming to the newest 30
         * values.
         */
        public static void saveCpuUsageListAt(Context context, List<Long> list, int cpuIndex) {
            if (list == null || list.isEmpty()) {
                return;
            }

            try {
                if(list.size() > 30){
                    list = list.subList(list.size() - 30, list.size());
                }

                String listJson = new Gson().toJson(list);
                if (TextUtils.isEmpty(listJson)) {
                    return;
                }

                edit(context).putString(cpuUsageListKey + "_" +cpuIndex, listJson).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * Same read rules as getBatteryTempList, under the CPU temperature key.
         */
        public static ArrayList<Integer> getCpuTempList(Context context) {
            ArrayList<Integer> list = new ArrayList<>();
            try {
                String listJson = getPrefs(context).getString(cpuTempListKey, "");
                List<Integer> temp = new Gson().fromJson(listJson, new TypeToken<List<Integer>>() {
                }.getType());
                if (temp != null && temp.size() != 0) {
                    list.addAll(temp);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return list;
        }

        /**
         * Same trim-to-30 and skip-empty rules as the other savers.
         */
        public static void saveCpuTempList(Context context, List<Integer> list) {
            if (list == null || list.isEmpty()) {
                return;
            }
            try {

                if(list.size() > 30){
                    list = list.subList(list.size() - 30, list.size());
                }

                String listJson = new Gson().toJson(list);
                if (TextUtils.isEmpty(listJson)) {
                    return;
                }

                edit(context).putString(cpuTempListKey, listJson).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Overall usage history under the bare key, separate from the per-core "_index" keys.
         */
        public static ArrayList<Integer> getCpuUsageList(Context context) {
            ArrayList<Integer> list = new ArrayList<>();
            try {
                String listJson = getPrefs(context).getString(cpuUsageListKey, "");
                List<Integer> temp = new Gson().fromJson(listJson, new TypeToken<List<Integer>>() {
                }.getType());
                if (temp != null && temp.size() != 0) {
                    list.addAll(temp);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return list;
        }

        /**
         * Writes the bare-key Integer history, trimmed to the newest 30 values.
         */
        public static void saveCpuUsageList(Context context, List<Integer> list) {
            if (list == null || list.isEmpty()) {
                return;
            }

            try {
                if(list.size() > 30){
                    list = list.subList(list.size() - 30, list.size());
                }

                String listJson = new Gson().toJson(list);
                if (TextUtils.isEmpty(listJson)) {
                    return;
                }

                edit(context).putString(cpuUsageListKey, listJson).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Alias of isNotificationToggle; it ignores the closed flag, unlike isNotificationAllowed.
     */
    public static boolean isNotificationEnabled(Context context) {
        return isNotificationToggle(context);
    }

    /**
     * Alias of isNotificationClosed.
     */
    public static boolean isNotificationClosedByUser(Context context) {
        return isNotificationClosed(context);
    }

    /**
     * Alias of setNotificationToggle, so passing false also sets the closed flag.
     */
    public static void setNotificationEnabled(Context context, boolean val) {
        setNotificationToggle(context, val);
    }

    /** Paid users: analytics reports are only sent for the others. */
    public static boolean isEnabled(Context context) {
        // Returns isVip, so any stored type other than VIP_TYPE_NONE gives true.
        return isVip(context);
    }

    /** The toolbar notification's service also watches app lock when it can run. */
    public static boolean useNotificationService(Context context) {
        // Requires both the system-level notification permission and the in-app toggle; the closed
        // flag is not consulted, and no null-context fallback is applied here.
        return NotificationManagerCompat.from(context).areNotificationsEnabled() && isNotificationToggle(context);
    }
}
