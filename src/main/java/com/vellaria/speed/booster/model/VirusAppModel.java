package com.vellaria.speed.booster.model;

/**
 * An app the scan found risky, with the reason as summary. Starts selected so "resolve" handles
 * every finding the user keeps ticked.
 */
public class VirusAppModel extends SelectableAppModel {
    /** Key of the pseudo-entry "apps may draw over others"; not a package name. */
    public static final String overlayRisk = "overlay_risk";

    private final String summary;

    public VirusAppModel(String packageName, String appName, String summary) {
        super(packageName, appName);
        this.summary = summary;
        this.selected = true;
    }

    public static VirusAppModel overlayRisk() {
        return new VirusAppModel(overlayRisk, null, null);
    }

    public String getName() {
        return appName;
    }

    public String getSummary() {
        return summary;
    }

    /** A finding of the local scan: the app's label, and its score with the reasons as summary. */
    public static VirusAppModel create(com.trustlook.sdk.data.AppInfo info) {
        String reasons = info.getVirusName();
        return new VirusAppModel(info.getPackageName(), info.getAppName(),
                "Risk " + info.getScore() + "/10" + (reasons == null || reasons.isEmpty() ? "" : ": " + reasons));
    }
}
