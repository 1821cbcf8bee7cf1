/*
 * Click listener for the select-all row of FreqPurchaseActivity, routed through the
 * TrackPointAspect click hook. onClick builds a join point and an AjcClosure1 over the real body,
 * onClick_aroundBody0, and hands the closure to clickFilterHook, so the body runs only if that
 * advice proceeds. The body flips the check-all box and then applies its new state to every item.
 */
package com.zennonix.fresh.tob.me.activity;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FreqPurchaseActivity$3 implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final FreqPurchaseActivity outer;

    static {
        ajc$preClinit();
    }

    FreqPurchaseActivity$3(FreqPurchaseActivity outer) {
        this.outer = outer;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FreqPurchaseActivity.java", FreqPurchaseActivity$3.class);
        // Built once when the class loads and reused for the join point of every click.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.me.activity.FreqPurchaseActivity$3", "android.view.View", "view", "", "void"), 170);
    }

    static final void onClick_aroundBody0(FreqPurchaseActivity$3 listener, View view, JoinPoint joinPoint) {
        listener.outer.mBinding.cbCheckAll.setChecked(!listener.outer.mBinding.cbCheckAll.isChecked());
        // Reads the box after the toggle, so a box that was unchecked becomes checked and every
        // item is then set checked.
        listener.outer.setSelectAll(listener.outer.mViewModel.getList(), listener.outer.mBinding.cbCheckAll.isChecked());
    }

    public void onClick(View view) {
        try {
            TrackPointAspect aspectOf = TrackPointAspect.aspectOf();
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            aspectOf.clickFilterHook(new FreqPurchaseActivity$3$AjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Advice and closures may throw any Throwable, and rethrow$ passes it on unwrapped
            // even though onClick declares no checked exceptions.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
