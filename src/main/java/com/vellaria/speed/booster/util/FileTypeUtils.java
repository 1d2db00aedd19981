package com.vellaria.speed.booster.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/** Tells media types by extension; accepts a bare extension or a path. */
public class FileTypeUtils {

    private static final Set<String> AUDIO = new HashSet<>(Arrays.asList(
            "mp3", "wav", "ogg", "m4a", "aac", "flac", "amr", "wma", "mid", "midi", "opus"));
    private static final Set<String> VIDEO = new HashSet<>(Arrays.asList(
            "mp4", "3gp", "mkv", "avi", "mov", "wmv", "flv", "webm", "m4v", "mpeg", "mpg", "ts"));
    private static final Set<String> IMAGE = new HashSet<>(Arrays.asList(
            "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif"));

    private static String ext(String nameOrExt) {
        if (nameOrExt == null) return "";
        int dot = nameOrExt.lastIndexOf('.');
        return nameOrExt.substring(dot + 1).toLowerCase(Locale.US);
    }

    public static boolean isAudio(String nameOrExt) {
        return AUDIO.contains(ext(nameOrExt));
    }

    public static boolean isVideo(String nameOrExt) {
        return VIDEO.contains(ext(nameOrExt));
    }

    public static boolean isImage(String nameOrExt) {
        return IMAGE.contains(ext(nameOrExt));
    }
}
