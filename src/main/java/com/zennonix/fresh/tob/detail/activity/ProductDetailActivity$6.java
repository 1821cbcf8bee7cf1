/*
 * Handles taps on the minus button (tvMumis) that ProductDetailActivity.initView wires up. onClick
 * builds a join point from the static part created at class load, packs listener, view and join
 * point into ProductDetailActivity$6$AjcClosure1, and gives it to
 * TrackPointAspect.clickFilterHook. Only if the aspect proceeds does handleClick run, and it calls
 * mumisShop to lower the quantity, stopping at min_buy_qty.
 */
package com.zennonix.fresh.tob.detail.activity;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductDetailActivity$6 implements View.OnClickListener {
  private static JoinPoint.StaticPart joinPoint;
  final ProductDetailActivity activity;

  ProductDetailActivity$6(ProductDetailActivity activity) {
    this.activity = activity;
  }

  static final void handleClick(ProductDetailActivity$6 listener, View view, JoinPoint point) {
    listener.activity.mumisShop();
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("ProductDetailActivity.java", ProductDetailActivity$6.class);
    joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.detail.activity.ProductDetailActivity$6", "android.view.View", "v", "", "void"), 175);
  }

  @Override
  public void onClick(View view) {
    try {
      // Each click gets a new join point that carries this listener as both this and target, with
      // the clicked view as its argument.
      JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
      TrackPointAspect aspect = TrackPointAspect.aspectOf();
      Object[] args = new Object[]{this, view, point};
      aspect.clickFilterHook((new ProductDetailActivity$6$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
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
