// Stand-in for the Tencent location SDK's TencentLocationManager: reports the set point (see TencentLocation)
// to the listener on the main looper, once at once and then every request interval until removeUpdates.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TencentLocationManager {
    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private static TencentLocationManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, Runnable> updates = new HashMap<>();
    private int coordinateType = COORDINATE_TYPE_GCJ02;

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /**
     * Kept but never read: the set point comes back as it is, with none of the SDK's conversion
     * between coordinate systems.
     */
    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        removeUpdates(listener);
        Runnable report = new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(new TencentLocation(), TencentLocation.ERROR_OK, "OK");
                if (request.getInterval() > 0) {
                    handler.postDelayed(this, request.getInterval());
                }
            }
        };
        updates.put(listener, report);
        handler.post(report);
        return 0;
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        new Handler(looper).post(() -> listener.onLocationChanged(new TencentLocation(), TencentLocation.ERROR_OK, "OK"));
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Runnable report = updates.remove(listener);
        if (report != null) {
            handler.removeCallbacks(report);
        }
    }
}
