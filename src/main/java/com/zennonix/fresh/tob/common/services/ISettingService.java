/*
 * ARouter provider contract for a stored theme value, with a service name and three int codes for
 * settings kinds.
 */
package com.zennonix.fresh.tob.common.services;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ISettingService extends IProvider {

    String SETTINGS_SERVICE_NAME = "settings_service";

    int CODE_LANGUAGE = 1;
    int CODE_THEME = 2;
    int CODE_FONT_SCHEME = 3;

    /**
     * The theme is set from a String but read back as an int by getThemeValue.
     */
    public void setThemeValue(String index);

    public int getThemeValue();

}
