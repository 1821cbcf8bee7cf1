/*
 * Wraps TencentLocationManager to request repeating GCJ-02 location updates every 5000 ms at
 * administrative-area level. Each result goes to an optional LocationListener as either success or
 * error. The constructor starts updates at once, so updates that arrive before setLocationListener
 * are dropped. A static counter shared by all instances is raised in each constructor, and Destroy
 * stops updates only when that counter reads 1.
 */
package com.zennonix.fresh.tob.address.utils;

import android.content.Context;

import com.zennonix.fresh.tob.common.util.log.KLog;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

public class TencentLocationUtils implements TencentLocationListener {
    private TencentLocationManager locationManager;
    private Context context;
    /**
     * Raised by each constructor and lowered by each Destroy call, across all instances.
     */
    private static byte mCount; // 使用中的实例数
    LocationListener locationListener;

    public TencentLocationUtils(Context context) {
        mCount++;
        this.context = context;
        if (locationManager == null) {
            locationManager = TencentLocationManager.getInstance(context);
        }
        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        init();
    }

    private void init() {
        TencentLocationRequest request = TencentLocationRequest.create()
                .setInterval(5000)
                .setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA);
        locationManager.requestLocationUpdates(request, this);
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        if (locationListener == null) {
            return;
        }
        // ERROR_OK selects onSuccess. Every other code goes to onError with the same code and the
        // SDK's reason text.
        if (error == TencentLocation.ERROR_OK) {
            KLog.e("定位成功:>>> msg:" + reason);
            locationListener.onSuccess(tencentLocation);
        } else {
            KLog.e("定位失败:" + error + ">>> msg:" + reason);
            locationListener.onError(error, reason);
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc){
        KLog.e(name + ">>" + status + ">>>" + desc);
    }

    public void setLocationListener(LocationListener locationListener) {
        this.locationListener = locationListener;
    }
    /**
     * When the counter is above 1, this only lowers it, and this instance stays registered with
     * the manager.
     */
    public void Destroy() {
        // 最后一个实例销毁时才停止定位
        if (mCount==1){
            locationManager.removeUpdates(this);
            context = null;
        }
        mCount--;
    }
    public interface LocationListener {
        void onSuccess(TencentLocation location);
        void onError(int error, String msg);
    }
}
