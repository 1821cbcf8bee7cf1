package com.zennonix.fresh.tob.common.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers for uploads.
 */
public class BitmapUtil {

    /**
     * JPEG bytes of the bitmap, the quality lowered in steps of 10 until they fit in maxKb
     * kilobytes (or the quality reaches 10).
     */
    public static byte[] compressImageTobytes(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
