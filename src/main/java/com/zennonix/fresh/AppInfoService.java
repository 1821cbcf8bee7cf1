package com.zennonix.fresh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zennonix.fresh.tob.common.contract.AppLoginInfo;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.services.IAppInfoService;
import com.zennonix.fresh.tob.common.util.SPUtils;
import com.zennonix.fresh.tob.main.MainActivity;

/**
 * The app's build and environment facts. The server address comes from the system property
 * fresh.server.url (default: the server stand-in on this machine); the WeChat mini-program id from
 * fresh.wx.mini.id. No test account exists, so test logins are never taken. This release build has
 * no build number: its build version is "0".
 */
@Route(path = RouterPath.App.APP_INFO_SERVICE)
public class AppInfoService implements IAppInfoService {

    static final String DEFAULT_SERVER_URL = "http://127.0.0.1:18080/";
    private static final String KEY_FLAVORS = "now_flavors";
    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public boolean isUatFlavors() {
        return "uat".equals(getNowFlavors());
    }

    @Override
    public boolean checkLoginTest() {
        return false;
    }

    @Override
    public void setNowFlavors(String nowFlavors) {
        SPUtils.put(mContext, KEY_FLAVORS, nowFlavors);
    }

    @Override
    public String getNowFlavors() {
        return (String) SPUtils.get(mContext, KEY_FLAVORS, BuildConfig.FLAVOR);
    }

    @Override
    public String getAppFlavors() {
        return BuildConfig.FLAVOR;
    }

    @Override
    public String getBuildVersion() {
        return "0";
    }

    @Override
    public String getAppDomain() {
        return System.getProperty("fresh.server.url", DEFAULT_SERVER_URL);
    }

    @Override
    public void cleanLoginTest() {
    }

    @Override
    public AppLoginInfo getAppLoginInfo(String phone, String password) {
        return null;
    }

    @Override
    public void startMain(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    public String getWXMiniId() {
        return System.getProperty("fresh.wx.mini.id", "");
    }
}
