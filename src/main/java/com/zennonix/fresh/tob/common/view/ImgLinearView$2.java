/*
 * Click listener for a slot's delete icon, woven with AspectJ so that each tap first goes through
 * TrackPointAspect.clickFilterHook. onClick packs itself, the view and a join point into a
 * closure. The aspect decides whether to proceed, and proceeding runs onClick_aroundBody0, which
 * passes the enclosing ImgLinearView to that view's listener OnDelete.
 */
package com.zennonix.fresh.tob.common.view;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ImgLinearView$2 implements View.OnClickListener {
   /**
    * Static join-point description, built once in the class initializer and shared by every tap.
    */
   private static JoinPoint.StaticPart clickPoint = null;
   final ImgLinearView outer;

   static {
      initJoinPoints();
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("ImgLinearView.java", ImgLinearView$2.class);
      clickPoint = factory.makeSJP(
              "method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.common.view.ImgLinearView$2", "android.view.View", "v", "", "void"
              ),
              89
      );
   }

   ImgLinearView$2(ImgLinearView view) {
      this.outer = view;
   }

   /**
    * Holds the real delete logic, and does nothing when no listener is set on the slot.
    */
   static final void onClick_aroundBody0(ImgLinearView$2 listener, View v, JoinPoint joinPoint) {
      if (listener.outer.mListener != null) {
         listener.outer.mListener.OnDelete(listener.outer);
      }
   }

   public void onClick(View v) {
      try {
         // A new join point is made for each tap, holding this listener as both this and target
         // and the tapped view as its argument.
         JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
         TrackPointAspect aspect = TrackPointAspect.aspectOf();
         Object[] args = new Object[]{this, v, joinPoint};
         aspect.clickFilterHook((new ImgLinearView$2$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
