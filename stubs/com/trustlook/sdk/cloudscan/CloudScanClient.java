package com.trustlook.sdk.cloudscan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.trustlook.sdk.data.AppInfo;
import com.trustlook.sdk.data.Region;

import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Local stand-in for the cloud scan service: scores every user app on this device from its own
 * data (the risky permissions it requests, whether it came from no store) on a background thread,
 * and reports to the listener on the main thread.
 */
public class CloudScanClient {

    /** Risky permissions and their weight in the 0–10 score. */
    private static final Map<String, Integer> RISKY = new LinkedHashMap<>();
    static {
        RISKY.put("android.permission.SEND_SMS", 3);
        RISKY.put("android.permission.RECEIVE_SMS", 3);
        RISKY.put("android.permission.READ_SMS", 2);
        RISKY.put("android.permission.BIND_DEVICE_ADMIN", 3);
        RISKY.put("android.permission.SYSTEM_ALERT_WINDOW", 2);
        RISKY.put("android.permission.REQUEST_INSTALL_PACKAGES", 2);
        RISKY.put("android.permission.READ_CALL_LOG", 2);
        RISKY.put("android.permission.PROCESS_OUTGOING_CALLS", 2);
        RISKY.put("android.permission.READ_CONTACTS", 1);
        RISKY.put("android.permission.RECORD_AUDIO", 1);
        RISKY.put("android.permission.CAMERA", 1);
        RISKY.put("android.permission.ACCESS_FINE_LOCATION", 1);
        RISKY.put("android.permission.READ_PHONE_STATE", 1);
        RISKY.put("android.permission.CALL_PHONE", 1);
    }
    /** Added when no store installed the app. */
    private static final int SIDELOAD_WEIGHT = 2;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean canceled;
    private CloudScanListener listener;

    private CloudScanClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void startQuickScan(CloudScanListener listener) {
        this.listener = listener;
        canceled = false;
        new Thread(this::scan, "local-scan").start();
    }

    public void cancelQuickScan() {
        canceled = true;
        post(() -> listener.onScanCanceled());
    }

    private void scan() {
        try {
            PackageManager pm = context.getPackageManager();
            List<PackageInfo> packages = new ArrayList<>();
            for (PackageInfo p : pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
                if (p.applicationInfo != null && (p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                        && !p.packageName.equals(context.getPackageName())) {
                    packages.add(p);
                }
            }
            post(() -> listener.onScanStarted());
            List<AppInfo> results = new ArrayList<>();
            int total = Math.max(1, packages.size());
            for (int i = 0; i < packages.size(); i++) {
                if (canceled) {
                    return;
                }
                AppInfo info = score(pm, packages.get(i));
                results.add(info);
                int current = i + 1;
                post(() -> listener.onScanProgress(current, total, info));
            }
            post(() -> listener.onScanFinished(results));
        } catch (Exception e) {
            post(() -> listener.onScanError(1, String.valueOf(e.getMessage())));
        }
    }

    private AppInfo score(PackageManager pm, PackageInfo p) {
        int score = 0;
        StringBuilder reasons = new StringBuilder();
        if (p.requestedPermissions != null) {
            for (String perm : p.requestedPermissions) {
                Integer weight = RISKY.get(perm);
                if (weight != null) {
                    score += weight;
                    reasons.append(reasons.length() == 0 ? "" : ", ").append(perm.substring(perm.lastIndexOf('.') + 1));
                }
            }
        }
        String installer = null;
        try {
            installer = pm.getInstallerPackageName(p.packageName);
        } catch (IllegalArgumentException ignored) {
        }
        if (installer == null) {
            score += SIDELOAD_WEIGHT;
        }
        String label = String.valueOf(p.applicationInfo.loadLabel(pm));
        return new AppInfo(p.packageName, label, md5(p.applicationInfo.sourceDir), Math.min(10, score), reasons.toString());
    }

    /** MD5 of the APK file, or of its path when the file can't be read. */
    private static String md5(String path) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            try (InputStream in = new FileInputStream(path)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    digest.update(buf, 0, n);
                }
            } catch (Exception e) {
                digest.reset();
                digest.update(String.valueOf(path).getBytes());
            }
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (Exception e) {
            return "";
        }
    }

    private void post(Runnable r) {
        main.post(() -> {
            if (listener != null) {
                r.run();
            }
        });
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setRegion(Region region) {
            return this;
        }

        public Builder setConnectionTimeout(int millis) {
            return this;
        }

        public Builder setSocketTimeout(int millis) {
            return this;
        }

        public CloudScanClient build() {
            return new CloudScanClient(context);
        }
    }
}
