// Stand-in for the Tencent map SDK's TencentMapGestureListener.
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * TencentMap here calls only onDown and onUp.
 */
public interface TencentMapGestureListener {
    boolean onDown(float x, float y);

    boolean onUp(float x, float y);

    boolean onSingleTap(float x, float y);

    boolean onDoubleTap(float x, float y);

    boolean onScroll(float distanceX, float distanceY);

    boolean onFling(float velocityX, float velocityY);

    void onMapStable();

    boolean onLongPress(float x, float y);
}
