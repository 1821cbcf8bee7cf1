/*
 * Listens on the cancel button of the quantity dialog. Each click goes through
 * TrackPointAspect.clickFilterHook by way of a closure, and the body the aspect may run only
 * dismisses the activity's changeNumDialog. The item's quantity is never changed and no event is
 * sent.
 */
package com.zennonix.fresh.tob.order.goodsreturn.activity;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BOGoodsReturnActivity$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final BOGoodsReturnActivity activity;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BOGoodsReturnActivity.java", BOGoodsReturnActivity$4.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.order.goodsreturn.activity.BOGoodsReturnActivity$4", "android.view.View", "v", "", "void"), 163);
    }

    BOGoodsReturnActivity$4(BOGoodsReturnActivity activity) {
        this.activity = activity;
    }

    static final void onClick_aroundBody0(BOGoodsReturnActivity$4 listener, View v, JoinPoint thisJoinPoint) {
        // This relies on showChangeNumDialog having assigned changeNumDialog before this listener
        // was attached.
        listener.activity.changeNumDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point records this listener as both this and target, and the clicked view
            // as its only argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] argsArray = new Object[]{this, v, joinPoint};
            aspect.clickFilterHook(new BOGoodsReturnActivity$4$AjcClosure1(argsArray).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // Checked throwables are passed through unwrapped, as in the confirm listener.
            throw rethrow(undeclared);
        }
    }

    // rethrows a checked throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
