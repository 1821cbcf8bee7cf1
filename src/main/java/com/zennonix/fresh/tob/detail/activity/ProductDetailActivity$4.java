/*
 * Handles taps on the add-to-cart button that ProductDetailActivity.initView wires up. onClick
 * does not act directly: it builds a join point from the static part created when the class loads,
 * packs listener, view and join point into ProductDetailActivity$4$AjcClosure1, and hands that to
 * TrackPointAspect.clickFilterHook. handleClick runs only if the aspect proceeds. It copies the
 * view model's current product data into an AddShopInfo and asks the shop provider to open its
 * add-to-cart view.
 */
package com.zennonix.fresh.tob.detail.activity;

import android.text.TextUtils;
import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.contract.AddShopInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductDetailActivity$4 implements View.OnClickListener {
  /**
   * This static part is shared by every instance and built once in the static initializer, so each
   * click's join point only adds this listener and the view.
   */
  private static JoinPoint.StaticPart joinPoint;
  final ProductDetailActivity activity;

  ProductDetailActivity$4(ProductDetailActivity activity) {
    this.activity = activity;
  }

  static final void handleClick(ProductDetailActivity$4 listener, View view, JoinPoint point) {
    // The click proceeds only while the abnormal-state live event holds null or empty text; any
    // non-empty value makes it do nothing.
    if(TextUtils.isEmpty((CharSequence)listener.activity.mViewModel.getStateAbnormallLiveEvent().getValue())) {
      // Every field is read from mViewModel.mData, which throws NullPointerException if the data
      // is still null. goods_num is left unset here, unlike the list-row path in receiveEvent.
      AddShopInfo info = new AddShopInfo();
      info.goods_name = listener.activity.mViewModel.mData.name;
      info.goods_sku_id = listener.activity.mViewModel.mData.Id;
      info.pic = listener.activity.mViewModel.mData.pic;
      info.price = listener.activity.mViewModel.mData.price;
      info.market_price = listener.activity.mViewModel.mData.oldPrice;
      info.stock = listener.activity.mViewModel.mData.stock;
      info.max_buy_qty = listener.activity.mViewModel.mData.limitNum;
      info.min_buy_qty = listener.activity.mViewModel.mData.min_buy_qty;
      info.panic = listener.activity.mViewModel.mData.panic;
      // mShopProvider comes from ARouter injection, and when it is null no view opens.
      if(listener.activity.mShopProvider != null) {
        listener.activity.mShopProvider.openAddShopCartView(listener.activity.getSupportFragmentManager(), 0, info);
      }
    }

  }

  private static void initJoinPoints() {
    Factory factory = new Factory("ProductDetailActivity.java", ProductDetailActivity$4.class);
    joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.detail.activity.ProductDetailActivity$4", "android.view.View", "view", "", "void"), 148);
  }

  @Override
  public void onClick(View view) {
    try {
      JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
      TrackPointAspect aspect = TrackPointAspect.aspectOf();
      // The array order of listener, view and join point must match the indexes that
      // AjcClosure1.run reads.
      Object[] args = new Object[]{this, view, point};
      aspect.clickFilterHook((new ProductDetailActivity$4$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Throws any Throwable unchanged, checked ones included, because the cast to the type parameter
   * lets a checked exception pass without being declared. The return type only lets callers write
   * throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    // The static part must exist before the first onClick, so it is built when the class is
    // initialized.
    initJoinPoints();
  }
}
