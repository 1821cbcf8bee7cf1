package com.zennonix.fresh.tob.common.util.compressimage.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zennonix.fresh.tob.common.util.compressimage.bean.ImageConfig;

/**
 * Reads an image file scaled down (by powers of two) so that its longer side is at most 1280 px.
 */
public class CompressImageTask {

    private static final int MAX_SIDE = 1280;
    private static final CompressImageTask INSTANCE = new CompressImageTask();

    public static CompressImageTask get() {
        return INSTANCE;
    }

    /**
     * Runs on the caller's thread and answers once: the bitmap, or an error when the file is no
     * readable image.
     */
    public void compressBitmap(ImageConfig config, OnBitmapResult result) {
        result.startCompress();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(config.imagePath, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(config.imagePath, options);
        if (bitmap == null) {
            result.resultBitmapError();
        } else {
            result.resultBitmapSucceed(bitmap);
        }
    }

    public interface OnBitmapResult {
        void startCompress();

        void resultBitmapSucceed(Bitmap bitmap);

        void resultBitmapError();
    }
}
