// Stand-in for the Tencent location SDK's TencentLocation. There is no positioning here: a fix is the point set
// by the system properties fresh.location.lat/lng/province/city/district/name/address, by default Wulin Square
// in Hangzhou.
package com.tencent.map.geolocation;

import android.location.LocationManager;

public class TencentLocation {
    public static final int ERROR_OK = 0;

    private final double latitude = Double.parseDouble(System.getProperty("fresh.location.lat", "30.2716"));
    private final double longitude = Double.parseDouble(System.getProperty("fresh.location.lng", "120.1636"));
    private final String province = System.getProperty("fresh.location.province", "浙江省");
    private final String city = System.getProperty("fresh.location.city", "杭州市");
    private final String district = System.getProperty("fresh.location.district", "拱墅区");
    private final String name = System.getProperty("fresh.location.name", "武林广场");
    private final String address = System.getProperty("fresh.location.address", "浙江省杭州市拱墅区武林广场");

    TencentLocation() {
    }

    public String getProvider() {
        return LocationManager.GPS_PROVIDER;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    // The set point is taken as exact.
    public float getAccuracy() {
        return 0f;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
