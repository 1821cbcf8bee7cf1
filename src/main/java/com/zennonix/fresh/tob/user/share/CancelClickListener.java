/*
 * Closes the share dialog when its cancel button is tapped, always by way of TrackPointAspect.
 * onClick packs itself, the view and a join point into a CancelClickClosure and passes it to the
 * aspect's clickFilterHook. Running that closure calls onClickBody, which dismisses the fragment.
 */
package com.zennonix.fresh.tob.user.share;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every instance; each click's join point
     * is made from it.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    final GoodBootomShareFragment fragment;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("GoodBootomShareFragment.java", CancelClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.user.share.CancelClickListener",
                        "android.view.View", "view", "", "void"), 106);
    }

    CancelClickListener(GoodBootomShareFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Ignores view and point; dismissing the owning fragment is the whole cancel action.
     */
    static final void onClickBody(CancelClickListener listener, View view, JoinPoint point) {
        listener.fragment.dismiss();
    }

    // Routes the click through TrackPointAspect's click filter, which runs onClickBody
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.clickFilterHook(new CancelClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
