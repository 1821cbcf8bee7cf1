// Stand-in for the Qiyu customer-service SDK's SdkCore: keeps what Unicorn.init was given.
package com.qiyukf.unicorn;

import android.content.Context;

import com.qiyukf.unicorn.api.UnicornImageLoader;
import com.qiyukf.unicorn.api.YSFOptions;

public class SdkCore {
    private static Context context;
    private static String appKey;
    private static YSFOptions options = new YSFOptions();
    private static UnicornImageLoader imageLoader;

    public static void init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        SdkCore.context = context == null ? null : context.getApplicationContext();
        SdkCore.appKey = appKey;
        SdkCore.options = options == null ? new YSFOptions() : options;
        SdkCore.imageLoader = imageLoader;
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static YSFOptions getOptions() {
        return options;
    }

    public static UnicornImageLoader getImageLoader() {
        return imageLoader;
    }
}
