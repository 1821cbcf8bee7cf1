/*
 * Copies the screen metrics and the cart-number event key from a PUInitModel into the shared
 * PUScreenSingleton. Densities of zero or below, including an unset model's 0, are replaced by 1.
 */
package com.zennonix.publicuseuilibrary.exterior.initiation;

import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

public class PUInit {

    public static void set(PUInitModel puInitModel) {
        PUScreenSingleton singleton = PUScreenSingleton.getInstance();
        singleton.width = puInitModel.getScreenWidthPixels();
        singleton.height = puInitModel.getScreenHeightPixels();
        singleton.density = puInitModel.getScreenDensity();
        singleton.scaledDensity = puInitModel.getScreenScaledDensity();

        if (singleton.density <= 0f) {
            singleton.density = 1f;
        }
        if (singleton.scaledDensity <= 0f) {
            singleton.scaledDensity = 1f;
        }
        singleton.liveEventBusKey_CartNumber = puInitModel.getLiveEventBusKey_CartNumber();
    }


}
