package com.vellaria.speed.booster.util;

/** Whether a path names an audio, video or image file (by its extension). */
public class MediaFileUtil {

    public static boolean isMediaFile(String path) {
        return FileTypeUtils.isAudio(path) || FileTypeUtils.isVideo(path) || FileTypeUtils.isImage(path);
    }
}
