// Stand-in for the Tencent map SDK's UiSettings: keeps the flag it is given.
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {
    private boolean zoomGesturesEnabled = true;

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }
}
