package com.trustlook.sdk.data;

/** One scanned app: its package, APK digest, risk score (0–10, 6 and above is a risk) and why. */
public class AppInfo {
    private final String packageName;
    private final String appName;
    private final String md5;
    private final int score;
    private final String virusName;

    public AppInfo(String packageName, String appName, String md5, int score, String virusName) {
        this.packageName = packageName;
        this.appName = appName;
        this.md5 = md5;
        this.score = score;
        this.virusName = virusName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getMd5() {
        return md5;
    }

    public int getScore() {
        return score;
    }

    /** The reasons for the score, e.g. the risky permissions the app requests; empty when none. */
    public String getVirusName() {
        return virusName;
    }
}
