/*
 * Handles the empty-cart "go and see" button. onClick wraps the click in a JoinPoint and closure
 * and passes it to TrackPointAspect.clickFilterHook. When run, the body posts one
 * BaseActivityEvent with MAIN_TYPE_SELECT on the default EventBus and changes no fragment state.
 */
package com.zennonix.fresh.tob.shopcart.fragment;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.common.BaseActivityEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

class GoAndSeeClickListener implements View.OnClickListener {
  /**
   * Static join point part, created once at class load for use by onClick.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  final MainShopFragment mainFragment;
  
  static {
    ajc$preClinit();
  }
  
  private static void ajc$preClinit() {
    Factory factory = new Factory("MainShopFragment.java", GoAndSeeClickListener.class);
    ajc$tjp_0= factory.makeSJP("method-execution", factory
        .makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.shopcart.fragment.GoAndSeeClickListener", "android.view.View", "v", "", "void"), 214);
  }
  
  GoAndSeeClickListener(MainShopFragment mainShopFragment) {
    this.mainFragment = mainShopFragment;
  }
  
  
  static final void onClick_aroundBody0(GoAndSeeClickListener goAndSeeClickListener, View view, JoinPoint joinPoint) {
    // Posts MAIN_TYPE_SELECT with 0 as its data; EventBus subscribers for BaseActivityEvent handle
    // it.
    EventBus.getDefault().post(new BaseActivityEvent<>(EventCode.MainCode.MAIN_TYPE_SELECT, 0));
  }
  
  @Override
  public void onClick(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      //点击交由TrackPointAspect的过滤切面处理
      TrackPointAspect aspect = TrackPointAspect.aspectOf();
      Object[] args = {this, view, joinPoint};
      // The body runs only if the aspect's advice runs this closure.
      aspect.clickFilterHook(new GoAndSeeClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }
  
  /**
   * Rethrows whatever was caught without wrapping, checked exceptions included.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
