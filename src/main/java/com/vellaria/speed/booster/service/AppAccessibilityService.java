package com.vellaria.speed.booster.service;

import android.accessibilityservice.AccessibilityService;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.RequiresApi;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.rx.event.AppEvent;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.speed.booster.util.Analytics;
import com.vellaria.speed.booster.util.ThreadUtils;
import com.vellaria.speed.booster.util.VersionUtils;
import com.vellaria.speed.booster.window.OptimizeManager;
import com.phone.fast.clean.zboost.R;
import com.helper.android.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppAccessibilityService extends AccessibilityService {

    private static final String PACKAGE_PREFIX = "com.phone.fast.clean.zboost.AppAccessibilityService.";
    public static final String ACTION_EXE_STOP_APP = PACKAGE_PREFIX + "ACTION_EXE_STOP_APP";
    public static final String ACTION_EXE_CLEAR_CACHE = PACKAGE_PREFIX + "ACTION_EXE_CLEAR_CAHCE";

    public static final String EXTRA_PACKAGES = "KEY_PACKAGES";
    public static final String EXTRA_OPTIMIZE_TITLE = "KEY_OPTIMIZE_TITLE";
    public static final String EXTRA_OPTIMIZE_RESULT = "KEY_OPTIMIZE_RESULT";
    public static final String EXTRA_OPTIMIZE_TYPE = "KEY_OPTIMIZE_TYPE";
    public static final String ACTION_CLOSE_APP_DETAIL = PACKAGE_PREFIX + "ACTION_CLOSE_APP_DETAIL";

    private static final CharSequence SETTINGS_PACKAGE =  "com.android.settings";
    private static final CharSequence SUB_SETTINGS_CLASS = "com.android.settings.SubSettings";

    private static final CharSequence APP_DETAILS_CLASS = "com.android.settings.applications.InstalledAppDetailsTop";
    private static final CharSequence ALERT_DIALOG_CLASS = "AlertDialog";

    private static final String POSITIVE_BUTTON_ID = "android:id/button1";

    /**
     * The id of the force stop button depends on the platform release: the right button from M on,
     * the left button before that.
     */
    private static final String FORCE_STOP_BUTTON_ID = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            ? "com.android.settings:id/right_button"
            : "com.android.settings:id/left_button";

    public static final int MAX_PACKAGES = 10;

    public @interface TaskState {

        int STATE_IDLE = 0;

        int STATE_STOP_APP = 1; //stop specific apps

        int STATE_CLEAR_CACHE = 2; //clear cache for specific apps
    }

    private static final int MSG_CHECK_SETTINGS = 18;

    /**
     * Flattened "package/class" component form of this service.
     */
    public static final String ACCESSIBILITY_SERVICE_COMPONENT = "com.phone.fast.clean.zboost/"
            + AppAccessibilityService.class.getCanonicalName();
    private List<String> packages;
    private long junkSize = 0;
    private String optimizeTitle;
    private String optimizeResult;
    private String optimizeLabel;

    /**
     * @see OptimizeManager.OptimizeType
     */
    @OptimizeManager.OptimizeType
    private int optimizeType;

    @TaskState
    private int taskState = TaskState.STATE_IDLE;
    public Handler handler;
    private SystemEventReceiver systemReceiver;

    /**
     * Stops the apps in the list
     * @param context context
     * @param optimizeType optimize type
     * @param optimizeTitle the title of the result page
     * @param optimizeResult the content of the result page
     * @param packages a list of packages
     */
    public static void startStopApp(Context context, @OptimizeManager.OptimizeType int optimizeType,
                                    String optimizeTitle, String optimizeResult, List<String> packages) {
        // A null or empty list starts nothing. The list is copied into an ArrayList for the extra.
        if(packages == null || packages.isEmpty()) {
            return;
        }
        try {
            Intent intent = new Intent(context, AppAccessibilityService.class);
            intent.putStringArrayListExtra(EXTRA_PACKAGES, new ArrayList<>(packages));
            intent.putExtra(EXTRA_OPTIMIZE_TITLE, optimizeTitle);
            intent.putExtra(EXTRA_OPTIMIZE_RESULT, optimizeResult);
            intent.putExtra(EXTRA_OPTIMIZE_TYPE, optimizeType);
            intent.setAction(ACTION_EXE_STOP_APP);
            context.startService(intent);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    private boolean stopPending;

    public AppAccessibilityService() {
        // The handler takes the looper of the thread that constructs the service. Messages are
        // routed to handleMessage and always reported as handled.
        handler = new Handler(message -> {

            return handleMessage(message);
        });
    }

    /**
     * functionId defaults to 2, which covers type 1 and any unknown type. Type 0 uses 3, type 2
     * uses 1, and clearing cache passes 0. The state is reset to idle in every case.
     */
    private void finishTask() {
        int functionId = 2;
        switch (taskState) {

            case TaskState.STATE_STOP_APP:
                switch (optimizeType) {
                    case 1:

                        AppSettings.recordItemOptimized("cpu_cooler");
                        break;
                    case 0:

                        functionId = 3;
                        AppSettings.recordItemOptimized("battery_saver");
                        break;
                    case 2:

                        AppSettings.recordItemOptimized("phone_booster");
                        functionId = 1;
                        break;
                }
                RxBus.getDefault().post(AppEvent.of(1));

                // The result page opens only while an optimization is still active. Otherwise the
                // task just ends quietly.
                if(OptimizeManager.getInstance().isActive()) {

                    OptimzeResultActivity.start(this, functionId, optimizeLabel, optimizeTitle, optimizeResult);

                    OptimizeManager.getInstance().finish();
                }
                break;

            case TaskState.STATE_CLEAR_CACHE:

                AppSettings.recordItemOptimized("junk_files");
                RxBus.getDefault().post(AppEvent.of(2));
                if(OptimizeManager.getInstance().isActive()) {

                    OptimzeResultActivity.start(this, 0, optimizeLabel, optimizeTitle, optimizeResult);

                    OptimizeManager.getInstance().finish();
                }
                break;
        }
        taskState = TaskState.STATE_IDLE;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        registerSystemReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        handleIntent(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    private void postStopCheck(AccessibilityEvent event) {
        ThreadUtils.execute(() -> {

            reportStopClick(event);
        });
    }

    /**
     * The 6 second watchdog is re-armed before every step. If no further step happens within that
     * time, finishTask runs and the service goes idle, so a stuck Settings screen cannot keep a
     * task alive forever.
     */
    private void checkNextPackage() {

        scheduleCheck();

        String packageName = getFirstPackage();
        if(packageName == null) {
            finishTask();
        } else {

            // The head of the list is not removed right away. stopPackage does that 250 ms later,
            // so a second call inside that window sees the same head package again.
            ThreadUtils.postDelayed(() -> {

                stopPackage(packageName);

            }, 250);

        }

    }

    /**
     * Walks from the node up through its parents and returns the first one that passes isClickable(). It
     * returns null for a null start or when no ancestor passes.
     */
    private AccessibilityNodeInfoCompat findClickableAncestor(AccessibilityNodeInfoCompat nodeInfoCompat) {

        if(nodeInfoCompat == null) {
            return null;
        }

        if(nodeInfoCompat.isClickable()) {
            return nodeInfoCompat;
        }
        AccessibilityNodeInfoCompat parent = nodeInfoCompat.getParent();
        if(parent != null) {
            if(parent.isClickable()) {
                return parent;
            } else {
                return findClickableAncestor(parent);
            }
        }
        return null;
    }

    /**
     * Find the confirm button of the force stop dialog
     */
    private AccessibilityNodeInfoCompat findConfirmButton(AccessibilityEvent event) {
        AccessibilityNodeInfoCompat result = findNodeByIds(event, true,
                POSITIVE_BUTTON_ID,
                "com.android.settings:id/dlg_ok");
        if(result == null) {
            result = findNodeByText(event, getString(android.R.string.ok), true);
        }
        if(result != null) {
            Analytics.logEvent("Accessibility:Confirm", Locale.getDefault().getLanguage(), result.getText());
        }
        return result;
    }

    /**
     * Find button to force stop the app
     * @param event
     */
    private AccessibilityNodeInfoCompat findForceStopButton(AccessibilityEvent event) {
        String currentLan = Locale.getDefault().getLanguage();
        AccessibilityNodeInfoCompat result = null;
        // The label that matched last time is cached per language under "ForceAppText:<language>"
        // and tried first. Only on a miss is the resource array scanned, and the hit is stored for
        // the next run.
        String prevForce = App.getPreferences().getString("ForceAppText:" + currentLan, null);
        if(prevForce != null) {

            result = findNodeByTexts(event, false, prevForce);
        }
        if(result == null) {

            String[] texts = getResources().getStringArray(R.array.accessi_force_stop_array);
            result = findNodeByTexts(event, false, texts);
            if(result != null && result.getText() != null) {
                App.getPreferences().edit().putString("ForceAppText:" + currentLan, result.getText().toString()).apply();
            }
        }

        // Analytics for the stop button runs on a background thread on every lookup, whether or
        // not a button was found.
        postStopCheck(event);
        // The caller gets a node only if it passes isEnabled(), the same check the byClickable filter
        // uses. Otherwise it gets null and skips the package.
        return result != null && result.isEnabled() ? result:null;
    }

    private AccessibilityNodeInfoCompat findNodeById(AccessibilityEvent event, String id, boolean byClickable) {
        List<AccessibilityNodeInfoCompat> nodeInfoList = AccessibilityNodeInfoCompat.wrap(event.getSource()).findAccessibilityNodeInfosByViewId(id);

        if(nodeInfoList != null && !nodeInfoList.isEmpty()) {

            for(AccessibilityNodeInfoCompat nodeInfoCompat : nodeInfoList) {
                if(byClickable && !nodeInfoCompat.isEnabled()) {
                    continue;
                }

                return nodeInfoCompat;
            }

        }
        return null;
    }

    private AccessibilityNodeInfoCompat findNodeByText(AccessibilityEvent event, String text, boolean byClickable) {
        List<AccessibilityNodeInfoCompat> nodeInfoList = AccessibilityNodeInfoCompat.wrap(event.getSource()).findAccessibilityNodeInfosByText(text);

        if(nodeInfoList != null && !nodeInfoList.isEmpty()) {

            // Only nodes whose text equals the query, ignoring case, are returned. With
            // byClickable, a matching node that fails isEnabled() is skipped and later matches are still
            // tried.
            for(AccessibilityNodeInfoCompat nodeInfoCompat : nodeInfoList) {
                if(byClickable) {
                    if(nodeInfoCompat.isEnabled()
                            && nodeInfoCompat.getText() != null
                            && nodeInfoCompat.getText().toString().equalsIgnoreCase(text)) {

                        return nodeInfoCompat;
                    } else {

                        continue;
                    }
                }

                if(nodeInfoCompat.getText() != null
                        && nodeInfoCompat.getText().toString().equalsIgnoreCase(text)) {

                    return nodeInfoCompat;
                }
            }

        }
        return null;
    }

    /**
     * Looks up a node by the first of the given ids
     * @param identifier ids, only the first one is used
     * @param event
     * @return the node, or null
     */
    public AccessibilityNodeInfoCompat findNodeByIds(AccessibilityEvent event, boolean byClickable, String... identifier) {
        if(identifier == null) {
            return null;
        }
        AccessibilityNodeInfoCompat result = null;
        if(identifier.length > 0) {

            // Only the first id is looked up. The byClickable filter is applied after the lookup,
            // so a first match that fails isEnabled() gives null rather than a later match.
            result = findNodeById(event, identifier[0], false);
        }

        if(result != null && !result.isEnabled() && byClickable) {
            return null;
        } else {
            return result;
        }
    }

    public AccessibilityNodeInfoCompat findNodeByTexts(AccessibilityEvent event, boolean byClickable, String... text) {
        if(text == null) {
            return null;
        }
        AccessibilityNodeInfoCompat result = null;
        // Texts are tried in array order and the first hit wins. byClickable is checked only
        // against that hit.
        for(String tt : text) {

            result = findNodeByText(event, tt, false);
            if(result != null) {
                break;
            }
        }

        if(result != null && !result.isEnabled() && byClickable) {
            return null;
        } else {
            return result;
        }
    }

    private AccessibilityNodeInfoCompat findStorageItem(AccessibilityEvent event) {
        List<AccessibilityNodeInfoCompat> nodeInfoList = AccessibilityNodeInfoCompat.wrap(event.getSource()).findAccessibilityNodeInfosByViewId("android:id/title");

        if(nodeInfoList != null && !nodeInfoList.isEmpty()) {

            for(AccessibilityNodeInfoCompat nodeInfoCompat : nodeInfoList) {
                // The match compares against this app's own storage_settings string. It only
                // succeeds when that string equals the Settings label in the current locale.
                if(nodeInfoCompat.getText() != null
                        && nodeInfoCompat.getText().toString().equalsIgnoreCase(getString(R.string.storage_settings))) {

                    return nodeInfoCompat;
                }
            }

        }
        return null;
    }

    private String getFirstPackage() {
        if(packages == null || packages.isEmpty()) {
            return null;
        }
        return packages.get(0);
    }

    private void handleIntent(Intent intent) {
        if(intent == null || intent.getAction() == null) {
            return;
        }

        String action = intent.getAction();
        switch (action) {
            case ACTION_EXE_STOP_APP:
                this.packages = intent.getStringArrayListExtra(EXTRA_PACKAGES);//限制最多10个
                optimizeTitle = intent.getStringExtra(EXTRA_OPTIMIZE_TITLE);
                optimizeResult = intent.getStringExtra(EXTRA_OPTIMIZE_RESULT);

                // A missing type defaults to 1. A value outside 0 to 2 leaves optimizeLabel as it
                // was.
                optimizeType = intent.getIntExtra(EXTRA_OPTIMIZE_TYPE, 1);
                switch (optimizeType) {
                    case 1:
                        optimizeLabel = getString(R.string.cpu);
                        break;
                    case 0:
                        optimizeLabel = getString(R.string.battery);
                        break;
                    case 2:
                        optimizeLabel = getString(R.string.running_apps);
                        break;
                }

                if(this.packages != null) {

                    OptimizeManager.getInstance().startStopApps(this, optimizeType, this.packages);

                    //only stop 10 packages
                    this.packages = this.packages.subList(0, Math.min(packages.size(), MAX_PACKAGES));
                    taskState = TaskState.STATE_STOP_APP;

                    checkNextPackage();
                }

                break;

            case ACTION_EXE_CLEAR_CACHE:
                taskState = TaskState.STATE_CLEAR_CACHE;
                // Clears the flag left over from an earlier run, so the first details page is not
                // mistaken for a return from storage.
                waitingClearCache = false;
                this.packages = intent.getStringArrayListExtra(EXTRA_PACKAGES);
                optimizeTitle = intent.getStringExtra(EXTRA_OPTIMIZE_TITLE);
                optimizeResult = intent.getStringExtra(EXTRA_OPTIMIZE_RESULT);
                junkSize = intent.getLongExtra("KEY_JUNK_SIZE", 0);

                optimizeLabel = getString(R.string.icon_junk_files);
                optimizeType = 3;
                if(packages != null) {

                    OptimizeManager.getInstance().startClearCache(this, optimizeType, packages, junkSize);

                    //only process 10 packages
                    this.packages = packages.subList(0, Math.min(packages.size(), MAX_PACKAGES));
                    taskState = TaskState.STATE_CLEAR_CACHE;
                    checkNextPackage();
                }
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void handleClearCacheEvent(final AccessibilityEvent event) {
        if(event.getEventType() != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            return;
        }

        CharSequence className = event.getClassName();
        AccessibilityNodeInfoCompat buttonNode;
        // If the clear cache button is already on screen, it is tapped and the screen is left
        // without visiting the storage page.
        buttonNode = findNodeById(event, "com.android.settings:id/clear_cache_button", true);
        if(buttonNode != null) {
            Analytics.logEvent("Accessibility:Clear Cache", Locale.getDefault().getLanguage(), buttonNode.getText());

            buttonNode.performAction(AccessibilityNodeInfo.ACTION_CLICK);
            performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
        } else if(APP_DETAILS_CLASS.equals(className)) {
            // waitingClearCache is set on the storage sub page. Seeing the details page again
            // while it is set means the storage step is done.
            if(waitingClearCache) {// back from the storage page, go on with the next app
                waitingClearCache = false;
                performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
                checkNextPackage();
            } else {

                // Opens the storage sub page through the nearest clickable container of the title.
                // If there is none, the package is skipped.
                AccessibilityNodeInfoCompat storageItem = findClickableAncestor(findStorageItem(event));
                if(storageItem != null) {

                    storageItem.performAction(AccessibilityNodeInfo.ACTION_CLICK);
                } else {
                    performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);

                    checkNextPackage();
                }
            }
        } else if(SUB_SETTINGS_CLASS.equals(className)) {
            AccessibilityNodeInfoCompat button = findNodeByText(event, getString(R.string.clear_cache_btn_text), true);
            // The flag is set even when the button is missing, so returning to the details page
            // still moves on to the next package.
            waitingClearCache = true;
            if(button != null) {

                button.performAction(AccessibilityNodeInfo.ACTION_CLICK);
            }
            performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void handleForceStopEvent(final AccessibilityEvent event) {
        if(event.getEventType() != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            return;
        }

        CharSequence className = event.getClassName();
        if(APP_DETAILS_CLASS.equals(className)) {
            AccessibilityNodeInfoCompat forceStopButton = findForceStopButton(event);
            if(forceStopButton != null) {
                forceStopButton.performAction(AccessibilityNodeInfo.ACTION_CLICK);
            } else {
                performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
                checkNextPackage();
            }

        } else if(className != null && className.toString().contains(ALERT_DIALOG_CLASS)) {//watch out,  contains
            AccessibilityNodeInfoCompat forceStopButton = findConfirmButton(event);
            if(forceStopButton != null) {
                forceStopButton.performAction(AccessibilityNodeInfo.ACTION_CLICK);
            }
            // Back is pressed whether or not the confirm button was found, so the dialog is always
            // left.
            performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
        }
    }

    private void reportStopClick(AccessibilityEvent event) {
        AccessibilityNodeInfoCompat forceStopButton;
        forceStopButton = findNodeByIds(event, false,
                FORCE_STOP_BUTTON_ID
        );
        if(forceStopButton != null) {
            Analytics.logEvent("Accessibility:Stop", Locale.getDefault().getLanguage(), forceStopButton.getText());
        }
    }

    private void stopPackage(String packageName) {

        // If the optimization is no longer active, the task goes idle and the package stays in the
        // list.
        if(!OptimizeManager.getInstance().isActive()) {//不需要优化了
            taskState = TaskState.STATE_IDLE;
            return;
        }

        switch (taskState) {
            case TaskState.STATE_CLEAR_CACHE:

                OptimizeManager.getInstance().onPackageProcessed(packageName);

                RxBus.getDefault().post(new AppEvent(0, packageName));
                // Removing the head is what lets the next checkNextPackage reach the following
                // package. On an empty list it reaches finishTask instead.
                packages.remove(packageName);
                break;
            case TaskState.STATE_STOP_APP:

                OptimizeManager.getInstance().onPackageProcessed(packageName);

                RxBus.getDefault().post(new AppEvent(0, packageName));
                packages.remove(packageName);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {

            // Unregistering a receiver that never got registered throws, so the call is guarded.
            unregisterReceiver(systemReceiver);
            systemReceiver = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private boolean waitingClearCache = false;
    @Override
    public void onAccessibilityEvent(final AccessibilityEvent event) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return;
        }
        // Only events from the Settings package that carry a source node drive the automation.
        // Events from all other packages are ignored.
        if (event == null || event.getSource() == null || !event.getPackageName().equals(SETTINGS_PACKAGE)) {
            return;
        }
        // In the idle state, events are ignored.
        switch (taskState) {

            case TaskState.STATE_STOP_APP:
                handleForceStopEvent(event);
                break;
            case TaskState.STATE_CLEAR_CACHE:
                handleClearCacheEvent(event);
                return;
        }

    }

    /**
     * Check state after sometime, 6 seconds
     */
    private void scheduleCheck() {

        handler.removeMessages(MSG_CHECK_SETTINGS);
        handler.sendEmptyMessageDelayed(MSG_CHECK_SETTINGS, 6000);
    }

    private boolean handleMessage(Message message) {
        switch (message.what) {

            case MSG_CHECK_SETTINGS:
                // The watchdog firing always ends the current task, whatever state it is in.
                finishTask();
                break;
        }
        return true;
    }

    @Override
    public void onInterrupt() {

    }

    private class SystemEventReceiver extends BroadcastReceiver {
        private final String REASON_KEY = "reason";
        private final String HOME_KEY_REASON = "homekey";
        private final String RECENT_APPS_REASON = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            String intentAction = intent.getAction();
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intentAction)) {
                String reason = intent.getStringExtra(REASON_KEY);
                if (reason == null) {
                    return;
                }
                switch (reason) {

                    // Opening the recent apps list moves on to the next package at once.
                    case RECENT_APPS_REASON:
                        if (taskState != TaskState.STATE_IDLE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                            checkNextPackage();
                        }
                        break;
                    // After the home key, the next step waits 1 second.
                    case HOME_KEY_REASON:
                        if (taskState != TaskState.STATE_IDLE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                            ThreadUtils.postDelayed(() -> {

                                checkNextPackage();
                            }, 1000);
                        }
                        break;
                }
            } else if (ACTION_CLOSE_APP_DETAIL.equals(intentAction)) {
                try {
                    ActivityManager am = (ActivityManager) getApplication().getSystemService(Context.ACTIVITY_SERVICE);
                    if (am != null) {
                        // getRunningTasks may throw SecurityException, which is caught below. Only
                        // the top task is checked.
                        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
                        if (runningTaskInfos != null && runningTaskInfos.size() > 0) {

                            ComponentName cn = runningTaskInfos.get(0).topActivity;
                            // Back is pressed only when an app details screen is on top, matched
                            // by substring of its class name.
                            if (cn.getClassName().contains("InstalledAppDetails") && VersionUtils.isAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
                                performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
                            }
                        }
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                }

            }
        }

    }

    private void registerSystemReceiver() {

        // Registration happens at most once per receiver instance.
        if(systemReceiver != null) {
            return;
        }

        try {

            systemReceiver = new SystemEventReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            intentFilter.addAction(ACTION_CLOSE_APP_DETAIL);
            registerReceiver(systemReceiver, intentFilter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendImmediateCheck() {
        handler.sendEmptyMessage(MSG_CHECK_SETTINGS);
    }

    public static void startClearCache(Context context, String optimizeTitle, String optimizeResult,
                                       List<String> packages, long junkSize) {
        try {
            Intent intent = new Intent(context, AppAccessibilityService.class);
            // A null list throws inside the try and the exception is swallowed, so no service
            // start happens.
            intent.putStringArrayListExtra(EXTRA_PACKAGES, new ArrayList<>(packages));
            intent.putExtra(EXTRA_OPTIMIZE_TITLE, optimizeTitle);
            intent.putExtra(EXTRA_OPTIMIZE_RESULT, optimizeResult);
            intent.putExtra("KEY_JUNK_SIZE", junkSize);
            intent.setAction(AppAccessibilityService.ACTION_EXE_CLEAR_CACHE);
            context.startService(intent);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
