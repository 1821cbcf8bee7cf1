/*
 * Back-button click handler routed through an AspectJ aspect. onClick wraps each click in a join
 * point and passes TrackPointAspect.clickFilterHook an OnClickClosure holding the listener, the
 * view and the join point. Running that closure calls onClickBody, which finishes the activity.
 */
package com.zennonix.fresh.tob.shopcart.activity;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Closes the activity; clicks are routed through the click-filter aspect.
 */
class BackClickListener implements View.OnClickListener {
    final MainShopActivity activity;
    /**
     * Built once in the static initialiser before any click and shared by every instance; it
     * describes the execution of the onClick method.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory component = new Factory("MainShopActivity.java", BackClickListener.class);
        clickJoinPoint = component.makeSJP("method-execution", component.makeMethodSig("1",
                "onClick", "com.zennonix.fresh.tob.shopcart.activity.MainShopActivity$1",
                "android.view.View", "view", "", "void"), 38);
    }

    BackClickListener(MainShopActivity activity) {
        this.activity = activity;
    }

    final static void onClickBody(BackClickListener listener, View v, JoinPoint thisJoinPoint) {
        listener.activity.finish();
    }


    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = null;
        try {
            // The listener serves as both this and target of the join point, with the clicked view
            // as its one argument.
            joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            TrackPointAspect aspectOf = TrackPointAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspectOf.clickFilterHook(new OnClickClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            // Checked throwables raised by the aspect escape unchanged without being declared.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
