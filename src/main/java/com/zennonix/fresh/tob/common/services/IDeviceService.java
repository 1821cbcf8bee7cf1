/*
 * ARouter provider contract for device facts such as screen size, OS and build level, network and
 * SD card state, and default language, plus a name constant implementers may register under.
 */
package com.zennonix.fresh.tob.common.services;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IDeviceService extends IProvider {

    String DEVICE_SERVICE_NAME = "device_name";

    public String getSystemVersion();

    public String getClientId();

    public String getPhoneBrand();

    public int getDeviceHeight();

    public int getDeviceWidth();

    public boolean isNewInstall();
    public boolean isSDCardAvailable();
    public boolean isNetworkConnected();
    public int getBuildLevel();

    String getDeviceDefaultLanguage();


}
