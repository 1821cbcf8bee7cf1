/*
 * Handles taps on the quantity number (tvNumber) that ProductDetailActivity.initView wires up.
 * onClick builds a join point from the static part made at class load, wraps listener, view and
 * join point in ProductDetailActivity$7$AjcClosure1, and passes it to
 * TrackPointAspect.clickFilterHook. handleClick runs only if the aspect proceeds, and it opens the
 * shop provider's number picker.
 */
package com.zennonix.fresh.tob.detail.activity;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductDetailActivity$7 implements View.OnClickListener {
  private static JoinPoint.StaticPart joinPoint;
  final ProductDetailActivity activity;

  ProductDetailActivity$7(ProductDetailActivity activity) {
    this.activity = activity;
  }

  static final void handleClick(ProductDetailActivity$7 listener, View view, JoinPoint point) {
    // Nothing happens when the shop provider was not injected. Otherwise the picker gets the
    // product Id, current cart count, limitNum and stock, and reports the chosen number to
    // ProductDetailActivity$7$1.
    if(listener.activity.mShopProvider != null) {
      listener.activity.mShopProvider.showChangeGoodsNumView(listener.activity.getContext(), listener.activity.mViewModel.mData.Id, listener.activity.mViewModel.mData.shopCartNum, listener.activity.mViewModel.mData.limitNum, listener.activity.mViewModel.mData.stock, new ProductDetailActivity$7$1(listener));
    }

  }

  private static void initJoinPoints() {
    Factory factory = new Factory("ProductDetailActivity.java", ProductDetailActivity$7.class);
    joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.detail.activity.ProductDetailActivity$7", "android.view.View", "v", "", "void"), 181);
  }

  @Override
  public void onClick(View view) {
    try {
      JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
      TrackPointAspect aspect = TrackPointAspect.aspectOf();
      Object[] args = new Object[]{this, view, point};
      aspect.clickFilterHook((new ProductDetailActivity$7$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    initJoinPoints();
  }
}
