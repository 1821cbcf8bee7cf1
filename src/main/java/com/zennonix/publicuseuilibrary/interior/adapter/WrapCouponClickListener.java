/*
 * Handles taps on a coupon card's main layout: onClick hands the click, wrapped in a
 * WrapCouponClickClosure with a join point, to the tracking aspect's click filter, and the
 * closure's run calls handleClick. handleClick reads the card's position from the holder at click
 * time, records it on the model and sends the model with the event type stored in the model
 * itself.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WrapCouponClickListener implements View.OnClickListener {
    final PUViewWrapCouponAdapter adapter;
    final PUViewHolder holder;

    WrapCouponClickListener(PUViewWrapCouponAdapter adapter, PUViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        try {
            JoinPoint proceedingJoinPoint  = Factory.makeJP(ajc$tjp_0,this,this,v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // 点击经埋点切面过滤后再执行 handleClick
            aspect.clickFilterHook(new WrapCouponClickClosure(new Object[]{this, v, proceedingJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
  }
    /**
     * A negative position is treated as no current item, so the tap is ignored before the list is
     * read.
     */
    static final void handleClick(WrapCouponClickListener listener, View v,JoinPoint proceedingJoinPoint) {   int adapterPosition = listener.holder.getAdapterPosition();
        if (adapterPosition < 0) {
            return;
        }
        PUAssemblySecondHierarchyModel model = listener.adapter.mDatas.get(adapterPosition);
        model.position = adapterPosition;
        // Unlike the picture listeners, the event type comes from model.eventType, so each coupon
        // model chooses its own event.
        listener.adapter.mListener.eventSend(model.eventType, model);
    }

  private static JoinPoint.StaticPart ajc$tjp_0;

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("PUViewWrapCouponAdapter.java", WrapCouponClickListener.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.publicuseuilibrary.interior.adapter.PUViewWrapCouponAdapter$1", "android.view.View", "v", "", "void"), 25);
  }

  // 不声明受检异常而原样抛出
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
	 
} // Class:WrapCouponClickListener
