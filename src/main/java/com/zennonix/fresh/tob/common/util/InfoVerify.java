package com.zennonix.fresh.tob.common.util;

/**
 * Checks of what users type in.
 */
public class InfoVerify {

    /**
     * A mainland mobile number: 11 digits, "1" and then 3 to 9.
     */
    public static boolean isValidMobiNumber(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }
}
