/*
 * Click listener for the first left image: each click is packed with its arguments into a closure
 * and handed to the tracking aspect, whose proceed sends a picture-click event with the outer
 * view's first model.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class PUViewWrapImagesLeftHalfRightAverage$1 implements View.OnClickListener {
   static {
      initJoinPoint();
   }

   /**
    * Set in the static block; because this declaration has no initializer, Java does not overwrite
    * the value assigned there.
    */
   private static JoinPoint.StaticPart clickJoinPoint;

   private static void initJoinPoint() {
      Factory factory = new Factory("PUViewWrapImagesLeftHalfRightAverage.java", PUViewWrapImagesLeftHalfRightAverage$1.class);
      clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.publicuseuilibrary.exterior.view.PUViewWrapImagesLeftHalfRightAverage$1", "android.view.View", "view", "", "void"), 52);
   }

   final PUViewWrapImagesLeftHalfRightAverage outer;

   PUViewWrapImagesLeftHalfRightAverage$1(PUViewWrapImagesLeftHalfRightAverage outer) {
      this.outer = outer;
   }

   // Routed through the tracking aspect, which decides whether the click body runs
   @Override
   public void onClick(View view) {
      try {
         // A new join point is built per click, with this listener as both this and target and the
         // clicked view as the argument.
         AroundClosure closure = new PUViewWrapImagesLeftHalfRightAverage$1$AjcClosure1(new Object[]{this, view, Factory.makeJP(clickJoinPoint, this, this, view)});
         TrackPointAspect.aspectOf().clickFilterHook(closure.linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         rethrow(throwable);
      }
   }

   static final void onClickBody(PUViewWrapImagesLeftHalfRightAverage$1 listener, View view, JoinPoint joinPoint) {
      // Until the outer view's refresh has run, the first model is null, and null is what gets
      // sent.
      listener.outer.mListener.eventSend(PUEventType.PageImage_PicClick, listener.outer.mLeft_1_Model);
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
