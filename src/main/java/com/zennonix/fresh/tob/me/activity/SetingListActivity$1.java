/*
 * Handles taps on the logout view by sending them through TrackPointAspect.clickFilterHook instead
 * of calling the activity directly. onClick builds a join point from the static part prepared once
 * at class load, packs this listener, the view and that point into a
 * SetingListActivity$1$AjcClosure1, and hands the linked closure to the aspect; activity.logout
 * runs only when the aspect proceeds with that closure.
 */
package com.zennonix.fresh.tob.me.activity;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SetingListActivity$1 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0;
   final SetingListActivity activity;

   static {
      // ajc$tjp_0 has to exist before any click, because makeJP reads it.
      ajc$preClinit();
   }

   SetingListActivity$1(SetingListActivity activity) {
      this.activity = activity;
   }

   /**
    * Body the closure runs; view and join point are not used.
    */
   static final void onClick_aroundBody0(SetingListActivity$1 listener, View view, JoinPoint point) {
      listener.activity.logout();
   }

   public void onClick(View view) {
      try {
         JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
         TrackPointAspect aspect = TrackPointAspect.aspectOf();
         Object[] args = new Object[]{this, view, point};
         aspect.clickFilterHook((new SetingListActivity$1$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      // The cast to the inferred type parameter lets checked throwables from the aspect leave
      // onClick, which cannot declare them; the return type only allows callers to write throw
      // rethrow(...).
      throw (T) throwable;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("SetingListActivity.java", SetingListActivity$1.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.me.activity.SetingListActivity$1", "android.view.View", "view", "", "void"), 83);
   }
}
