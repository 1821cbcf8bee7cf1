package com.zennonix.fresh.tob.common.util;

import android.provider.Settings;

import com.zennonix.fresh.base.BaseApplication;

/**
 * Facts about this device.
 */
public class DeviceMessageUtils {

    /**
     * The device's Android id, which identifies it to the push service.
     */
    public static String getDeviceUniqueCod() {
        return Settings.Secure.getString(BaseApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
