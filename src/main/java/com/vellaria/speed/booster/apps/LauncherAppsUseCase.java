/*
 * Emits one AppItem per launchable app, with its display name and a locked flag. buildObservable
 * collects unique package names from activities that handle MAIN with the LAUNCHER category,
 * moving those in messagingAndMediaPackages to the front. It falls back to a short list when none
 * are found, drops one fixed package, and builds one single-item Observable per name. Names come
 * from AppInfoCache, or from the app label when the cache misses, and are written back to the
 * cache.
 */
package com.vellaria.speed.booster.apps;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.vellaria.speed.booster.concurrency.AppExecutor;
import com.vellaria.speed.booster.concurrency.SchedulerProvider;
import com.vellaria.speed.booster.model.AppItem;
import com.vellaria.speed.booster.util.AppInfoCache;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LauncherAppsUseCase extends BaseUseCase<AppItem, Void> {

    private final PackageManager mPackageManager;

    private final AppInfoCache appInfoCache;

    /**
     * Launcher entries whose package is listed here are placed at the front of the result and get
     * locked set to true. The array is searched linearly on each lookup.
     */
    private String[] messagingAndMediaPackages = new String[]{
            "cn.xender", "com.UCMobile.intl", "com.android.browser", "com.android.calendar", "com.android.contacts", "com.android.dialer", "com.android.email", "com.android.gallery3d", "com.android.mms", "com.android.music", "com.android.providers.downloads.ui", "com.android.settings", "com.android.stk", "com.appstar.callrecorder", "com.asus.message", "com.bbm", "com.bsb.hike", "com.facebook.katana", "com.facebook.lite", "com.facebook.orca", "com.gbwhatsapp", "com.gionee.gallery", "com.google.android.apps.books", "com.google.android.apps.docs", "com.google.android.apps.magazines", "com.google.android.apps.maps", "com.google.android.apps.messaging", "com.google.android.apps.photos", "com.google.android.apps.plus", "com.google.android.contacts", "com.google.android.dialer", "com.google.android.gm", "com.google.android.music", "com.google.android.play.games", "com.google.android.talk", "com.google.android.videos", "com.google.android.youtube", "com.hanista.mobogram", "com.htc.contacts", "com.imo.android.imoim", "com.imo.android.imoimbeta", "com.instagram.android", "com.jb.gosms", "com.jrdcom.android.gallery3d", "com.kakao.talk", "com.lenovo.anyshare.gps", "com.lenovo.ideafriend", "com.lge.email", "com.mediatek.filemanager", "com.mediatek.videoplayer", "com.miui.gallery", "com.motorola.MotGallery2", "com.mxtech.videoplayer.ad", "com.nemo.vidmate", "com.opera.mini.android", "com.opera.mini.native", "com.oppo.gallery3d", "com.samsung.android.app.memo", "com.samsung.android.video", "com.samsung.everglades.video", "com.samsung.video", "com.sec.android.app.camera", "com.sec.android.app.music", "com.sec.android.app.myfiles", "com.sec.android.app.sbrowser", "com.sec.android.gallery3d", "com.sec.android.widgetapp.diotek.smemo", "com.skype.raider", "com.snapchat.android", "com.sonyericsson.album", "com.sonyericsson.android.socialphonebook", "com.sonyericsson.conversations", "com.tencent.mm", "com.tencent.mobileqq", "com.truecaller", "com.twitter.android", "com.uc.browser.en", "com.viber.voip", "com.vkontakte.android", "com.whatsapp", "com.zhiliaoapp.musically", "com.zing.zalo", "jp.naver.line.android", "kik.android", "org.telegram.messenger", "org.telegram.plus", "ru.ok.android"
    };

    @Inject
    public LauncherAppsUseCase(Context context, AppExecutor threadExecutor,
                               SchedulerProvider postExecutionThread, AppInfoCache appInfoCache) {
        super(threadExecutor, postExecutionThread);
        mPackageManager = context.getPackageManager();
        this.appInfoCache = appInfoCache;
    }

    private Observable<AppItem> createAppObservable(final String packageName) {
        // Nothing is looked up until subscription, so the PackageManager call runs on the executor
        // chosen in BaseUseCase.execute.
        return Observable.create(emitter -> {
            emitAppInfo(packageName, emitter);
        });
    }

    private void emitAppInfo(String packageName, ObservableEmitter<AppItem> emitter) throws Exception {
        // A downstream that has already disposed gets neither an item nor completion.
        if (emitter.isDisposed()) {
            return;
        }
        try {
            ApplicationInfo applicationInfo = mPackageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            String appName = appInfoCache.getAppName(packageName);
            if (TextUtils.isEmpty(appName)) {
                appName = applicationInfo.loadLabel(mPackageManager).toString();
                appInfoCache.putAppName(packageName, appName);
            }

            AppItem appItem = new AppItem();
            appItem.appName = appName;
            appItem.locked = Arrays.asList(messagingAndMediaPackages).contains(packageName);
            appItem.packageName = packageName;
            emitter.onNext(appItem);
        } catch (Exception e) {
            // Any lookup failure, such as a package removed since the launcher query, is printed
            // and swallowed. The source then completes empty, so one missing app does not end the
            // merged stream.
            e.printStackTrace();
        }

        emitter.onComplete();
    }

    @Override
    protected Observable<AppItem> buildObservable(Void v) {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> launcherList = mPackageManager.queryIntentActivities(intent, 0);

        List<String> appPackageNames = new ArrayList<>();

        List<String> specialPackages = Arrays.asList(messagingAndMediaPackages);

        for (ResolveInfo resolveInfo : launcherList) {
            String pkg = resolveInfo.activityInfo.packageName;
            // Null names and names already collected are skipped, so an app with several launcher
            // activities yields one entry.
            if (pkg == null || appPackageNames.contains(pkg)) {
                continue;
            }
            if (specialPackages.contains(resolveInfo.activityInfo.packageName)) {
                // Inserting at index 0 reverses the discovery order of listed packages. For
                // example, launcher order A (listed), B, C (listed) gives [C, A, B].
                appPackageNames.add(0, resolveInfo.activityInfo.packageName);
            } else {
                appPackageNames.add(resolveInfo.activityInfo.packageName);
            }
        }

        // if we don't have results from launcher apps, we will add the first 10 apps
        if (appPackageNames.isEmpty()) {
            // Only the first min(10, size) entries are examined. Skipped packages are not replaced
            // by later ones, so fewer than 10 may be added, and no duplicate check is made here.
            for (int i = 0, to = Math.min(10, launcherList.size()); i < to; i++) {
                ResolveInfo resolveInfo = launcherList.get(i);
                if (resolveInfo.activityInfo.packageName.equals("com.android.vending")) {
                    continue;
                }
                if (resolveInfo.activityInfo.packageName.equals("com.phone.fast.clean.zboost")) {
                    continue;
                }
                appPackageNames.add(resolveInfo.activityInfo.packageName);
            }
        }

        return Observable.fromIterable(appPackageNames)
                .filter(s -> !androidx.core.util.ObjectsCompat.equals(s, "com.phone.fast.clean.zboost"))
                .flatMap(this::createAppObservable);

    }
}
