/*
 * Handles the toolbar delete control by sending each click through TrackPointAspect's
 * clickFilterHook inside a closure. The closure's run reaches onClick_aroundBody0. That method
 * gathers the fragment's selected cart ids plus every unavailable item's cart id into
 * deleteGoodIds, then opens the fragment's confirmation dialog, which performs the deletion.
 */
package com.zennonix.fresh.tob.shopcart.fragment;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.shopcart.bean.AvailableEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeleteClickListener implements View.OnClickListener {
  /**
   * Built once in the static initializer so onClick can create its JoinPoint.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  final MainShopFragment mainFragment;
  
  static {
    ajc$preClinit();
  }
  
  private static void ajc$preClinit() {
    Factory factory = new Factory("MainShopFragment.java", DeleteClickListener.class);
    ajc$tjp_0= factory.makeSJP("method-execution", factory
        .makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.shopcart.fragment.DeleteClickListener", "android.view.View", "v", "", "void"), 249);
  }
  
  DeleteClickListener(MainShopFragment mainShopFragment) {
    this.mainFragment = mainShopFragment;
  }
  
  
  static final void onClick_aroundBody0(DeleteClickListener deleteClickListener, View view, JoinPoint joinPoint) {
    // Without any selected item the click does nothing and no dialog appears.
    if (!deleteClickListener.mainFragment.goodsIDSet.isEmpty()) {
      // Clearing first drops ids left over from a cancelled or earlier deletion.
      deleteClickListener.mainFragment.deleteGoodIds.clear();
      deleteClickListener.mainFragment.deleteGoodIds.addAll(deleteClickListener.mainFragment.goodsIDSet);
      // Unavailable items are added as well. Example: selection {"3","4"} with sold-out cart id 9
      // gives {"3","4","9"}, and confirming sends "3, 4, 9" in set order.
      if (deleteClickListener.mainFragment.mNotBuyGoodsList != null && deleteClickListener.mainFragment.mNotBuyGoodsList.size() != 0)
        for (AvailableEntity availableEntity : deleteClickListener.mainFragment.mNotBuyGoodsList)
          deleteClickListener.mainFragment.deleteGoodIds.add(availableEntity.getCartId() + ""); 
      deleteClickListener.mainFragment.showDeleteDiaLog();
    } 
  }
  
  @Override
  public void onClick(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      //点击交由TrackPointAspect的过滤切面处理
      TrackPointAspect aspect = TrackPointAspect.aspectOf();
      Object[] args = {this, view, joinPoint};
      // The body runs only if the aspect's advice runs this closure.
      aspect.clickFilterHook(new DeleteClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }
  
  /**
   * Rethrows any Throwable unchecked through an unchecked cast to T.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
