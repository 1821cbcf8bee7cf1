/*
 * Handles the "go to login" button shown while the user is logged out. onClick packs the click
 * into a JoinPoint and closure for TrackPointAspect.clickFilterHook. When the closure runs, the
 * body only calls UserArouterManager.UserLogin and does not touch the fragment.
 */
package com.zennonix.fresh.tob.shopcart.fragment;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.router.manager.UserArouterManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LoginClickListener implements View.OnClickListener {
  /**
   * Static join point part, initialised once by the static block.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  final MainShopFragment mainFragment;
  
  static {
    ajc$preClinit();
  }
  
  private static void ajc$preClinit() {
    Factory factory = new Factory("MainShopFragment.java", LoginClickListener.class);
    ajc$tjp_0= factory.makeSJP("method-execution", factory
        .makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.shopcart.fragment.LoginClickListener", "android.view.View", "v", "", "void"), 221);
  }
  
  LoginClickListener(MainShopFragment mainShopFragment) {
    this.mainFragment = mainShopFragment;
  }
  
  
  static final void onClick_aroundBody0(LoginClickListener loginClickListener, View view, JoinPoint joinPoint) {
    // Opening login is the whole action. The cart reloads later through the fragment's user-info
    // observer.
    UserArouterManager.UserLogin();
  }
  
  @Override
  public void onClick(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      //点击交由TrackPointAspect的过滤切面处理
      TrackPointAspect aspect = TrackPointAspect.aspectOf();
      Object[] args = {this, view, joinPoint};
      // The body runs only if the aspect's advice runs this closure.
      aspect.clickFilterHook(new LoginClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }
  
  /**
   * Rethrows any Throwable as is, bypassing checked-exception declarations.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
