/*
 * Handles taps on the account-safety row by passing them through TrackPointAspect.clickFilterHook;
 * when the aspect proceeds with the closure, onClick_aroundBody0 navigates with ARouter to
 * RouterPath.Me.ACCOUNT_SAFE_PAGE. The static join-point part is built once at class load and
 * reused for every click's join point, and checked throwables from the hook are rethrown
 * unchecked.
 */
package com.zennonix.fresh.tob.me.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.router.RouterPath;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SetingListActivity$2 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0;
   final SetingListActivity activity;

   static {
      ajc$preClinit();
   }

   SetingListActivity$2(SetingListActivity activity) {
      this.activity = activity;
   }

   static final void onClick_aroundBody0(SetingListActivity$2 listener, View view, JoinPoint point) {
      // The activity reference is not needed here; navigation goes only by route path.
      ARouter.getInstance().build(RouterPath.Me.ACCOUNT_SAFE_PAGE).navigation();
   }

   public void onClick(View view) {
      try {
         JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
         TrackPointAspect aspect = TrackPointAspect.aspectOf();
         Object[] args = new Object[]{this, view, point};
         aspect.clickFilterHook((new SetingListActivity$2$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      // Casting to the inferred type parameter throws the original throwable unchanged, checked or
      // not, so onClick need not declare it.
      throw (T) throwable;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("SetingListActivity.java", SetingListActivity$2.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.me.activity.SetingListActivity$2", "android.view.View", "view", "", "void"), 91);
   }
}
