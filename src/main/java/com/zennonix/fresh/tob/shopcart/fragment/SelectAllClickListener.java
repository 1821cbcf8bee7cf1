/*
 * Toggles select-all for the whole cart. onClick turns each click into a JoinPoint plus closure
 * for TrackPointAspect.clickFilterHook, and the closure's run reaches onClick_aroundBody0. That
 * method flips the checkbox, rewrites the fragment's selection from the new state, rebuilds the
 * rows and requests a price. The fragment attaches this listener in upDataPriceView, after
 * dataBean has been used there.
 */
package com.zennonix.fresh.tob.shopcart.fragment;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SelectAllClickListener implements View.OnClickListener {
  /**
   * Static join point part, created once when the class loads.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  final MainShopFragment mainFragment;
  
  static {
    ajc$preClinit();
  }
  
  private static void ajc$preClinit() {
    Factory factory = new Factory("MainShopFragment.java", SelectAllClickListener.class);
    ajc$tjp_0= factory.makeSJP("method-execution", factory
        .makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.shopcart.fragment.SelectAllClickListener", "android.view.View", "view", "", "void"), 600);
  }
  
  SelectAllClickListener(MainShopFragment mainShopFragment) {
    this.mainFragment = mainShopFragment;
  }
  
  
  static final void onClick_aroundBody0(SelectAllClickListener selectAllClickListener, View view, JoinPoint joinPoint) {
    // The checkbox is flipped first, and its new state drives the selection below.
    selectAllClickListener.mainFragment.mBinding.cbCheckAll.setChecked(!selectAllClickListener.mainFragment.mBinding.cbCheckAll.isChecked());
    // setSelectAll also sets false checked flags; initGoodsListView only sets them to true, so
    // deselecting relies on this step.
    selectAllClickListener.mainFragment.setSelectAll(selectAllClickListener.mainFragment.dataBean, selectAllClickListener.mainFragment.mBinding.cbCheckAll.isChecked());
    // Rebuilds rows from the updated goodsIDSet, which also requests a price.
    selectAllClickListener.mainFragment.initGoodsListView(selectAllClickListener.mainFragment.dataBean);
    // Requests the price for the updated selection.
    selectAllClickListener.mainFragment.mViewModel.getShopCartPrice(selectAllClickListener.mainFragment.goodsIDSet);
  }
  
  @Override
  public void onClick(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      //点击交由TrackPointAspect的过滤切面处理
      TrackPointAspect aspect = TrackPointAspect.aspectOf();
      Object[] args = {this, view, joinPoint};
      // The body runs only if the aspect's advice runs this closure.
      aspect.clickFilterHook(new SelectAllClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }
  
  /**
   * Rethrows the caught Throwable unchanged, checked exceptions included.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
