/*
 * Walks external storage for files with an apk extension, ignoring case, and emits an ApkInfoModel
 * for each archive the package manager parses, through an Observable whose walk runs inside
 * subscribe on the subscribing thread. The recursive scanDirectory passes a growing depth so the
 * walk stays shallow. A separate helper emits at most one top-level storage entry that is a
 * directory with a given name.
 */
package com.vellaria.speed.booster.apps;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.model.ApkInfoModel;
import com.vellaria.speed.booster.util.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

public final class ApkScanner {

    /**
     * Scan the external storage and emit apk files
     */
    public static Observable<ApkInfoModel> scanApkFiles() {
        return Observable.create(new ObservableOnSubscribe<ApkInfoModel>() {

            @Override
            public void subscribe(ObservableEmitter<ApkInfoModel> emitter) {

                // Any exception from the walk is swallowed, so the stream still completes after
                // whatever was emitted before the failure.
                try {
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                    scanDirectory(emitter, path, 0);

                } catch (Exception e)  {

                }

                emitter.onComplete();
            }

            private void scanDirectory(ObservableEmitter<ApkInfoModel> emitter, final String filePath, final int scanDeepth) {
                File directory = new File(filePath);
                File[] files = directory.listFiles();

                if (files != null && files.length > 0) {
                    for(File file : files) {
                        if(file.isDirectory()) {

                            // Depth is 0 at the storage root, and a subdirectory is entered only
                            // while the current depth is below 3. For example, root/a/b/c is
                            // listed but root/a/b/c/d is not entered. Any path containing
                            // Android/data is skipped.
                            if (!file.getPath().contains("Android/data") && scanDeepth < 3) {
                                scanDirectory(emitter, file.getPath(), scanDeepth + 1);
                            }

                        } else {
                            if ("apk".equalsIgnoreCase(FileUtils.getExtension(file))) {
                                // An archive that cannot be read throws here, and the exception is
                                // printed and that file is skipped, so one bad file does not end
                                // the walk.
                                try {
                                    PackageInfo packageInfo = App.getInstance().getPackageManager().getPackageArchiveInfo(file.getPath(), PackageManager.GET_ACTIVITIES);
                                    emitter.onNext(new ApkInfoModel(file.getPath(), packageInfo.applicationInfo));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    public static Observable<File> findExternalDirectory(String directoryName) {
        File dir = Environment.getExternalStorageDirectory();
        File[] files = dir.listFiles();

        // Returns an empty stream when the root cannot be listed or no name is given. Otherwise
        // the name is compared ignoring case, and take(1) stops at the first match in listing
        // order.
        if(files == null || directoryName == null) {
            return Observable.empty();
        }

        return Observable.fromArray(files)
                .filter(file -> file.exists() && directoryName.equalsIgnoreCase(file.getName()) && file.isDirectory())
                .take(1);
    }
}
