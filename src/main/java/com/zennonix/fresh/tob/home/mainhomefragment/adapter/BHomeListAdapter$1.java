/*
 * Click listener for the coupon sections' more view. onClick builds a join point, packs it with
 * this listener and the view into a closure, and passes it to TrackPointAspect.clickFilterHook.
 * The real action, onClick_aroundBody0, runs only if the aspect runs that closure. That action
 * sends event 888 with a null payload to the adapter's mListener.
 */
package com.zennonix.fresh.tob.home.mainhomefragment.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BHomeListAdapter$1 implements View.OnClickListener {
	private static JoinPoint.StaticPart joinPoint = null;

	static {
      Factory factory = new Factory("BHomeListAdapter.java", BHomeListAdapter$1.class);
      // The static part is built once per class and reused for every click's join point.
      joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.home.mainhomefragment.adapter.BHomeListAdapter$1", "android.view.View", "view", "", "void"), 48);
   }

    final BHomeListAdapter adapter;

    BHomeListAdapter$1(BHomeListAdapter pAdapter) {
        this.adapter = pAdapter;
    }

    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] state = new Object[]{this, view, point};
            aspect.clickFilterHook((new BHomeListAdapter$1$AjcClosure1((Object[])state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Lets any throwable from the hook propagate unwrapped, even though onClick declares
            // no checked exceptions.
            throw rethrow(thrown);
        }
}


   static final  void onClick_aroundBody0(BHomeListAdapter$1 listener, View view, JoinPoint point){
      // Reads mListener at click time, so the listener that counts is the one the adapter holds
      // then.
      listener.adapter.mListener.eventSend(888, (Object)null);
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
