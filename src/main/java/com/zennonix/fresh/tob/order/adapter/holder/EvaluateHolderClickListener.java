/*
 * Routes the row's click through TrackPointAspect.clickFilterHook instead of acting directly. The
 * actual work, opening the product page for the bound bean's skuId, lives in onClickAroundBody.
 * That method is reached only through EvaluateHolderClickClosure.run, so whether and when the page
 * opens depends on how the hook uses the closure.
 */
package com.zennonix.fresh.tob.order.adapter.holder;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.router.manager.DetailArouterManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class EvaluateHolderClickListener implements View.OnClickListener {
    final EvaluateHolder holder;
    private static JoinPoint.StaticPart clickPoint = null;

    EvaluateHolderClickListener(EvaluateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(android.view.View view) {
        try {
            // Packs this listener, the view and a join point built from the static clickPoint into
            // the closure. The closure is then handed to the aspect hook.
            TrackPointAspect.aspectOf().clickFilterHook(new EvaluateHolderClickClosure(new Object[]{this, view, Factory.makeJP(clickPoint, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void preClinit() {
        Factory factory = new Factory("EvaluateHolder.java", EvaluateHolderClickListener.class);
        // Builds the static join-point description once at class load. The static block guarantees
        // it is set before any click reaches makeJP.
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.order.adapter.holder.EvaluateHolder$1", "android.view.View", "view", "", "void"), 79);
    }

    static {
        preClinit();
    }

    /**
     * Reads mBean at click time, so the product opened is the one currently bound to the holder.
     */
    static final void onClickAroundBody(EvaluateHolderClickListener evaluateHolderClickListener, View view, JoinPoint joinPoint) {
        DetailArouterManager.openProduct(evaluateHolderClickListener.holder.mBean.skuId);
    }
}
