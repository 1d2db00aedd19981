package com.vellaria.speed.booster.ui.cleanphoto;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.vellaria.speed.booster.model.map.MediaInfoModel;

/**
 * Average hash of a photo: the thumbnail shrunk to 8x4 grey pixels, one bit per pixel that is at
 * least as bright as the mean. The mean brightness is kept too, for the brightness ratio test.
 */
public class PhotoHashUtil {

    public static void computeHash(Bitmap bitmap, MediaInfoModel photo) {
        Bitmap small = Bitmap.createScaledBitmap(bitmap, 8, 4, true);
        int[] grey = new int[32];
        long sum = 0;
        for (int i = 0; i < 32; i++) {
            int c = small.getPixel(i % 8, i / 8);
            grey[i] = (Color.red(c) * 30 + Color.green(c) * 59 + Color.blue(c) * 11) / 100;
            sum += grey[i];
        }
        float avg = sum / 32f;
        int hash = 0;
        for (int i = 0; i < 32; i++) {
            if (grey[i] >= avg) {
                hash |= 1 << i;
            }
        }
        photo.setSourceHashCode(hash);
        photo.setAvgPixsProportion(avg);
    }

    /** Number of differing bits. */
    public static int hashDistance(int hash1, int hash2) {
        return Integer.bitCount(hash1 ^ hash2);
    }
}
