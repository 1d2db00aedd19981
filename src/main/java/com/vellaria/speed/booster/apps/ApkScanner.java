package com.vellaria.speed.booster.apps;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.model.ApkInfoModel;
import com.vellaria.speed.booster.util.FileUtils;

import f.a.b0;
import f.a.d0;
import f.a.e0;

import java.io.File;

public final class ApkScanner {

    /**
     * Scan the external storage and emit apk files
     */
    public static b0<ApkInfoModel> scanApkFiles() {
        return b0.create(new e0<ApkInfoModel>() {

            @Override
            public void a(d0<ApkInfoModel> emitter) {

                // Any exception in the walk is dropped, and the stream still completes with what
                // was emitted so far.
                try {
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                    // Root is depth 0; subdirectories are entered while depth < 3, so directories
                    // up to three levels below root get listed.
                    scanDirectory(emitter, path, 0);

                } catch (Exception e)  {

                }

                emitter.onComplete();
            }

            private void scanDirectory(d0<ApkInfoModel> emitter, final String filePath, final int scanDeepth) {
                File directory = new File(filePath);
                File[] files = directory.listFiles();

                if (files != null && files.length > 0) {
                    for(File file : files) {
                        if(file.isDirectory()) {

                            // Case-sensitive substring test: any path containing "Android/data" is
                            // skipped.
                            if (!file.getPath().contains("Android/data") && scanDeepth < 3) {
                                scanDirectory(emitter, file.getPath(), scanDeepth + 1);
                            }

                        } else {
                            if ("apk".equalsIgnoreCase(FileUtils.getExtension(file))) {
                                // A file that fails to load is logged and the walk moves on.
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

    public static b0<File> findExternalDirectory(String directoryName) {
        File dir = Environment.getExternalStorageDirectory();
        File[] files = dir.listFiles();

        // Empty when storage can't be listed or no name is given.
        if(files == null || directoryName == null) {
            return b0.empty();
        }

        // Only top-level entries are checked, the name match ignores case, and at most the first
        // match is emitted.
        return b0.fromArray(files)
                .filter(file -> file.exists() && directoryName.equalsIgnoreCase(file.getName()) && file.isDirectory())
                .take(1);
    }
}
