/*
 * Handles the cart's checkout button by sending each click through TrackPointAspect before acting.
 * onClick builds a JoinPoint from the static part created at class load and packs it with the
 * listener and View into a closure. It hands that closure to clickFilterHook, and the checkout
 * logic in onClick_aroundBody0 is reached only through the closure's run. The logic reads the
 * fragment's dataBean and goodsIDSet, so it depends on cart data having been loaded.
 */
package com.zennonix.fresh.tob.shopcart.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.router.manager.OrderArouterManager;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.util.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CheckoutClickListener implements View.OnClickListener {
  /**
   * Static descriptor of the onClick execution. The static initializer sets it once, so it exists
   * before any instance's onClick passes it to Factory.makeJP.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  /**
   * Fragment whose package-private cart state the click body reads; set once in the constructor.
   */
  final MainShopFragment mainFragment;
  
  static {
    ajc$preClinit();
  }
  
  private static void ajc$preClinit() {
    Factory factory = new Factory("MainShopFragment.java", CheckoutClickListener.class);
    ajc$tjp_0= factory.makeSJP("method-execution", factory
        .makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.shopcart.fragment.CheckoutClickListener", "android.view.View", "v", "", "void"), 228);
  }
  
  CheckoutClickListener(MainShopFragment mainShopFragment) {
    this.mainFragment = mainShopFragment;
  }
  
  
  /**
   * Runs the checkout checks in order and returns at the first one that fails. The View and
   * JoinPoint arguments are not used here.
   */
  static final void onClick_aroundBody0(CheckoutClickListener checkoutClickListener, View view, JoinPoint joinPoint) {
    // Looks up ILoginService through ARouter on every click and stops silently when its
    // isInside(0) reports true.
    if (ARouter.getInstance().navigation(ILoginService.class).isInside(0))
      return; 
    // isNotBuyGoods is true when a selected cart item has quantity 0; in that case a toast is
    // shown and checkout does not open.
    if (checkoutClickListener.mainFragment.isNotBuyGoods(checkoutClickListener.mainFragment.dataBean)) {
      ToastUtil.showToast("存在商品实购数量少于最小起购数量");
      return;
    } 
    // With no selection nothing happens. Otherwise the HashSet's toString is stripped of brackets,
    // so {"12","34"} becomes "12, 34", in the set's iteration order rather than cart order.
    if (!checkoutClickListener.mainFragment.goodsIDSet.isEmpty())
      OrderArouterManager.openConfrimWithIds(checkoutClickListener.mainFragment.goodsIDSet.toString().replace("[", "").replace("]", "")); 
  }
  
  @Override
  public void onClick(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      //点击交由TrackPointAspect的过滤切面处理
      TrackPointAspect aspect = TrackPointAspect.aspectOf();
      Object[] args = {this, view, joinPoint};
      // The click body runs only if the aspect's advice runs this closure.
      aspect.clickFilterHook(new CheckoutClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // Any Throwable from the aspect, checked or not, is rethrown unchanged rather than wrapped.
      throw rethrow(throwable);
    } 
  }
  
  /**
   * The unchecked cast to T lets checked exceptions leave onClick, which cannot declare them. The
   * RuntimeException return type lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
