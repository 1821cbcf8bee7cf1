/*
 * Click listener whose body navigates to RouterPath.Main.PAGER_MAIN with "switch_page" set to 0.
 * onClick does not navigate directly. It builds a join point for this method execution, packs
 * itself, the view and that point into SubimitOrderActivity$1$AjcClosure1, and passes the linked
 * closure to TrackPointAspect.clickFilterHook. Whether and when onClick_aroundBody0 runs therefore
 * depends on that hook.
 */
package com.zennonix.fresh.tob.order.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.router.RouterPath;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SubimitOrderActivity$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final SubimitOrderActivity activity;

    static {
        // ajc$tjp_0 is built once when the class loads and is then shared by every click as the
        // static description of onClick.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SubimitOrderActivity.java", SubimitOrderActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.order.activity.SubimitOrderActivity$1",
                        "android.view.View", "view", "", "void"), 56);
    }

    SubimitOrderActivity$1(SubimitOrderActivity activity){
        this.activity = activity;
    }

    /**
     * Holds the real click work; it is reached only through the closure's run method.
     */
    static final void onClick_aroundBody0(SubimitOrderActivity$1 listener, View view, JoinPoint point) {
        ARouter.getInstance().build(RouterPath.Main.PAGER_MAIN)
                .withInt("switch_page", 0)
                .navigation();
    }

    // The click is routed through the tracking aspect, which runs the body via the closure.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.clickFilterHook(new SubimitOrderActivity$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow rethrows any Throwable from the hook unchanged and unwrapped, checked
            // ones included; its return type exists only so the call can follow throw.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
