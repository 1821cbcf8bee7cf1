/*
 * ARouter provider contract for app-wide build information: flavor and domain queries, a
 * test-login check and reset, login info lookup by phone and password, and starting the main
 * screen from an activity.
 */
package com.zennonix.fresh.tob.common.services;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zennonix.fresh.tob.common.contract.AppLoginInfo;

public interface IAppInfoService extends IProvider {
    boolean isUatFlavors();

    boolean checkLoginTest();

    void setNowFlavors(String nowFlavors);

    String getNowFlavors();

    String getAppFlavors();

    String getBuildVersion();

    String getAppDomain();

    void cleanLoginTest();

    AppLoginInfo getAppLoginInfo(String phone, String password);

    void startMain(Activity activity);

    String getWXMiniId();
}
