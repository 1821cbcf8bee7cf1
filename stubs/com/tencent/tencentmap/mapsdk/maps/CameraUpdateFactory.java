// Stand-in for the Tencent map SDK's CameraUpdateFactory.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class CameraUpdateFactory {
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position, null);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(null, target);
    }
}
