/*
 * Scans external storage and produces a single map from each item's clearType to the items of that
 * type. During the depth-limited walk, paths of logs, temporary data, thumbnails and empty
 * directories are only collected into four lists, while APK archives are emitted as soon as they
 * are parsed. When the walk ends, each list that is not empty is emitted as one JunkGroup titled
 * with a string resource. The source then completes and toMultimap builds the map. scanFile and
 * scanThumbnailDir call each other and fill the same lists.
 */
package com.vellaria.speed.booster.apps;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.model.ApkInfoModel;
import com.vellaria.speed.booster.model.JunkGroup;
import com.vellaria.speed.booster.model.junk.JunkItem;
import com.vellaria.speed.booster.concurrency.AppExecutor;
import com.vellaria.speed.booster.concurrency.SchedulerProvider;
import com.vellaria.speed.booster.util.AppInfoCache;
import com.vellaria.speed.booster.util.FileUtils;
import com.vellaria.speed.booster.util.MediaFileUtil;
import com.phone.fast.clean.zboost.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class JunkScanUseCase extends BaseUseCase<Map<Integer, Collection<JunkItem>>, Void> {

    private final App app;
    private final PackageManager packageManager;
    private final AppInfoCache appInfoCache;

    @javax.inject.Inject
        /* package */ JunkScanUseCase(App app,
                                      AppInfoCache appInfoCache,
                                      AppExecutor threadExecutor,
                                      SchedulerProvider postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        this.app = app;
        this.appInfoCache = appInfoCache;
        this.packageManager = app.getPackageManager();
    }

    @Override
    Observable<Map<Integer, Collection<JunkItem>>> buildObservable(Void aVoid) {
        // toMultimap keys each emitted item by clearType and groups items with the same key in
        // emission order. It emits the map once, only when this source completes, so subscribers
        // see no partial results.
        return Observable.create(new ObservableOnSubscribe<JunkItem>() {

            // Depth is 1 at the storage root, so with a limit of 4, root/a/b/c is examined but
            // scanFile returns at once for anything inside c.
            private final int maxDepth = 4;

            // These lists hold plain path strings during the walk. They become JunkGroup payloads
            // only after the walk returns.
            private final List<String> logFiles = new ArrayList<>();
            private final List<String> tempFiles = new ArrayList<>();
            private final List<String> thumbnailFiles = new ArrayList<>();
            private final List<String> emptyDirs = new ArrayList<>();

            @Override
            public void subscribe(ObservableEmitter<JunkItem> emitter) {

                File root = Environment.getExternalStorageDirectory();

                // The walk must finish before the groups below are built, because it fills the
                // lists. Groups go out in a fixed order (log, temporary, thumbnail, empty), and an
                // empty list produces no group.
                scanFile(emitter, root, 1);

                // emit result
                if (!logFiles.isEmpty()) {
                    JunkGroup junkGroup = new JunkGroup(app.getApplicationContext().getString(R.string.log_files), logFiles);
                    emitter.onNext(junkGroup);
                }
                if (!tempFiles.isEmpty()) {
                    JunkGroup junkGroup = new JunkGroup(app.getApplicationContext().getString(R.string.temporary_files), tempFiles);
                    emitter.onNext(junkGroup);
                }
                if (!thumbnailFiles.isEmpty()) {
                    JunkGroup junkGroup = new JunkGroup(app.getApplicationContext().getString(R.string.thumbnail_files), thumbnailFiles);
                    emitter.onNext(junkGroup);
                }

                if (!emptyDirs.isEmpty()) {
                    JunkGroup junkGroup = new JunkGroup(app.getApplicationContext().getString(R.string.empty_files), emptyDirs);
                    emitter.onNext(junkGroup);
                }

                emitter.onComplete();

            }

            // Classifies a directory by its lowercased name. android is skipped, log names go to
            // logFiles, cache names and names containing tempdata go to tempFiles, and names
            // containing thumb go to scanThumbnailDir at the same depth. Other directories are
            // recursed into, and one that is empty or cannot be listed is recorded in emptyDirs.
            private void scanFile(ObservableEmitter<JunkItem> emitter, File file, int deep) {

                if (file == null) {
                    return;
                }

                if (deep > maxDepth) {
                    return;
                }

                if (file.isDirectory()) {
                    String name = file.getName().toLowerCase();
                    if (name.equalsIgnoreCase("android")) {
                        return;
                    } else if (".log".equalsIgnoreCase(name) || "log".equalsIgnoreCase(name) ||
                            "logs".equalsIgnoreCase(name) || ".logs".equalsIgnoreCase(name)) {
                        logFiles.add(file.getPath());
                        return;
                    } else if ("cache".equals(name) || ".cache".equals(name)) {
                        tempFiles.add(file.getPath());
                        return;
                    } else if (name.contains("tempdata")) {
                        tempFiles.add(file.getPath());
                        return;
                    } else if (name.contains("thumb")) {
                        scanThumbnailDir(emitter, file, deep);
                        return;
                    }

                    File[] files = file.listFiles();
                    if (files != null && files.length > 0) {
                        for (File f : files) {
                            scanFile(emitter, f, deep + 1);
                        }
                    } else {
                        emptyDirs.add(file.getPath());
                    }

                } else {
                    // Files with a tmp, temp, cache or tempdata extension go to tempFiles and log
                    // files go to logFiles. Archives that parse are emitted immediately, and parse
                    // failures are printed and skipped. Other extensions are ignored.
                    switch (FileUtils.getExtension(file).toLowerCase()) {
                        case "tmp":
                        case "temp":
                        case "cache":
                        case "tempdata":
                            tempFiles.add(file.getPath());
                            break;
                        case "log":
                            logFiles.add(file.getPath());
                            break;
                        case "apk":
                            try {
                                PackageInfo packageInfo = packageManager.getPackageArchiveInfo(file.getPath(), PackageManager.GET_ACTIVITIES);
                                if (packageInfo != null) {
                                    emitter.onNext(new ApkInfoModel(file.getPath(), packageInfo.applicationInfo));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            break;
                    }
                }

            }

            // Media files directly inside a thumbnail directory are collected as thumbnails. Other
            // children go back to scanFile one level deeper, so nested directories are sorted
            // normally. This method has no depth check of its own because its only caller,
            // scanFile, has already checked depth. An empty or unlistable thumbnail directory is
            // recorded as empty.
            private void scanThumbnailDir(ObservableEmitter<JunkItem> emitter, File file, int deep) {

                if (!file.exists()) {
                    return;
                }

                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    if (files != null && files.length > 0) {
                        for (File f : files) {
                            //media file in thumbnail dir
                            if (MediaFileUtil.isMediaFile(f.getPath())) {
                                thumbnailFiles.add(f.getPath());
                            } else {
                                scanFile(emitter, f, deep + 1);
                            }
                        }
                    } else {
                        emptyDirs.add(file.getPath());
                    }

                } else {
                    if (MediaFileUtil.isMediaFile(file.getPath())) {
                        thumbnailFiles.add(file.getPath());
                    }
                }
            }

        }).toMultimap(JunkItem::clearType)
                .toObservable();
    }
}
