/*
 * Click listener for the add button of FreqPurchaseActivity that asks the view model to bulk-add
 * the list to the shopping cart. Like the select-all listener, onClick wraps the body in an
 * AjcClosure1 and passes it to TrackPointAspect.clickFilterHook, so the add happens only if that
 * advice proceeds into the closure.
 */
package com.zennonix.fresh.tob.me.activity;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FreqPurchaseActivity$4 implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final FreqPurchaseActivity outer;

    static {
        ajc$preClinit();
    }

    FreqPurchaseActivity$4(FreqPurchaseActivity outer) {
        this.outer = outer;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FreqPurchaseActivity.java", FreqPurchaseActivity$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.me.activity.FreqPurchaseActivity$4", "android.view.View", "view", "", "void"), 178);
    }

    static final void onClick_aroundBody0(FreqPurchaseActivity$4 listener, View view, JoinPoint joinPoint) {
        // Passes the whole list, not just the checked items. The retry button of the failure
        // dialog in FreqPurchaseActivity makes this same call with the same list.
        listener.outer.mViewModel.bulkAddShoppingCart(listener.outer.mViewModel.getList());
    }

    public void onClick(View view) {
        try {
            TrackPointAspect aspectOf = TrackPointAspect.aspectOf();
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            // The closure captures this, the view and the join point, and the closure class relies
            // on that array order.
            aspectOf.clickFilterHook(new FreqPurchaseActivity$4$AjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
