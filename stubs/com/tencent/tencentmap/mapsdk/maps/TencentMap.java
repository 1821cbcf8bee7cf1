// Stand-in for the Tencent map SDK's TencentMap: keeps the camera, the location source and the listeners.
// Camera moves take effect at once and are reported to the camera-change listener.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;
import android.view.MotionEvent;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 10f, 0f, 0f);
    private final UiSettings uiSettings = new UiSettings();
    private final List<TencentMapGestureListener> gestureListeners = new ArrayList<>();
    private OnCameraChangeListener cameraChangeListener;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle;
    private Location myLocation;
    private int mapStyle;
    private boolean buildingEnabled = true;

    TencentMap() {
    }

    /**
     * The style, like the building flag below, is only kept: nothing reads it, since nothing is
     * drawn, where the SDK restyles the map.
     */
    public void setMapStyle(int style) {
        mapStyle = style;
    }

    public void setBuildingEnable(boolean enabled) {
        buildingEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    // Enabling activates the location source with a listener that keeps the last location it reports.
    public void setMyLocationEnabled(boolean enabled) {
        if (locationSource == null) {
            return;
        }
        if (enabled) {
            locationSource.activate(location -> myLocation = location);
        } else {
            locationSource.deactivate();
        }
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(cameraPosition);
            cameraChangeListener.onCameraChangeFinished(cameraPosition);
        }
    }

    // There are no animation frames: the camera ends up where it is sent at once.
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void stopAnimation() {
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void addTencentMapGestureListener(TencentMapGestureListener listener) {
        gestureListeners.add(listener);
    }

    /**
     * Only ACTION_DOWN and ACTION_UP reach listeners, as onDown and onUp; unlike the SDK, nothing
     * here detects taps, long presses, scrolls or flings, or calls onMapStable.
     */
    void onTouch(MotionEvent event) {
        for (TencentMapGestureListener listener : gestureListeners) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                listener.onDown(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                listener.onUp(event.getX(), event.getY());
            }
        }
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinished(CameraPosition cameraPosition);
    }
}
