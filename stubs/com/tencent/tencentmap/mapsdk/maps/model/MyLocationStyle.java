// Stand-in for the Tencent map SDK's MyLocationStyle: keeps the style values it is given.
package com.tencent.tencentmap.mapsdk.maps.model;

public class MyLocationStyle {
    private int myLocationType;
    private BitmapDescriptor icon;
    private int strokeWidth;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle icon(BitmapDescriptor descriptor) {
        icon = descriptor;
        return this;
    }

    public MyLocationStyle strokeWidth(int width) {
        strokeWidth = width;
        return this;
    }
}
