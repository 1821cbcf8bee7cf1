package com.zennonix.publicuseuilibrary.exterior.initiation;

/**
 * Plain holder that PUInit.set reads. Unset floats stay 0f. PUInit replaces densities of zero or
 * below with 1 but passes width and height through unchanged, so both should be set.
 */
public class PUInitModel {

    /**
     * Width of the screen in pixels
     */
    private float screenWidthPixels;

    /**
     * Height of the screen in pixels
     */
    private float screenHeightPixels;
    /**
     * The logical density of the display. This is a scaling factor for the Density Independent
     * Pixel unit, where one DIP is one pixel on an approximately 160 dpi screen
     * (for example a 240x320, 1.5"x2" screen), providing the baseline of the system's display.
     * Thus on a 160dpi screen this density value will be 1; on a 120 dpi screen it would be .75;.
     * This value does not exactly follow the real screen size (as given by DisplayMetrics)
     * but rather is used to scale the size of the overall UI in steps based on gross
     * changes in the display dpi.  For example, a 240x320 screen will have a density of 1
     * even if its width is 1.8", 1.3", etc. However, if the screen resolution is increased to
     * 480x640 that 1.5" screen will then be given a density of 2.
     */
    private float screenDensity;

    /**
     * A scaling factor for fonts displayed on the display.
     * This is the same as density, except that it reports the ideal density
     * setting that the application should scale its fonts by.
     * When a  accessibility option is turned on that further increases the values, then the
     * scaledDensity is what the system would like the application's
     * font sizes to scale by. Applications should use this value when applying a
     * scale factor to fonts to handle this accessibility preference.
     */
    private float screenScaledDensity;

    /**
     * 购物车数量改变 触发
     */
    private String liveEventBusKey_CartNumber;

    public float getScreenWidthPixels() {
        return screenWidthPixels;
    }

    public void setScreenWidthPixels(float screenWidthPixels) {
        this.screenWidthPixels = screenWidthPixels;
    }

    public float getScreenHeightPixels() {
        return screenHeightPixels;
    }

    public void setScreenHeightPixels(float screenHeightPixels) {
        this.screenHeightPixels = screenHeightPixels;
    }

    public float getScreenDensity() {
        return screenDensity;
    }

    public void setScreenDensity(float screenDensity) {
        this.screenDensity = screenDensity;
    }

    public float getScreenScaledDensity() {
        return screenScaledDensity;
    }

    public void setScreenScaledDensity(float screenScaledDensity) {
        this.screenScaledDensity = screenScaledDensity;
    }

    public String getLiveEventBusKey_CartNumber() {
        return liveEventBusKey_CartNumber;
    }

    /**
     * Stored and copied into the singleton as is; this class also accepts null.
     */
    public void setLiveEventBusKey_CartNumber(String liveEventBusKey_CartNumber) {
        this.liveEventBusKey_CartNumber = liveEventBusKey_CartNumber;
    }
}
