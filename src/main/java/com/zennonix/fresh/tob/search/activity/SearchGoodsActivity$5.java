/*
 * Click listener for the clear-history button that clears the view model's search history, but
 * only by way of TrackPointAspect. onClick builds a join point, wraps the real body in
 * SearchGoodsActivity$5$AjcClosure1 and hands that closure to clickFilterHook. The body runs only
 * when the aspect invokes the closure. The static join-point description is built once, when the
 * class loads.
 */
package com.zennonix.fresh.tob.search.activity;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SearchGoodsActivity$5 implements View.OnClickListener {
  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  final SearchGoodsActivity activity;

  SearchGoodsActivity$5(SearchGoodsActivity activity) {
    this.activity = activity;
  }

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("SearchGoodsActivity.java", SearchGoodsActivity$5.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.search.activity.SearchGoodsActivity$5", "android.view.View", "view", "", "void"), 116);
  }

  /**
   * The real click work, reached only through the closure's run; the activity redraws the history
   * labels when searchHistory publishes a new list.
   */
  static final  void onClick_aroundBody0(SearchGoodsActivity$5 listener, View view, JoinPoint joinPoint) {
    listener.activity.mViewModel.clearSearchHistory();
  }

  @Override
  public void onClick(View view) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
      TrackPointAspect aspect = TrackPointAspect.aspectOf();
      aspect.clickFilterHook(new SearchGoodsActivity$5$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // Any Throwable from the aspect or the body leaves onClick unwrapped.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Rethrows the given Throwable unchanged by an unchecked cast, so checked exceptions pass
   * through onClick without a wrapper; the RuntimeException return type only lets the caller write
   * throw.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T {
    //noinspection unchecked
    throw (T) ex;
  }
}
