/*
 * Handles taps on a coupon card. onClick packs a fresh join point, the listener and the view into
 * a CouponClickClosure and passes it to TrackPointAspect.clickFilterHook. onClickBody is reached
 * only through that closure, so the aspect controls whether the tap goes on to look up the coupon
 * model and send its event.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CouponClickListener implements View.OnClickListener {
    final PUViewRoundCouponsAdapter adapter;
    final PUViewHolder holder;

    /**
     * Created once at class load and shared by all instances.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("PUViewRoundCouponsAdapter.java", CouponClickListener.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.zennonix.publicuseuilibrary.interior.adapter.CouponClickListener", "android.view.View", "view", "", "void"), 25);
    }

    CouponClickListener(PUViewRoundCouponsAdapter adapter, PUViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            TrackPointAspect aspectOf = TrackPointAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            // The array order must match the casts in CouponClickClosure.run.
            aspectOf.clickFilterHook(new CouponClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onClickBody(CouponClickListener listener, View view, JoinPoint joinPoint) {
        int position = listener.holder.getAdapterPosition();
        // A negative position is treated as no row, so nothing is looked up or sent.
        if (position < 0) {
            return;
        }
        PUAssemblySecondHierarchyModel model = listener.adapter.mDatas.get(position);
        model.position = position;
        // Each coupon model supplies its own event type. mListener is called here without a check,
        // so it has to be assigned before coupon cards can be tapped.
        listener.adapter.mListener.eventSend(model.eventType, model);//领取
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
