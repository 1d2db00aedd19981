/*
 * Emits junk candidates from external storage one at a time, in two phases. First come the cache
 * paths recorded by JunkDBHelper, each as a JunkGroup with its package, then one closing JunkGroup
 * with an empty name and a null list. After that, a depth-limited walk from the storage root emits
 * JunkFile entries tagged with numeric codes, plus ApkInfoModel entries for parsed archives. The
 * walk sorts directories by name and files by extension, and a matched directory is reported whole
 * rather than entered. The JunkFile emitters sleep briefly before each onNext.
 */
package com.vellaria.speed.booster.apps;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.model.ApkInfoModel;
import com.vellaria.speed.booster.model.JunkFile;
import com.vellaria.speed.booster.model.JunkGroup;
import com.vellaria.speed.booster.model.junk.JunkItem;
import com.vellaria.speed.booster.concurrency.AppExecutor;
import com.vellaria.speed.booster.concurrency.SchedulerProvider;
import com.vellaria.speed.booster.util.FileUtils;
import com.vellaria.speed.booster.util.JunkDBHelper;
import com.vellaria.speed.booster.util.MediaFileUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.Collections;
import java.util.Map;

public class CacheScanUseCase extends BaseUseCase<JunkItem, Void> {

    private final App app;
    private final PackageManager packageManager;

    @javax.inject.Inject
        /* package */ CacheScanUseCase(App app,
                                       AppExecutor threadExecutor,
                                       SchedulerProvider postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        this.app = app;
        this.packageManager = app.getPackageManager();
    }

