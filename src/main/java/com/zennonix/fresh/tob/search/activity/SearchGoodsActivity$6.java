/*
 * Click listener that asks the view model to run clickSearchQuery with type 0, routed through
 * TrackPointAspect. onClick describes the click as a join point, packs this listener, the view and
 * that join point into SearchGoodsActivity$6$AjcClosure1 and passes it to clickFilterHook. onClick
 * never calls the body itself: it runs only if the aspect runs the closure.
 */
package com.zennonix.fresh.tob.search.activity;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SearchGoodsActivity$6 implements View.OnClickListener {
  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  final SearchGoodsActivity activity;

  SearchGoodsActivity$6(SearchGoodsActivity activity) {
    this.activity = activity;
  }

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("SearchGoodsActivity.java", SearchGoodsActivity$6.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.search.activity.SearchGoodsActivity$6", "android.view.View", "view", "", "void"), 123);
  }

  static final  void onClick_aroundBody0(SearchGoodsActivity$6 listener, View view, JoinPoint joinPoint) {
    // Same call the activity's searchListView search listener makes directly.
    listener.activity.mViewModel.clickSearchQuery(0);
  }

  @Override
  public void onClick(View view) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
      TrackPointAspect aspect = TrackPointAspect.aspectOf();
      aspect.clickFilterHook(new SearchGoodsActivity$6$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // Checked or unchecked, the Throwable is rethrown as is.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * The unchecked cast to T lets any Throwable escape without being wrapped or declared.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T {
    //noinspection unchecked
    throw (T) ex;
  }
}
