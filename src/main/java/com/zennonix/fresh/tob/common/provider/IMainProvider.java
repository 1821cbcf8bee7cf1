/*
 * ARouter provider contract for APK updates and for starting a Service from different callers. The
 * URL written by setUpdateUrl is the one update() downloads from, so it has to be set before
 * update is called. isUpdate and setIsUpdate read and write the downloading flag.
 */
package com.zennonix.fresh.tob.common.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IMainProvider extends IProvider {
    /**
     * 写入下载路径
     */
    void setUpdateUrl(String apkUrl);

    /**
     * 根据更新路径去下载最新APK
     */
    void update();

    /**
     * 获取Apk下载路径
     */
    String getUpdateUrl();

    /**
     * 是否正在下载
     */
    boolean isUpdate();

    /**
     * 启动Service from MainActivity
     */
    void startServiceFromMain(Context context);

    /**
     * 启动Service from LoginActivity
     */
    void startServiceFromLogin(Context context);

    /**
     * 启动Service from OtherWork
     */
    void startServiceFromOtherWork(Context context);

    /**
     * 启动Service Update
     */
    void startServiceFromUpdateWork(Context context);

    void setIsUpdate(boolean isUp);
}
