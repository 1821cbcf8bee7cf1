package com.zennonix.fresh.icplatform;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds the WeChat settings (set once at start) and opens the WeChat API for login, share and pay.
 */
public class ShareManager {

    public static ShareConfig CONFIG;

    static final String NOT_INSTALLED = "未安装微信";

    public static void init(ShareConfig config) {
        CONFIG = config;
    }

    /**
     * The WeChat API registered under the app id, or null when WeChat is not installed.
     */
    static IWXAPI openApi(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, CONFIG.getWxId(), true);
        if (!api.isWXAppInstalled()) {
            return null;
        }
        api.registerApp(CONFIG.getWxId());
        return api;
    }
}
