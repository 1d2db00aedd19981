/*
 * Persists the app's settings and timestamps in the shared preferences returned by
 * App.getPreferences(), plus one JSON file in the app's files directory, behind static getters and
 * setters. Most timing checks pair a record method that stores System.currentTimeMillis() with a
 * query that compares the elapsed time to a fixed window, so a key never written reads as 0 and
 * falls far outside each such window. Two delimited strings are kept by hand: selected packages as
 * "pkg|" entries and package details as "pkg|millis," entries, both parsed with split. Writes use
 * apply(), so later reads see them at once while the disk write happens in the background.
 * isAppInForeground asks system services instead of reading preferences.
 */
package com.vellaria.speed.booster;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.IntRange;

import com.blankj.utilcode.util.FileIOUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vellaria.speed.booster.model.VirusAppModel;
import com.vellaria.speed.booster.util.ObjectUtils;
import com.vellaria.speed.booster.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * DESC  All app settings
 */
@SuppressWarnings("unchecked")
public class AppSettings {

  /**
   * Preference key names; saved data stays under the literal string, so changing a value here
   * makes earlier saves unreadable.
   */
  private static final String KEY_SELECTED_PACKAGES = "key_selected_packages";
  private static final String KEY_PASSWORD = "key_pswd";
  private static final String KEY_PASSWORD_TYPE = "key_pswd_type";
  private static final String KEY_SECURITY_QUESTION = "key_security_question";
  private static final String KEY_SECURITY_ANSWER = "key_security_answer";
  private static final String LAST_ACTIVE_TIME = "last_active_time";

  private static final String FIRST_TIME_SCAN_VIRUS = "first_time_scan_virus";
  private static final String LAST_VIRUS_SCAN_TIME = "last_scan_virus_time";

  private static final String LAST_SCAN_JUNK_SIZE = "last_scan_junk_size";
  private static final String LAST_SCAN_JUNK_TIME = "last_scan_junk_time";
  private static final String LAST_NOTIFICATION_TIME = "last_notification_time";

  private static final String LAST_CPU_OPTIMIZED_RESULT = "last_cpu_optimized_result";
  private static final String KEY_PACKAGES_DETAIL = "key_packages_detail";
  private static final String KEY_LAST_SHOW_ACCESSIBILITY = "KEY_LAST_SHOW_ACCESSIBILITY";
  private static final String LDM_LAST_PUSH_TIME = "local_last_push_time";

  /**
   * Joined with an item name, as in "optimized_item_junk_files", to give each item its own
   * timestamp key.
   */
  private static final String OPTIMIZED_ITEM_PREFIX = "optimized_item_";

  private static final String OPTIMIZED_ITEM_SELECT = "KEY_OPTIMIZED_ITEM_SELECT";
  private static final String KEY_CLEAN_JUNK_CAN_PUSH = "clean_junk_can_push";
  private static final String APP_SORT_TYPE = "APP_SORT_TYPE";

  //setting
  private static final String KEY_SETTING_THEME = "key_setting_theme";
  private static final String KEY_SETTING_APPLOCK = "key_setting_applock";
  private static final String KEY_SETTING_HIDEPATH = "key_setting_hidepath";
  private static final String KEY_SETTING_SCREENOFF = "key_setting_screenoff";
  private static final String KEY_SETTING_VIBRATE = "key_setting_vibrate";
  private static final String KEY_SETTING_3MINUTES = "key_setting_3minutes";

  private static final String GPU_MODEL = "gpu_model";
  private static final String GPU_VENDOR = "gpu_vendor";

  private static final String RECORD_LAST_TIME_NOTIFICATION_CLEAN =
      "KEY_RECORD_LAST_TIME_NOTIFICATION_CLEAN";
  private static final String RECORD_GUIDE_NOTIFICATION_CLEAN =
      "KEY_RECORD_GUIDE_NOTIFICATION_CLEAN";
  private static final String ASK_INSTALL_CLEAN_TIME = "KEY_ASK_INSTALL_CLEAN_TIME";
  private static final String RECORD_ONETAP_GAME_DIALOG_SHOWNED =
      "KEY_RECORD_ONETAP_GAME_DIALOG_SHOWNED";
  private static final String RECORD_VIRUS_APPS = "KEY_RECORD_VIRUS_APPS";

