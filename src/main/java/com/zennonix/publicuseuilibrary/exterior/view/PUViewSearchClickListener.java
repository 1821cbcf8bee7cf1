/*
 * Routes clicks on the search box through TrackPointAspect before the search view reports them.
 * onClick builds a join point, wraps listener, view and join point in a closure and hands it to
 * the aspect's click hook. onClickBody, reached only through that closure, sends the input-click
 * event.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PUViewSearchClickListener implements View.OnClickListener {
   final PUViewSearch search;

   PUViewSearchClickListener(PUViewSearch search){
       this.search = search;
   }
   @Override
   public void onClick(View v) {
       try {
           JoinPoint joinPoint=Factory.makeJP(clickJoinPoint,this,this,v);
           TrackPointAspect aspect=TrackPointAspect.aspectOf();
           PUViewSearchClickClosure closure = new PUViewSearchClickClosure(new Object[]{this, v, joinPoint});
           aspect.clickFilterHook(closure.linkClosureAndJoinPoint(69648));
       } catch (Throwable throwable) {
           throw rethrow(throwable);
       }
   }

   static final void onClickBody(PUViewSearchClickListener listener, View v, JoinPoint point){
       // Sends a null payload; the search view's mListener must be set by click time or this
       // throws.
       listener.search.mListener.eventSend(PUEventType.PageSearch_Click_Input,null);
   }

   // rethrows checked exceptions from the aspect unchanged
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
       throw (T) thrown;
   }

   //JoinPoint
    private static JoinPoint.StaticPart clickJoinPoint = null;

   static {
       // The clickJoinPoint declaration sits above this block, so its null initializer runs first
       // and this assignment is the one that lasts.
       initJoinPoint();
   }
   private static void initJoinPoint(){
       Factory factory=new Factory("PUViewSearch.java", PUViewSearchClickListener.class);
       clickJoinPoint=factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick", "com.zennonix.publicuseuilibrary.exterior.view.PUViewSearch$1", "android.view.View", "v", "", "void"),77);
   }
}
