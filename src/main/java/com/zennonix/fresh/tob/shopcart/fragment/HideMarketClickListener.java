/*
 * Hides the fragment's marketing panel when that panel is tapped. Each click becomes a JoinPoint
 * plus closure handed to TrackPointAspect.clickFilterHook. The closure's run reaches
 * onClick_aroundBody0, which sets llMarket to INVISIBLE through the fragment's binding.
 */
package com.zennonix.fresh.tob.shopcart.fragment;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HideMarketClickListener implements View.OnClickListener {
  /**
   * Static join point part created once at class load; onClick needs it to build its JoinPoint.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  
  final MainShopFragment mainFragment;
  
  static {
    ajc$preClinit();
  }
  
  private static void ajc$preClinit() {
    Factory factory = new Factory("MainShopFragment.java", HideMarketClickListener.class);
    ajc$tjp_0= factory.makeSJP("method-execution", factory
        .makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.shopcart.fragment.HideMarketClickListener", "android.view.View", "v", "", "void"), 265);
  }
  
  HideMarketClickListener(MainShopFragment mainShopFragment) {
    this.mainFragment = mainShopFragment;
  }
  
  
  /**
   * Requires the fragment's binding to exist, which holds once the click listener has been
   * attached in initOnListener.
   */
  static final void onClick_aroundBody0(HideMarketClickListener hideMarketClickListener, View view, JoinPoint joinPoint) {
    // INVISIBLE is the same state used after an activity is picked.
    hideMarketClickListener.mainFragment.mBinding.llMarket.setVisibility(View.INVISIBLE);
  }
  
  @Override
  public void onClick(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      //点击交由TrackPointAspect的过滤切面处理
      TrackPointAspect aspect = TrackPointAspect.aspectOf();
      Object[] args = {this, view, joinPoint};
      // The body runs only if the aspect's advice runs this closure.
      aspect.clickFilterHook(new HideMarketClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }
  
  /**
   * Sneaky rethrow so onClick can propagate checked exceptions unchanged.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
