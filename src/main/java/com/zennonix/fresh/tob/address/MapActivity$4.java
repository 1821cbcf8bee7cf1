/*
 * Back-button click handler. The click passes through the tracking aspect's clickFilterHook, and
 * when the wrapped closure runs the body finishes the activity without setting a result.
 */
package com.zennonix.fresh.tob.address;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//回退
class MapActivity$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final MapActivity activity;

    static {
        ajc$preClinit();
    }

    MapActivity$4(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MapActivity.java", MapActivity$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.address.MapActivity$4", "android.view.View", "v", "", "void"), 248);
    }

    public void onClick(View view) {
        try{
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) view);
            TrackPointAspect trackPointAspect = TrackPointAspect.aspectOf();
            // The body runs only if the aspect invokes the closure; this method does not call it
            // directly.
            trackPointAspect.clickFilterHook(new MapActivity$4$AjcClosure1(new Object[]{this, view, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
        }catch(Throwable e){
            // sneakyThrow always throws, rethrowing the original Throwable without wrapping it.
            throw sneakyThrow(e);
        }
    }

    // 不包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * No setResult here, so the caller receives whatever result was set before, by default
     * canceled.
     */
    static final void onClick_aroundBody0(MapActivity$4 listener, View view, JoinPoint joinPoint) {
        listener.activity.finish();
    }
}
