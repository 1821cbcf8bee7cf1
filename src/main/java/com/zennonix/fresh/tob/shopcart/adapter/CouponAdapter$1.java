/*
 * Handles a tap on one coupon row. It clears the selection mark and selected flag of the row
 * chosen before, sets them on this row, and passes the chosen MarketBean to the adapter's
 * listener. onClick does not run this work directly: it builds an AspectJ join point, packs the
 * listener, view and join point into a closure, and passes that closure to
 * TrackPointAspect.clickFilterHook, which can run onClickAroundBody through it. The shared state
 * is the adapter's mSelectedPos together with each bean's selected flag, and both change together
 * here.
 */
package com.zennonix.fresh.tob.shopcart.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CouponAdapter$1 implements View.OnClickListener {
  /**
   * Made once in the static block and reused by every click to build its join point.
   */
  private static JoinPoint.StaticPart joinPointStaticPart = null;
  final CouponAdapter adapter;
  final int position;
  final CouponAdapter.CouponVH holder;

  static {
    initJoinPoints();
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("CouponAdapter.java", CouponAdapter$1.class);
    joinPointStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.shopcart.adapter.CouponAdapter$1",
            "android.view.View", "view", "", "void"), 57);
  }

  CouponAdapter$1(CouponAdapter adapter, int position, CouponAdapter.CouponVH holder) {
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
  }

  static final void onClickAroundBody(CouponAdapter$1 listener, View view, JoinPoint joinPoint) {
    CouponAdapter adapter = listener.adapter;
    //替换最后一次点击的位置
    if (adapter.mSelectedPos >= 0 && adapter.mSelectedPos < adapter.mDatas.size()) {
      CouponAdapter.CouponVH selectedHolder = (CouponAdapter.CouponVH) adapter.mRv.findViewHolderForLayoutPosition(adapter.mSelectedPos);
      if (selectedHolder != null) {
        selectedHolder.ivSelect.setVisibility(View.INVISIBLE);
      } else {
        // A row that is off screen has no holder whose icon can be hidden, so the adapter rebinds
        // that position instead.
        adapter.notifyItemChanged(adapter.mSelectedPos);
      }
      adapter.mDatas.get(adapter.mSelectedPos).setSelected(false);
    }
    //替换当前点击的选择状态
    adapter.mSelectedPos = listener.position;
    adapter.mDatas.get(adapter.mSelectedPos).setSelected(true);
    listener.holder.ivSelect.setVisibility(View.VISIBLE);
    if (adapter.onChildrenViewClickListener != null) {
      adapter.onChildrenViewClickListener.onSelectMarket(adapter.mDatas.get(listener.position));
    }
  }

  @Override
  public void onClick(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
      TrackPointAspect aspect = TrackPointAspect.aspectOf();
      Object[] state = {this, view, joinPoint};
      aspect.clickFilterHook(new CouponAdapter$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable from the aspect unchanged, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
