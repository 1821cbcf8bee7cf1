package com.zennonix.fresh.tob.address.utils;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.lib.models.GeoPoint;

/**
 *  腾讯地图经纬度工具
 */
public class TencentLocUtils {
    /**
     * @param location 位置
     * @return 位置转换为经纬度
     */
    public static GeoPoint of(TencentLocation location) {
        // Degrees are scaled to integer micro-degrees, truncated toward zero: 39.9087654 becomes
        // 39908765.
        return new GeoPoint((int) (location.getLatitude() * 1E6), (int) (location.getLongitude() * 1E6));
    }

    /**
     * Takes latitude then longitude, in the same order as the TencentLocation overload.
     */
    public static GeoPoint of(double latitude,double longitude) {
        return new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6));
    }

}