    @Override
    Observable<JunkItem> buildObservable(Void aVoid) {
        return Observable.create(new ObservableOnSubscribe<JunkItem>() {

            // Depth is 1 at the storage root, so with a limit of 4 the deepest entries examined
            // are three levels below root. For example, root/a/b/c is examined, but scanFile
            // returns at once for anything inside c.
            private final int maxDepth = 4;

            @Override
            public void subscribe(ObservableEmitter<JunkItem> emitter) {

                // The database phase finishes before the walk starts, so all database groups,
                // including the closing empty group, come before any file entry.
                File root = Environment.getExternalStorageDirectory();

                //1，遍历cache数据库
                scanCacheDatabase(emitter);

                // 2, 遍历可能存在Cache的路径，获取路径下所有文件
                scanFile(emitter, root, 1);

                emitter.onComplete();
            }

            // Sleeps 3 ms before an emission, which spaces out items on the subscribing thread. An
            // interrupt is printed and the scan carries on.
            private void pause() {
                try {
                    Thread.sleep(3);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // Each map entry pairs a path, the key, with a package name, the value. A path that
            // does not contain the storage root is prefixed with it, so /foo/cache becomes the
            // root path followed by /foo/cache. An entry is emitted only when FileUtils.getSize
            // reports more than zero and the directory is writable.
            private void scanCacheDatabase(ObservableEmitter<JunkItem> emitter) {

                JunkDBHelper junkDBHelper = new JunkDBHelper(app);
                final String sdRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

                // 1，根据路径和 Package Name 查询对应的Cache 文件
                Map<String, String> cachePathMap = junkDBHelper.getCachePaths();
                for (Map.Entry<String, String> entry : cachePathMap.entrySet()) {
                    String path = entry.getKey();
                    String pkg = entry.getValue();
                    if (!path.contains(sdRoot)) {
                        path = sdRoot + path;
                    }
                    File cacheDir = new File(path);
                    if (FileUtils.getSize(cacheDir) > 0 && cacheDir.canWrite()) {
                        emitCache(emitter, new JunkGroup(pkg, Collections.singletonList(path)));
                    }
                }

                // This group is emitted after the loop whether or not any database entry
                // qualified.
                emitCache(emitter, new JunkGroup("", null));

            }

            private void emitCache(ObservableEmitter<JunkItem> emitter,
                                   JunkItem adCache) {
                pause();
                emitter.onNext(adCache);
            }

            // The file emitters differ only in the code passed to JunkFile. Cache entries use 21,
            // log entries 20 and empty directories 23.
            private void emitCacheFile(ObservableEmitter<JunkItem> emitter, String cacheFilePath) {
                pause();
                emitter.onNext(new JunkFile(21, cacheFilePath));
            }

            private void emitLogFile(ObservableEmitter<JunkItem> emitter, String logFilePath) {
                pause();
                emitter.onNext(new JunkFile(20, logFilePath));
            }

            private void emitThumbnailFile(ObservableEmitter<JunkItem> emitter, String thumbnailFilePath) {
                pause();
                emitter.onNext(new JunkFile(22, thumbnailFilePath));

            }

            private void emitEmptyFile(ObservableEmitter<JunkItem> emitter, String emptyFilePath) {
                pause();
                emitter.onNext(new JunkFile(23, emptyFilePath));

            }

            // A directory named android, in any case, is skipped with everything under it.
            // Log-named directories (log, logs, .log, .logs) and cache-named ones (cache, .cache,
            // or any name containing tempdata) are emitted whole and not entered. Any other
            // directory is recursed into. If it has no entries, or its listing returns null, it is
            // emitted as empty.
            private void scanFile(ObservableEmitter<JunkItem> emitter, File file, int deep) {

                if (file == null) {
                    return;
                }

                if (deep > maxDepth) {
                    return;
                }

                if (file.isDirectory()) {
                    // The name is lowercased first, so the exact cache and .cache checks match any
                    // case, like the other checks.
                    String name = file.getName().toLowerCase();
                    if (name.equalsIgnoreCase("android")) {
                        return;
                    } else if (".log".equalsIgnoreCase(name) || "log".equalsIgnoreCase(name) ||
                            "logs".equalsIgnoreCase(name) || ".logs".equalsIgnoreCase(name)) {
                        emitLogFile(emitter, file.getPath());
                        return;
                    } else if ("cache".equals(name) || ".cache".equals(name)) {
                        emitCacheFile(emitter, file.getPath());
                        return;
                    } else if (name.contains("tempdata")) {
                        emitCacheFile(emitter, file.getPath());
                        return;
                    }

                    File[] files = file.listFiles();
                    if (files != null && files.length > 0) {
                        for (File f : files) {
                            scanFile(emitter, f, deep + 1);
                        }
                    } else {
                        emitEmptyFile(emitter, file.getPath());
                    }

                } else {

                    // Extensions are lowercased, so tmp, temp, cache and tempdata count as cache
                    // files and log as a log file in any case. Any other extension is ignored.
                    switch (FileUtils.getExtension(file).toLowerCase()) {
                        case "tmp":
                        case "temp":
                        case "cache":
                        case "tempdata":
                            emitCacheFile(emitter, file.getPath());
                            break;
                        case "log":
                            emitLogFile(emitter, file.getPath());
                            break;
                        case "apk":
                            try {
                                // Parsed archives are emitted directly, without the pause. An
                                // archive that returns null is skipped, and a parse exception is
                                // printed without ending the walk.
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

            private void scanThumbnails(ObservableEmitter<JunkItem> emitter, File file, int deep) {

                if (!file.exists()) {
                    return;
                }

                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    if (files != null && files.length > 0) {
                        for (File f : files) {
                            //media file in thumbnail dir
                            if (MediaFileUtil.isMediaFile(f.getPath())) {
                                emitThumbnailFile(emitter, f.getPath());
                            } else {
                                scanFile(emitter, f, deep + 1);
                            }
                        }
                    } else {
                        emitEmptyFile(emitter, file.getPath());
                    }

                } else {
                    if (MediaFileUtil.isMediaFile(file.getPath())) {
                        emitThumbnailFile(emitter, file.getPath());
                    }
                }
            }

        });
    }
}
