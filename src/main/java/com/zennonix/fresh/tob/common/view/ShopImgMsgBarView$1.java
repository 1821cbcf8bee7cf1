/*
 * Routes each click on a ShopImgMsgBarView through TrackPointAspect.clickFilterHook instead of
 * running the click body directly. onClick builds a join point from the static part created when
 * the class is initialized. It packs the listener, the view and that join point into a closure and
 * passes it to the aspect. The body runs when the aspect invokes the closure, and it opens the
 * add-to-cart view through the outer view's shop provider.
 */
package com.zennonix.fresh.tob.common.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Click listener woven with the track point aspect; the real click body is onClick_aroundBody0
class ShopImgMsgBarView$1 implements View.OnClickListener {
    final ShopImgMsgBarView outer;

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ShopImgMsgBarView$1.ajc$tjp_0, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // The slot order must match the casts in the closure's run method: listener, view,
            // then join point.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = view;
            args[2] = joinPoint;
            aspect.clickFilterHook(new ShopImgMsgBarView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Lets any throwable from the aspect escape unwrapped, checked ones included, because
            // onClick cannot declare them.
            throw rethrow$(thrown);
        }
    }

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // Fills ajc$tjp_0 during class initialization, so that it is set before any click can
        // build a join point.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ShopImgMsgBarView.java", ShopImgMsgBarView$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.common.view.ShopImgMsgBarView$1", "android.view.View", "view", "", "void"), 67);
    }

    ShopImgMsgBarView$1(ShopImgMsgBarView shopImgMsgBarView) {
        this.outer = shopImgMsgBarView;
    }

    static final void onClick_aroundBody0(ShopImgMsgBarView$1 listener, View view, JoinPoint joinPoint) {
        // Does nothing when ARouter resolved no provider or the context is not a FragmentActivity,
        // because the add-to-cart view needs that activity's fragment manager.
        if (listener.outer.mShopProvider != null && (listener.outer.mContext instanceof FragmentActivity)) {
            listener.outer.mShopProvider.openAddShopCartView(((FragmentActivity) listener.outer.mContext).getSupportFragmentManager(), 0, listener.outer.addShopInfo);
        }
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
