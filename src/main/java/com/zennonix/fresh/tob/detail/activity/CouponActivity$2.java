/*
 * Click listener for the receive-all button on the coupon screen; its onClick does not act
 * directly. It builds a join point for the click, packs the listener, view and join point into a
 * closure and passes it to TrackPointAspect.clickFilterHook. The closure's run is what calls
 * onClickBody. The body returns early when the login service's isInside(1) is true, and otherwise
 * asks the activity's view model to receive all coupons.
 */
package com.zennonix.fresh.tob.detail.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.services.ILoginService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CouponActivity$2
  implements View.OnClickListener {
  /**
   * Set once by the static block and shared by every click, because it describes the onClick
   * method rather than a single call.
   */
  private static JoinPoint.StaticPart clickPoint = null;
  final  CouponActivity activity;

  static {
    initPoints();
  }

  private static void initPoints() {
    Factory factory = new Factory("CouponActivity.java", CouponActivity$2.class);
    clickPoint = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "onClick", "com.zennonix.fresh.tob.detail.activity.CouponActivity$2", "android.view.View", "view", "", "void"), 104);
  }

  CouponActivity$2 (CouponActivity activity){
    this.activity = activity;
  }

  static final void onClickBody (CouponActivity$2 listener, View v, JoinPoint joinPoint){
    // When isInside(1) holds, the click ends here and no receive-all request is made.
    if (ARouter.getInstance ().navigation (ILoginService.class).isInside (1)) {
      return ;
    }
    listener.activity.mViewModel.receiveallcoupon ();
  }

  @Override
  public  void onClick(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP (clickPoint, this, this, view);
      TrackPointAspect aspect = TrackPointAspect.aspectOf();
      // The order of listener, view, join point must match the indexes that the closure's run
      // reads back.
      Object[] state = {this, view, joinPoint};
      // The click body runs through the aspect's click filter
      aspect.clickFilterHook(new CouponActivity$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable from the advice without wrapping it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
