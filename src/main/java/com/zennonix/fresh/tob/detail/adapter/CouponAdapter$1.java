/*
 * Click listener for a coupon's get button, holding the coupon it was created for. onClick builds
 * a join point and hands a closure to TrackPointAspect.clickFilterHook. The body is reached only
 * through that closure and passes the coupon to the adapter's OnEvenListener. The static
 * join-point part is made in the static initializer, before any click.
 */
package com.zennonix.fresh.tob.detail.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.detail.bean.CouponBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CouponAdapter$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Fixed when the listener is made. onBindViewHolder creates a new listener on each bind, so a
     * recycled row reports its current coupon.
     */
    final CouponBean couponBean;

    final CouponAdapter adapter;

    CouponAdapter$1(CouponAdapter couponAdapter, CouponBean couponBean) {
        this.adapter = couponAdapter;
        this.couponBean = couponBean;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TrackPointAspect aspectOf = TrackPointAspect.aspectOf();
            aspectOf.clickFilterHook(new CouponAdapter$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onClick_aroundBody0(CouponAdapter$1 listener, View view, JoinPoint joinPoint) {
        // When no listener has been set, the click does nothing.
        if (listener.adapter.mOnEvenListener != null) {
            listener.adapter.mOnEvenListener.onItemClick(listener.couponBean);
        }
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CouponAdapter.java", CouponAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.detail.adapter.CouponAdapter$1", "android.view.View", "view", "", "void"), 96);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
