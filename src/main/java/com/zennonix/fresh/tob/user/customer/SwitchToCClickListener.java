/*
 * Handles the switch control, which initView wires only when MergeManager.isShowSwitch() is true.
 * onClick builds a join point and a SwitchToCClickClosure and gives them to TrackPointAspect's
 * click filter. The closure's run reaches onClick_aroundBody0, which calls MergeManager.switchToC
 * with the activity.
 */
package com.zennonix.fresh.tob.user.customer;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.merge.MergeManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SwitchToCClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart;
    final CustomerActivity activity;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CustomerActivity.java", SwitchToCClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.user.customer.SwitchToCClickListener",
                        "android.view.View", "v", "", "void"), 170);
    }

    SwitchToCClickListener(CustomerActivity activity) {
        this.activity = activity;
    }

    static final void onClick_aroundBody0(SwitchToCClickListener listener, View v, JoinPoint point) {
        MergeManager.switchToC(listener.activity);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // The array order must match the casts in SwitchToCClickClosure.run.
            Object[] args = {this, v, point};
            aspect.clickFilterHook(new SwitchToCClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
