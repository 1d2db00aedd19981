package com.vellaria.speed.booster.apps;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.concurrency.AppExecutor;
import com.vellaria.speed.booster.concurrency.SchedulerProvider;
import com.vellaria.speed.booster.entity.RunningApp;
import com.vellaria.speed.booster.model.RunningAppModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Emits the running apps one by one (except this app and packages no longer installed), with
 * label, ApplicationInfo and the memory of their known processes.
 */
public class RunningAppUseCase extends BaseUseCase<RunningAppModel, Void> {
    private final App app;

    @Inject
    public RunningAppUseCase(App app, AppExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.app = app;
    }

    @Override
    Observable<RunningAppModel> buildObservable(Void aVoid) {
        return new RunningAppsLoader(app)
                .flatMap(Observable::fromIterable)
                .filter(runningApp -> !runningApp.getPackageName().equals(app.getPackageName()))
                .flatMap(this::toModel);
    }

    private Observable<RunningAppModel> toModel(RunningApp runningApp) {
        PackageManager pm = app.getPackageManager();
        ApplicationInfo info;
        try {
            info = pm.getApplicationInfo(runningApp.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return Observable.empty();
        }
        return Observable.just(new RunningAppModel(runningApp.getPackageName(), info.loadLabel(pm).toString(),
                info, memoryOf(runningApp.getPids())));
    }

    /** Total PSS of the processes, in bytes. */
    private long memoryOf(List<Integer> pids) {
        if (pids.isEmpty()) {
            return 0;
        }
        int[] ids = new int[pids.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = pids.get(i);
        }
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        long kb = 0;
        for (Debug.MemoryInfo info : am.getProcessMemoryInfo(ids)) {
            kb += info.getTotalPss();
        }
        return kb * 1024;
    }
}
