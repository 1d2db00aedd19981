/*
 * Custom Observable that, on subscribe, builds one list of running apps on the subscribing thread,
 * emits it and completes. The source depends on VersionUtils. When isAtLeast(26) holds it reads
 * usage stats, else when isAtLeast(24) holds it reads running services, and otherwise it reads
 * ProcessManager. The last two merge records into one entry per package through findEntry. The
 * disposable only sets a flag, and the load itself never reads that flag.
 */
package com.vellaria.speed.booster.apps;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.vellaria.speed.booster.entity.RunningApp;
import com.vellaria.speed.booster.util.ProcessManager;
import com.vellaria.speed.booster.util.VersionUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RunningAppsLoader extends Observable<List<RunningApp>> {

    private Context context;
    private boolean disposed = false;

    RunningAppsLoader(Context context) {
        super();
        this.context = context.getApplicationContext();
    }

    @Override
    protected void subscribeActual(final Observer<? super List<RunningApp>> observer) {
        final MainThreadDisposable disposable = new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                // Disposal is only checked before the load starts, so disposing during a load
                // doesn't stop onNext and onComplete.
                disposed = true;
            }
        };
        observer.onSubscribe(disposable);

        // Checked once, right after onSubscribe, so an observer that disposes during onSubscribe
        // gets no emissions at all.
        if (disposable.isDisposed()) {
            return;
        }

        List<RunningApp> apps;
        if (VersionUtils.isAtLeast(26)) {
            apps =loadFromUsageStats();
        } else if (VersionUtils.isAtLeast(24)) {
            apps =loadFromRunningServices();
        } else {
            apps = loadFromProcesses();
        }

        observer.onNext(apps);
        observer.onComplete();

    }

    /**
     * Linear search by package name that returns null when the name is absent, which tells the
     * callers to create a new entry. Merging n records can therefore take up to n² comparisons.
     */
    @Nullable
    private RunningApp findEntry(List<RunningApp> appEntities, String pkgName) {
        for (RunningApp appEntity : appEntities) {
            if (appEntity.getPackageName().equals(pkgName)) {
                return appEntity;
            }
        }
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private List<RunningApp> loadFromUsageStats() {

        // Without usage access this returns an empty list, so the observer still gets one emission
        // followed by completion.
        if (!com.vellaria.speed.booster.util.PermissionUtils.hasUsageStatsPermission(context)) {
            return Collections.EMPTY_LIST;
        }

        long now = System.currentTimeMillis();
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        // Covers the last 24 hours (86,400,000 ms). The comparator returns -1 when lhs was used
        // more recently, which sorts newest first.
        List<UsageStats> userStatsList =
                usm.queryUsageStats(UsageStatsManager.INTERVAL_BEST, now - 24 * 60 * 60 * 1000, now);
        Collections.sort(userStatsList, new Comparator<UsageStats>() {
            @Override
            public int compare(UsageStats lhs, UsageStats rhs) {
                long result = lhs.getLastTimeUsed() - rhs.getLastTimeUsed();
                return result == 0 ? 0 : result > 0 ? -1 : 1;
            }
        });

        List<String> pkgNames = new ArrayList<>();
        List<RunningApp> apps = new ArrayList<>();

        // Walking the sorted list keeps each package once, at its most recent position, and leaves
        // out packages the system reports as inactive. The result is ordered by last use.
        for (UsageStats usageStats: userStatsList) {
            String pkgName = usageStats.getPackageName();
            if (pkgName != null && !pkgNames.contains(pkgName)) {
                if (!usm.isAppInactive(pkgName)) {
                    pkgNames.add(pkgName);
                }
            }
        }

        for (String pkg : pkgNames) {
            // Entries from this path get 0 as their first argument and no addProcess call.
            apps.add(new RunningApp(0, pkg));
        }

        return apps;
    }

    private List<RunningApp> loadFromRunningServices() {


        ActivityManager am = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> tasks = am.getRunningServices(Integer.MAX_VALUE);

        List<RunningApp> apps = new ArrayList<>();

        // Each service record is merged into its package's entry and adds one process. For
        // example, two services of one package with pids 100 and 200 give one entry with two
        // processes, and the entry's uid comes from the first record.
        for (ActivityManager.RunningServiceInfo task : tasks) {
            RunningApp runningApp = findEntry(apps, task.service.getPackageName());
            if (runningApp == null) {
                runningApp = new RunningApp(task.uid, task.service.getPackageName());
                apps.add(runningApp);
            }
            runningApp.addProcess(task.pid, task.service.getPackageName());
        }

        return apps;
    }

    /**
     * Same merge as the services path, keyed by package name, but over ProcessManager's list of
     * processes.
     */
    private List<RunningApp> loadFromProcesses() {
        List<ProcessManager.Process> processes = ProcessManager.getRunningProcesses();
        List<RunningApp> apps = new ArrayList<>();
        for (ProcessManager.Process proc : processes) {
            RunningApp runningApp = findEntry(apps, proc.getPackageName());
            if (runningApp == null) {
                runningApp = new RunningApp(proc.uid, proc.getPackageName());
                apps.add(runningApp);
            }
            runningApp.addProcess(proc.pid, proc.getPackageName());
        }
        return apps;
    }
}
