package com.zennonix.fresh.tob.address.utils;

import android.content.Context;
import android.os.Looper;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

/**
 * One location fix: start asks for a single fresh fix and runs the callback on the main thread
 * when it comes; getTencentLocation then gives the fix, or null when locating failed.
 */
public class TencentLocationOnceHelper implements TencentLocationListener {

    private final TencentLocationManager locationManager;
    private TencentLocation tencentLocation;
    private Runnable callback;

    public TencentLocationOnceHelper(Context context) {
        locationManager = TencentLocationManager.getInstance(context);
    }

    public void start(Runnable callback) {
        this.callback = callback;
        locationManager.requestSingleFreshLocation(TencentLocationRequest.create()
                .setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA), this, Looper.getMainLooper());
    }

    public TencentLocation getTencentLocation() {
        return tencentLocation;
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        tencentLocation = error == TencentLocation.ERROR_OK ? location : null;
        callback.run();
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }
}