  private static final String HAS_ADD_BOOST_SHORTCUT = "has_add_boost_shortcut";

  private static final String KEY_NOTIFICATION_TIMES = "notification_times";

  /**
   * Windows in milliseconds: 21,600,000 (6 hours), 7,200,000 (2 hours) and 300,000 (5 minutes) for
   * both scan windows; the int products stay under the int limit, so they widen to long unchanged.
   */
  private static final long ACTIVE_IN_LIMIT = 6 * 60 * 60 * 1000;
  private static final long NOTIFICATION_IN_LIMIT = 2 * 60 * 60 * 1000;
  private static final long RECENTLY_SCAN_VIRUS_TIME = 5 * 60 * 1000L;
  private static final long RECENTLY_SCAN_JUNK_TIME = 5 * 60 * 1000;

  /**
   * 180,000 ms, shared by the per-item and per-package recency checks.
   */
  private static final long THREE_MINUTES = 3 * 60 * 1000;

  /**
   * Stores now when asked not to prompt and 0 otherwise; 0 is the value isNotAskInstallClean
   * treats as never set.
   */
  public static void setNotAskInstallClean(boolean isNotAsk) {
    try {
      SharedPreferences.Editor ear = App.getPreferences().edit();
      ear.putLong(ASK_INSTALL_CLEAN_TIME,
                  isNotAsk ? System.currentTimeMillis() : 0);
      ear.apply();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static boolean isNotAskInstallClean() {
    long time = App.getPreferences().getLong(ASK_INSTALL_CLEAN_TIME, 0);
    // 0 means the choice was cleared or never made, so the prompt may be shown.
    if (time == 0) {
      return false;
    }
    // The suppression lasts 3 days inclusive: saved at 1,000 and checked at 259,201,000 gives
    // exactly 259,200,000 ms, still true; one millisecond later it is false.
    return System.currentTimeMillis() - time
        <= TimeUnit.DAYS.toMillis(3);
  }



  /**
   * Holds the raw "pkg|millis," string built by recordPackageDetail and parsed by
   * isPackageOptimizedRecently; writing anything in another format here breaks that parsing.
   */
  public static void setPackagesDetail(String s) {
    SharedPreferences.Editor ear = App.getPreferences().edit();
    ear.putString(KEY_PACKAGES_DETAIL, s);
    ear.apply();
  }

  public static String getPackagesDetail() {
    return App.getPreferences().getString(KEY_PACKAGES_DETAIL, "");
  }

  /***********Record optimizedItem **************/
  public static void recordItemOptimized(String clean) {
    // Keyed by OPTIMIZED_ITEM_PREFIX plus the item name, read back by isItemOptimizedRecently and,
    // for "junk_files", by getOptimizedJunkFilesTime.
    SharedPreferences.Editor ear = App.getPreferences().edit();
    ear.putLong(OPTIMIZED_ITEM_PREFIX + clean, System.currentTimeMillis());
    ear.apply();
  }



  public static void setLastCpuOptimizedResult(boolean result) {
    SharedPreferences.Editor ear = App.getPreferences().edit();
    ear.putBoolean(LAST_CPU_OPTIMIZED_RESULT, result);
    ear.apply();
  }

  /**
   * Defaults to true before any result is saved.
   */
  public static boolean isLastCpuOptimizedResult() {
    return App.getPreferences().getBoolean(LAST_CPU_OPTIMIZED_RESULT, true);
  }

  /**
   * Size and time go through one editor so both land in the same apply; isJunkScannedRecently
   * needs a nonzero size before it looks at the time.
   */
  public static void recordJunkScan(long cleaned) {
    SharedPreferences.Editor ear = App.getPreferences().edit();
    ear.putLong(LAST_SCAN_JUNK_SIZE, cleaned);
    ear.putLong(LAST_SCAN_JUNK_TIME, System.currentTimeMillis());
    ear.apply();
  }

  /**
   * With no saved time the default 0 makes the difference huge, so a fresh install reads as not
   * recently active.
   */
  public static boolean isRecentlyActive() {
    long time = App.getPreferences().getLong(LAST_ACTIVE_TIME, 0);
    String message = ":" + time;
    return System.currentTimeMillis() - time < ACTIVE_IN_LIMIT;
  }

  public static void recordActiveTime() {
    SharedPreferences.Editor er = App.getPreferences().edit();
    er.putLong(LAST_ACTIVE_TIME, System.currentTimeMillis());
    er.apply();
  }

  /**
   * True only within 2 hours of recordNotificationTime; a time never recorded reads as false.
   */
  public static boolean isRecentlyNotified() {
    long lastPushTime = App.getPreferences().getLong(LAST_NOTIFICATION_TIME, 0);
    String message = ":" + lastPushTime;
    return System.currentTimeMillis() - lastPushTime < NOTIFICATION_IN_LIMIT;
  }

  public static void recordNotificationTime() {
    SharedPreferences.Editor er = App.getPreferences().edit();
    er.putLong(LAST_NOTIFICATION_TIME, System.currentTimeMillis());
    er.apply();
  }

  /**
   * Saved at 10,000 and checked at 150,000 gives 140,000, true; at 190,000 the gap is exactly
   * 180,000 and the strict comparison gives false.
   */
  public static boolean isItemOptimizedRecently(String itemName) {
    long time = App.getPreferences().getLong(OPTIMIZED_ITEM_PREFIX + itemName, 0);

    return System.currentTimeMillis() - time < THREE_MINUTES;
  }

  /**
   * Raw timestamp, 0 when never recorded; any exception from the read also yields 0.
   */
  public static long getOptimizedJunkFilesTime() {
    try {
      return App.getPreferences().getLong(OPTIMIZED_ITEM_PREFIX + "junk_files", 0);
    } catch (Exception e) {
      return 0;
    }
  }

  /**
   * Any exception from the read is logged and counted as not scanned recently.
   */
  public static boolean isVirusScannedRecently() {
    try {
      long time = App.getPreferences().getLong(LAST_VIRUS_SCAN_TIME, 0);
      return System.currentTimeMillis() - time < RECENTLY_SCAN_VIRUS_TIME;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Returns false at once while the 3-minute setting is off, which matches recordPackageDetail
   * storing nothing in that case.
   */
  public static boolean isPackageOptimizedRecently(String packageName) {
    if (!isSetting3Minutes()) {
      return false;
    }
    String detail = getPackagesDetail();
    if (!StringUtils.isEmpty(detail)) {
      // split drops the trailing empty piece after the final comma, so "a.b|1000,c.d|2000," gives
      // two entries.
      String[] details = detail.split(",");
      for (int i = 0; i < details.length; i++) {
        // The name match is exact and case-sensitive; recordPackageDetail keeps one entry per
        // name, so at most one entry matches.
        if (details[i].split("\\|")[0].equals(packageName)) {
          try {
            if (details[i].split("\\|")[1] != null) {
              // For "a.b|1000" checked at 100,000 the gap is 99,000 ms, under 180,000, so the
              // result is true.
              long time = Long.parseLong(details[i].split("\\|")[1]);
              if (System.currentTimeMillis() - time < THREE_MINUTES) {
                return true;
              }
            }
          } catch (Exception e) {
            // An entry with no "|" or a non-numeric time lands here and ends the whole scan with
            // false, skipping any later entries.
            e.printStackTrace();

            return false;
          }
        }
      }
    }
    return false;
  }

  public static boolean isJunkScannedRecently() {
    // A zero size counts as no usable result no matter when the scan ran.
    if (getJunkSize() == 0) {
      return false;
    }
    long time = App.getPreferences().getLong(LAST_SCAN_JUNK_TIME, 0);

    return System.currentTimeMillis() - time < RECENTLY_SCAN_JUNK_TIME;
  }

  public static long getJunkSize() {
    return App.getPreferences().getLong(LAST_SCAN_JUNK_SIZE, 0);
  }

  /**
   * True until disableFirstTimeScanVirus writes false; nothing in this class sets it back.
   */
  public static boolean isFirstTimeScanVirus() {
    return App.getPreferences().getBoolean(FIRST_TIME_SCAN_VIRUS, true);
  }

  public static void disableFirstTimeScanVirus() {
    try {
      SharedPreferences.Editor ear = App.getPreferences().edit();
      ear.putBoolean(FIRST_TIME_SCAN_VIRUS, false);
      ear.apply();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Integer division truncates, so 1.5 days (129,600,000 ms) gives 1; with no scan recorded the
   * start is 0 and the result is the large day count since the epoch, not 0.
   */
  public static int getDaysSinceLastVirusScan() {
    try {
      long lastTime = App.getPreferences().getLong(LAST_VIRUS_SCAN_TIME, 0);

      return (int) ((System.currentTimeMillis() - lastTime) / TimeUnit.DAYS.toMillis(1));
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  public static void recordVirusScanTime() {
    SharedPreferences.Editor el = App.getPreferences().edit();
    el.putLong(LAST_VIRUS_SCAN_TIME, System.currentTimeMillis());
    el.apply();
  }

  public static void recordLocalPushTime() {
    SharedPreferences.Editor er = App.getPreferences().edit();
    er.putLong(LDM_LAST_PUSH_TIME, System.currentTimeMillis());
    er.apply();
  }

  public static long getLocalLastPushTime() {
    return App.getPreferences().getLong(LDM_LAST_PUSH_TIME, 0);
  }

  /**
   * Defaults to true until setCleanJunkCanPush(false) is called.
   */
  public static boolean canCleanJunkPush() {
    return App.getPreferences().getBoolean(KEY_CLEAN_JUNK_CAN_PUSH, true);
  }

  public static void setCleanJunkCanPush(boolean can) {
    SharedPreferences.Editor ear = App.getPreferences().edit();
    ear.putBoolean(KEY_CLEAN_JUNK_CAN_PUSH, can);
    ear.apply();
  }

  public static void recordAccessibilityShown() {
    try {
      SharedPreferences.Editor ear = App.getPreferences().edit();
      ear.putLong(KEY_LAST_SHOW_ACCESSIBILITY, System.currentTimeMillis());
      ear.apply();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Due once 4 hours (14,400,000 ms) have passed since recordAccessibilityShown, inclusive; a time
   * never recorded reads as due.
   */
  public static boolean isAccessibilityDue() {
    long lastShowTime = App.getPreferences().getLong(KEY_LAST_SHOW_ACCESSIBILITY, 0);

    return System.currentTimeMillis() - lastShowTime
        >= TimeUnit.HOURS.toMillis(4);
  }

  /**
   * Relies on getPassword's "" default, so an unset password counts as absent.
   */
  public static boolean hasPassword() {
    return !StringUtils.isEmpty(getPassword());
  }

  public static String getPassword() {
    return App.getPreferences().getString(KEY_PASSWORD, "");
  }

  /**
   * Empty input is ignored, so this method cannot clear a stored password.
   */
  public static void setPassword(String s) {
    if (StringUtils.isEmpty(s)) {
      return;
    }
    SharedPreferences.Editor ear = App.getPreferences().edit();
    ear.putString(KEY_PASSWORD, s);
    ear.apply();
  }

  /**
   * Defaults to 1 before any type is saved.
   */
  public static int getPasswordType() {
    return App.getPreferences().getInt(KEY_PASSWORD_TYPE, 1);
  }

  public static void setPasswordType(int type) {
    // only types 1 and 2 are accepted
    if (type != 1 && type != 2) {
      return;
    }
    SharedPreferences.Editor ear = App.getPreferences().edit();
    ear.putInt(KEY_PASSWORD_TYPE, type);
    ear.apply();
  }

  /**
   * 0 before any question is chosen.
   */
  public static int getSecurityQuestion() {
    return App.getPreferences().getInt(KEY_SECURITY_QUESTION, 0);
  }

  public static void setSecurityQuestion(int type) {
    SharedPreferences.Editor ear = App.getPreferences().edit();
    ear.putInt(KEY_SECURITY_QUESTION, type);
    ear.apply();
  }

  public static String getSecurityAnswer() {
    return App.getPreferences().getString(KEY_SECURITY_ANSWER, "");
  }

  public static void setSecurityAnswer(String s) {
    SharedPreferences.Editor ear = App.getPreferences().edit();
    ear.putString(KEY_SECURITY_ANSWER, s);
    ear.apply();
  }

  /**
   * Before any answer is saved the stored value is "", and the given answer is compared against
   * that.
   */
  public static boolean checkSecurityAnswer(String answer) {

    return ObjectUtils.equals(answer, getSecurityAnswer());
  }

  /**
   * Raw string with a bar after each entry, for example "a.b|c.d|".
   */
  public static String getSelectedPackages() {
    return App.getPreferences().getString(KEY_SELECTED_PACKAGES, "");
  }

  public static void setSelectedPackages(String s) {
    SharedPreferences.Editor ear = App.getPreferences().edit();
    ear.putString(KEY_SELECTED_PACKAGES, s);
    ear.apply();
  }

  public static boolean isPackageSelected(String packageName) {
    if (StringUtils.isEmpty(packageName)) {
      return false;
    }

    // The app's own package is reported as not selected, compared without regard to case.
    if (App.getContext().getPackageName().equalsIgnoreCase(packageName)) {
      return false;
    }

    return StringUtils.contains(getSelectedPackageArray(), packageName);
  }

  public static String[] getSelectedPackageArray() {
    // Returns an empty array instead of splitting "", which would yield one empty entry.
    if (StringUtils.isEmpty(getSelectedPackages())) {
      return new String[0];
    }
    // split drops the trailing empty piece, so "a.b|c.d|" gives two names.
    return getSelectedPackages().split("\\|");
  }

  public static void addSelectedPackage(String packageName) {
    if (StringUtils.isEmpty(packageName)) {
      return;
    }
    // Appending only when not already selected keeps each name once: "" becomes "a.b|", then
    // "a.b|c.d|".
    if (!isPackageSelected(packageName)) {
      String old = getSelectedPackages();
      setSelectedPackages(old + packageName + "|");
    }
  }

  public static void removeSelectedPackage(String packageName) {
    if (StringUtils.isEmpty(packageName)) {
      return;
    }
    // Rebuilds the string without the name, compared ignoring case, keeping a bar after each
    // survivor: removing "a.b" from "a.b|c.d|" leaves "c.d|".
    if (isPackageSelected(packageName)) {
      StringBuilder sb = new StringBuilder();
      String[] old = getSelectedPackageArray();
      for (int i = 0; i < old.length; i++) {
        if (!old[i].equalsIgnoreCase(packageName)) {
          sb.append(old[i]);
          sb.append("|");
        }
      }
      setSelectedPackages(sb.toString());
    }
  }

  /**
   * Stores the time the caller passes instead of stamping now.
   */
  public static void setNotificationCleanTime(long time) {
    App.getPreferences().edit().putLong(RECORD_LAST_TIME_NOTIFICATION_CLEAN, time)
        .apply();
  }

  public static long getNotificationCleanTime() {
    return App.getPreferences()
        .getLong(RECORD_LAST_TIME_NOTIFICATION_CLEAN, 0);
  }

  /**
   * Due when strictly more than one day (86,400,000 ms) has passed; a never-set time of 0 is
   * always due.
   */
  public static boolean isNotificationCleanDue() {
    long time = getNotificationCleanTime();
    return System.currentTimeMillis() - time
        > TimeUnit.DAYS.toMillis(1);
  }

  //通知清理引导
  public static void setGuideNotificationClean(boolean show) {
    App.getPreferences().edit().putBoolean(RECORD_GUIDE_NOTIFICATION_CLEAN, show).apply();
  }

  /**
   * false until setGuideNotificationClean(true) is called.
   */
  public static boolean isGuideNotificationClean() {
    return App.getPreferences()
        .getBoolean(RECORD_GUIDE_NOTIFICATION_CLEAN, false);
  }

  /**
   * An empty map is skipped, so the previously saved selection stays in place.
   */
  public static void saveOptimizedItemSelect(Map<String, Boolean> map) {
    if (map.isEmpty()) {
      return;
    }
    App.getPreferences()
        .edit()
        .putString(OPTIMIZED_ITEM_SELECT, new Gson().toJson(map))
        .apply();
  }

  /**
   * Returns null when nothing was ever saved, so callers must handle null as well as a map.
   */
  public static Map<String, Boolean> getOptimizedItemSelect() {
    String itemSet = App.getPreferences()
        .getString(OPTIMIZED_ITEM_SELECT, null);
    if (itemSet == null) {
      return null;
    }
    // The TypeToken gives Gson the generic type needed to rebuild a Map<String, Boolean> from the
    // JSON object.
    return new Gson().fromJson(itemSet, new TypeToken<Map<String, Boolean>>() {}.getType());
  }

  public static void setOnetapGameDialogShown(boolean isShown) {
    App.getPreferences().edit()
        .putBoolean(RECORD_ONETAP_GAME_DIALOG_SHOWNED, isShown)
        .apply();
  }

  public static boolean isOnetapGameDialogShown() {
    return App.getPreferences().getBoolean(RECORD_ONETAP_GAME_DIALOG_SHOWNED, false);
  }

  public static void saveVirusScannedApps(List<String> set) {
    try {
      // The list is copied into an ArrayList and written as a JSON array to "VirusScannedApps" in
      // the app's files directory; write failures are only logged.
      FileIOUtils.writeFileFromString(App.getContext()
              .getApplicationContext().getFilesDir().getAbsolutePath()
              + "/VirusScannedApps",
                          new Gson().toJson(new ArrayList<>(set)));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static ArrayList<String> getVirusScannedApps() {
    try {
      String data = FileIOUtils
          .readFile2String(
              App.getContext()
                  .getApplicationContext().getFilesDir().getAbsolutePath()
                  + "/VirusScannedApps");

      // A null result from Gson becomes an empty list, and any read or parse exception also yields
      // an empty list, so this method never returns null.
      ArrayList<String> apps = new Gson().fromJson(data, new TypeToken<List<String>>() {}.getType());
      return apps != null ? apps : new ArrayList<>();
    } catch (Exception e) {
      e.printStackTrace();
      return new ArrayList<>();
    }
  }

  public static void saveVirusApps(HashMap<String, VirusAppModel> models) {
    // Only the map's values are saved as a JSON array; the keys are dropped, and getVirusApps
    // returns a list.
    App.getPreferences().edit()
        .putString(RECORD_VIRUS_APPS, new Gson().toJson(new ArrayList<>(models.values())))
        .apply();
  }

  public static ArrayList<VirusAppModel> getVirusApps() {
    String data = App.getPreferences()
        .getString(RECORD_VIRUS_APPS, null);
    try {
      // With no saved data Gson receives null and returns null, and a parse failure also ends in
      // null, so callers must check for it.
      return new Gson().fromJson(data, new TypeToken<List<VirusAppModel>>() {}.getType());
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * One-way flag; nothing in this class clears it.
   */
  public static void setBoostShortcutAdded() {
    SharedPreferences.Editor ear = App.getPreferences().edit();
    ear.putBoolean(HAS_ADD_BOOST_SHORTCUT, true);
    ear.apply();
  }

  public static boolean hasBoostShortcut() {
    return App.getPreferences().getBoolean(HAS_ADD_BOOST_SHORTCUT, false);
  }

  public static int getNotificationTimes() {
    return App.getPreferences().getInt(KEY_NOTIFICATION_TIMES, 0);
  }

  public static void incrementNotificationTimes() {
    try {
      SharedPreferences.Editor ear = App.getPreferences().edit();
      // Reads the current count and writes count + 1 in one apply.
      ear.putInt(KEY_NOTIFICATION_TIMES, getNotificationTimes() + 1);
      ear.apply();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setAppLockEnabled(boolean value) {
    SharedPreferences.Editor ear = App.getPreferences().edit();
    ear.putBoolean(KEY_SETTING_APPLOCK, value);
    ear.apply();
  }

  public static boolean isAppLockEnabled() {
    try {
      // Defaults to enabled; an exception during the read also yields true.
      return App.getPreferences().getBoolean(KEY_SETTING_APPLOCK, true);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return true;
  }

  public static void setHidePathEnabled(boolean value) {
    SharedPreferences.Editor ear = App.getPreferences().edit();
    ear.putBoolean(KEY_SETTING_HIDEPATH, value);
    ear.apply();
  }

  public static boolean isHidePathEnabled() {
    return App.getPreferences().getBoolean(KEY_SETTING_HIDEPATH, false);
  }

  public static void setSetting3Minutes(boolean value) {
    SharedPreferences.Editor ear = App.getPreferences().edit();
    ear.putBoolean(KEY_SETTING_3MINUTES, value);
    ear.apply();
  }

  public static boolean isSetting3Minutes() {
    // Off by default; while off, recordPackageDetail stores nothing and isPackageOptimizedRecently
    // always returns false.
    return App.getPreferences().getBoolean(KEY_SETTING_3MINUTES, false);
  }

  public static void setScreenOffEnabled(boolean value) {
    SharedPreferences.Editor ear = App.getPreferences().edit();
    ear.putBoolean(KEY_SETTING_SCREENOFF, value);
    ear.apply();
  }

  public static boolean isScreenOffEnabled() {
    // On by default; clearPackagesDetail only clears while this is true.
    return App.getPreferences().getBoolean(KEY_SETTING_SCREENOFF, true);
  }

  public static void setVibrateEnabled(boolean value) {
    SharedPreferences.Editor ear = App.getPreferences().edit();
    ear.putBoolean(KEY_SETTING_VIBRATE, value);
    ear.apply();
  }

  public static boolean isVibrateEnabled() {
    return App.getPreferences().getBoolean(KEY_SETTING_VIBRATE, true);
  }

  /**
   * The 0 to 2 range is an annotation checked by lint; setSortType stores any int it receives.
   */
  @IntRange(from = 0, to = 2)
  public static int getSortType() {
    return App.getPreferences().getInt(APP_SORT_TYPE, 0);
  }

  public static void setSortType(@IntRange(from = 0, to = 2) int sortType) {
    try {
      SharedPreferences.Editor ear = App.getPreferences().edit();
      ear.putInt(APP_SORT_TYPE, sortType);
      ear.apply();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setTheme(int value) {
    SharedPreferences.Editor ear = App.getPreferences().edit();
    ear.putInt(KEY_SETTING_THEME, value);
    ear.apply();
  }

  public static int getTheme() {
    return 0;
  }

  public static String getBackupDirectory() {
    // Concatenating a File with a String uses the file's path text.
    return Environment.getExternalStorageDirectory() + "/ZBoosterBackUp";
  }

  public static String getGpuModel() {
    // null when no model has been saved, not "".
    return App.getPreferences().getString(GPU_MODEL, null);
  }

  public static void setGpuModel(String gpuModel) {
    try {
      SharedPreferences.Editor ear = App.getPreferences().edit();
      ear.putString(GPU_MODEL, gpuModel);
      ear.apply();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static String getGpuVendor() {
    // null when no vendor has been saved.
    return App.getPreferences().getString(GPU_VENDOR, null);
  }

  public static void setGpuVendor(String vendor) {
    try {
      SharedPreferences.Editor ear = App.getPreferences().edit();
      ear.putString(GPU_VENDOR, vendor);
      ear.apply();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @SuppressLint("NewApi")
  public static boolean isAppInForeground() {
    try {
      // With usage-stats access, reads events from the last 60,000 ms and keeps the package of the
      // latest move-to-foreground event; any such event makes the result true, whichever package
      // it came from.
      if (StringUtils.hasUsageStatsPermission(App.getContext())) {
        long ts = System.currentTimeMillis();
        UsageStatsManager usm = (UsageStatsManager)App.getContext()
            .getSystemService(Context.USAGE_STATS_SERVICE);
        UsageEvents usageEvents = usm.queryEvents(ts - 1000 * 60, ts);
        UsageEvents.Event event = new UsageEvents.Event();
        String currentActivity = "";
        while (usageEvents.hasNextEvent()) {
          usageEvents.getNextEvent(event);
          if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
            currentActivity = event.getPackageName();
          }
        }

        // If no foreground event was found this branch falls through to false without trying
        // ActivityManager.
        if (!StringUtils.isEmpty(currentActivity)) {
          return true;
        }
      } else {
        // Below API 21 the top task's activity is checked; from 21 on, the importance of the first
        // running process.
        if (Build.VERSION.SDK_INT < 21) {
          ActivityManager.RunningTaskInfo task =
              ((ActivityManager)App.getContext()
                  .getSystemService(Context.ACTIVITY_SERVICE))
                  .getRunningTasks(1).get(0);
          return task.topActivity != null;
        } else {

          ActivityManager am = (ActivityManager)App.getContext()
              .getSystemService(Context.ACTIVITY_SERVICE);
          List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos =
              am.getRunningAppProcesses();
          // Only the first entry of the process list is examined.
          if (runningAppProcessInfos.size() > 0) {
            if (runningAppProcessInfos.get(0).importance
                == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
              //Is in foreground
              return true;
            }
          }
        }
      }
    } catch (Exception e) {
      // Any exception on either path, such as an empty task list, is logged and gives false.
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Keeps the detail string as comma-separated "package|millis" entries, each followed by a
   * trailing comma. Any entry for this package is dropped before the new one is appended,
   * so the package appears once, last, with its newest time. For example, "a.b|1000,c.d|2000,"
   * becomes "c.d|2000,a.b|5000," when a.b is recorded at 5000. Nothing is recorded unless the
   * 3-minute setting is on, and one fixed package name is always skipped.
   */
  public static void recordPackageDetail(String packageName) {
    if (StringUtils.isEmpty(packageName)) {
      return;
    }
    if (!isSetting3Minutes()) {
      return;
    }
    // This fixed name is compared ignoring case, while matching existing entries below is
    // case-sensitive.
    if ("com.phone.fast.clean.zboost".equalsIgnoreCase(packageName)) {
      return;
    }
    String old = getPackagesDetail();
    // An empty detail string stays "", so the new entry becomes the whole string.
    if (StringUtils.isEmpty(old)) {
      old = "";
    } else {
      StringBuilder sb = new StringBuilder();
      // split drops the trailing empty piece, and each kept entry gets its comma back as it is
      // appended.
      String[] details = old.split(",");
      for (int i = 0; i < details.length; i++) {
        if (!details[i].split("\\|")[0].equals(packageName)) {
          sb.append(details[i]);
          sb.append(",");
        }
      }
      old = sb.toString();
    }
    String detail = packageName
        + "|"
        + System.currentTimeMillis()
        + ",";
    old += detail;
    setPackagesDetail(old);
  }

  public static void clearPackagesDetail() {
    // Clears only while the screen-off setting is on, its default; otherwise earlier entries stay
    // in place.
    if (!isScreenOffEnabled()) {
      return;
    }
    setPackagesDetail("");
  }

  // The names other screens call these by.

  public static int getZero() {
    // Delegates, so it returns whatever getTheme returns.
    return getTheme();
  }

  public static boolean isRecentlyCleaned(String itemName) {
    return isItemOptimizedRecently(itemName);
  }

  public static boolean hasJunkScanResult() {
    // True only for a nonzero saved size whose scan time is within the last 5 minutes.
    return isJunkScannedRecently();
  }

  public static void setAskInstallCleanTime(boolean isNotAsk) {
    // Same argument meaning as setNotAskInstallClean: true stamps now, false stores 0.
    setNotAskInstallClean(isNotAsk);
  }

  public static void setLastJunkSize(long size) {
    // Also stamps the current time as the scan time, since recordJunkScan writes both values.
    recordJunkScan(size);
  }

  /** The home screen's permission prompt is always checked. */
  public static boolean isPermissionCheckEnabled() {
    return true;
  }
}
