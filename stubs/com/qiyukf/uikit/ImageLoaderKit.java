// Stand-in for the Qiyu customer-service SDK's ImageLoaderKit: bitmaps from the host's loader, kept in memory by url.
package com.qiyukf.uikit;

import android.graphics.Bitmap;

import com.qiyukf.unicorn.SdkCore;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

import java.util.HashMap;
import java.util.Map;

public class ImageLoaderKit {
    private static final Map<String, Bitmap> cache = new HashMap<>();

    public static Bitmap getCachedBitmap(String url) {
        return cache.get(url);
    }

    public static Bitmap loadBitmapSync(String url, int width, int height) {
        UnicornImageLoader loader = SdkCore.getImageLoader();
        Bitmap bitmap = loader == null ? null : loader.loadImageSync(url, width, height);
        if (bitmap != null) {
            cache.put(url, bitmap);
        }
        return bitmap;
    }

    public static void loadBitmapAsync(final String url, int width, int height, final ImageLoaderListener listener) {
        ImageLoaderHelper.loadImage(url, width, height, new ImageLoaderListener() {
            @Override
            public void onLoadComplete(Bitmap bitmap) {
                if (bitmap != null) {
                    cache.put(url, bitmap);
                }
                if (listener != null) {
                    listener.onLoadComplete(bitmap);
                }
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                if (listener != null) {
                    listener.onLoadFailed(throwable);
                }
            }
        });
    }
}
