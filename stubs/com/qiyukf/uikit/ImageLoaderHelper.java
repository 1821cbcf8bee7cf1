// Stand-in for the Qiyu customer-service SDK's ImageLoaderHelper: passes a load to the loader given to Unicorn.init.
package com.qiyukf.uikit;

import com.qiyukf.unicorn.SdkCore;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class ImageLoaderHelper {

    public static void loadImage(String uri, int width, int height, ImageLoaderListener listener) {
        UnicornImageLoader loader = SdkCore.getImageLoader();
        if (loader != null) {
            loader.loadImage(uri, width, height, listener);
        } else if (listener != null) {
            listener.onLoadFailed(new IllegalStateException("no image loader"));
        }
    }
}
