// Stand-in for the Qiyu customer-service SDK's uikit ImageLoader: loads a url into an ImageView through the host's loader.
package com.qiyukf.uikit;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.qiyukf.unicorn.api.ImageLoaderListener;

public class ImageLoader {

    public static void loadImage(String url, final ImageView imageView) {
        ImageLoaderHelper.loadImage(url, imageView.getWidth(), imageView.getHeight(), new ImageLoaderListener() {
            @Override
            public void onLoadComplete(Bitmap bitmap) {
                imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
            }
        });
    }
}
