/*
 * Handles taps on the search button by passing each one through TrackPointAspect.clickFilterHook
 * before the real action. onClick packs the listener, the view and a join point built from the
 * class's static part into a CustomerDetailClickClosure. The customer detail screen opens only if
 * the aspect runs that closure, which then calls onClickBody. The static part is created once, at
 * class load.
 */
package com.zennonix.fresh.tob.user.fragment;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.router.manager.UserArouterManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CustomerDetailClickListener implements View.OnClickListener {

    final MainUserFragment fragment;

    CustomerDetailClickListener(MainUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.clickFilterHook(new CustomerDetailClickClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the hook, checked or not, leaves onClick as it is. rethrow never
            // returns, so this throw only ends the path.
            throw rethrow(throwable);
        }

    }

    private static JoinPoint.StaticPart clickStaticPart = null;

    private static void initStaticPart() {
        Factory factory = new Factory("MainUserFragment.java", CustomerDetailClickListener.class);
        //方法信息对应的切点
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "onClick",
                "com.zennonix.fresh.tob.user.fragment.CustomerDetailClickListener",
                "android.view.View",
                "view",
                "",
                "void"),
                64);
    }
    static {
        initStaticPart();
    }

    /**
     * None of the arguments are used; the body only asks UserArouterManager to open customer
     * detail.
     */
    final static void onClickBody(CustomerDetailClickListener customerDetailClickListener, View view, JoinPoint joinPoint) {
        UserArouterManager.openCustomerDetail();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
