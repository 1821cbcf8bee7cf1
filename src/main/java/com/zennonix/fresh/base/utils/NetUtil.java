package com.zennonix.fresh.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zennonix.fresh.base.BaseApplication;

/**
 * Network state checks.
 */
public class NetUtil {

    /**
     * True when a network is connected; otherwise shows a toast and returns false.
     */
    public static boolean checkNetToast() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return true;
        }
        ToastUtil.showToast("网络不可用");
        return false;
    }
}
