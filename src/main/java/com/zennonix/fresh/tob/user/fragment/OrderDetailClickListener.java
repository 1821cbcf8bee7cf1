/*
 * Opens an order's detail screen from the number typed into the fragment's order field. Each tap
 * on the pay button first passes through TrackPointAspect.clickFilterHook. onClick wraps the
 * listener, view and a join point into an OrderDetailClickClosure. If the aspect runs it,
 * onClickBody parses the field and hands the id to OrderArouterManager. The join point's static
 * part is built once, when the class loads.
 */
package com.zennonix.fresh.tob.user.fragment;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.router.manager.OrderArouterManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrderDetailClickListener implements View.OnClickListener {

    final MainUserFragment fragment;

    OrderDetailClickListener(MainUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.clickFilterHook(new OrderDetailClickClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrown as is, so a checked throwable from the aspect propagates without being
            // wrapped.
            throw rethrow(throwable);
        }

    }

    private static JoinPoint.StaticPart clickStaticPart = null;

    private static void initStaticPart() {
        Factory factory = new Factory("MainUserFragment.java", OrderDetailClickListener.class);
        //方法信息对应的切点
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "onClick",
                "com.zennonix.fresh.tob.user.fragment.OrderDetailClickListener",
                "android.view.View",
                "view",
                "",
                "void"),
                70);
    }
    static {
        initStaticPart();
    }

    final static void onClickBody(OrderDetailClickListener orderDetailClickListener, View view, JoinPoint joinPoint) {
        // Empty or non-numeric text, or a number outside int range, is ignored and opens
        // nothing.
        int orderId;
        try {
            // Integer.parseInt takes the text exactly as typed: "42" opens order 42 and "-7"
            // passes -7 on. " 42" with a leading space, or "4.2", throws and returns early.
            orderId = Integer.parseInt(orderDetailClickListener.fragment.etOrder.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        OrderArouterManager.openOrderDetail(orderId);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
