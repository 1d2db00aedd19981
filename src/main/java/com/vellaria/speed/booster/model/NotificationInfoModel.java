package com.vellaria.speed.booster.model;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Build;

import java.util.Objects;

/**
 * A notification taken from the status bar. The same app and id make the same notification; its
 * content may change.
 */
public class NotificationInfoModel {
    private final int id;
    private final String title;
    private final String text;
    private final String subText;
    private final PendingIntent contentIntent;
    private final String packageName;
    private final long postTime;
    private final Icon smallIcon;

    public NotificationInfoModel(int id, String title, String text, String subText, PendingIntent contentIntent,
                                 String packageName, long postTime, Icon smallIcon) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.subText = subText;
        this.contentIntent = contentIntent;
        this.packageName = packageName;
        this.postTime = postTime;
        this.smallIcon = smallIcon;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isSameContent(NotificationInfoModel o) {
        return Objects.equals(title, o.title) && Objects.equals(text, o.text)
                && Objects.equals(subText, o.subText) && isSameIcon(smallIcon, o.smallIcon);
    }

    private static boolean isSameIcon(Icon a, Icon b) {
        if (a == b) return true;
        if (a == null || b == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false;
        if (a.getType() != b.getType()) return false;
        if (a.getType() == Icon.TYPE_RESOURCE) {
            return a.getResId() == b.getResId() && Objects.equals(a.getResPackage(), b.getResPackage());
        }
        if (a.getType() == Icon.TYPE_URI) return Objects.equals(a.getUri(), b.getUri());
        return false;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NotificationInfoModel && id == ((NotificationInfoModel) o).id
                && Objects.equals(packageName, ((NotificationInfoModel) o).packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, id);
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public long getPostTime() {
        return postTime;
    }
}
