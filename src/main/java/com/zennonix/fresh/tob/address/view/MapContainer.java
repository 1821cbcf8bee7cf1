/*
 * Frame layout that holds a Tencent MapView. On each intercepted touch it asks the map's parents
 * not to intercept, passes the event on to its children, and consumes any touch that comes back to
 * it. setMapView must be called before the first touch arrives here.
 */
package com.zennonix.fresh.tob.address.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.tencent.tencentmap.mapsdk.maps.MapView;

public class MapContainer extends FrameLayout {
    private MapView mapView;

    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMapView(MapView mapView) {
        this.mapView = mapView;
    }

    /**
     * 让地图的父控件不拦截触摸事件，本容器也不拦截
     *
     * @param ev 触摸事件
     * @return boolean
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            mapView.requestDisallowInterceptTouchEvent(true);
        } else {
            mapView.requestDisallowInterceptTouchEvent(true);
        }
        return false;//设置不拦截
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true consumes touches that no child handled, so they go no further up.
        return true;
    }
}
