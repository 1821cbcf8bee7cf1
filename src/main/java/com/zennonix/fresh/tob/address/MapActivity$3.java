/*
 * Handles clicks on the button that returns the map to the start point. Each click first builds a
 * join point and passes a closure to the tracking aspect's clickFilterHook. When that closure
 * runs, onClick_aroundBody0 moves the camera to mStartLat/mStartLng. In nearby-list mode it also
 * reloads the list if the centre has drifted. It reads and writes MapActivity's package-private
 * fields directly.
 */
package com.zennonix.fresh.tob.address;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 回到起始定位点
class MapActivity$3 implements View.OnClickListener {
    /**
     * Built once in the static initializer, before any click, and reused for every join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final MapActivity activity;

    static {
        ajc$preClinit();
    }

    MapActivity$3(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MapActivity.java", MapActivity$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.address.MapActivity$3", "android.view.View", "v", "", "void"), 229);
    }

    public void onClick(View view) {
        try{
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) view);
            TrackPointAspect trackPointAspect = TrackPointAspect.aspectOf();
            // The aspect gets the closure, not the body; whether and when the body runs is decided
            // inside clickFilterHook.
            trackPointAspect.clickFilterHook(new MapActivity$3$AjcClosure1(new Object[]{this, view, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
        }catch(Throwable e){
            // sneakyThrow always throws, so this throw never completes; the original Throwable
            // propagates unwrapped.
            throw sneakyThrow(e);
        }
    }

    // 不包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void onClick_aroundBody0(MapActivity$3 listener, View view, JoinPoint joinPoint) {
        // Only while the nearby list is shown: clearing mIsSelectPos lets later location fixes in
        // animato move the camera and reload again.
        if (listener.activity.mBinding.refviewLocation.getVisibility() == View.VISIBLE) {
            listener.activity.mIsSelectPos = false;
            double distance = TencentLocationUtils.distanceBetween(listener.activity.mCurLat, listener.activity.mCurLng, listener.activity.mStartLat, listener.activity.mStartLng);
            // Example: if the centre still equals the start point, the distance is 0 and there is
            // no reload. Any distance above 0.5 calls updatePostion, which resets the list to page
            // 1 around the start point.
            if (distance > 0.5d) {
                listener.activity.updatePostion(listener.activity.mStartLat, listener.activity.mStartLng);
            }
        }
        listener.activity.tencentMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(listener.activity.mStartLat, listener.activity.mStartLng)));
    }
}
