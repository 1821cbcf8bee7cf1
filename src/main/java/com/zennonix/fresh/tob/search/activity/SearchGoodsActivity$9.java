/*
 * Click listener for the switch icon that flips isSingleShowSearchList, run by way of
 * TrackPointAspect. onClick packs this listener, the view and a fresh join point into
 * SearchGoodsActivity$9$AjcClosure1 and passes it to clickFilterHook. The toggle happens only if
 * the aspect runs that closure. The activity's observer forwards each new value to the fragment's
 * changeShowListingle.
 */
package com.zennonix.fresh.tob.search.activity;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SearchGoodsActivity$9 implements View.OnClickListener {
  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  final SearchGoodsActivity activity;

  SearchGoodsActivity$9(SearchGoodsActivity activity) {
    this.activity = activity;
  }

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("SearchGoodsActivity.java", SearchGoodsActivity$9.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.search.activity.SearchGoodsActivity$9", "android.view.View", "view", "", "void"), 143);
  }

  static final  void onClick_aroundBody0(SearchGoodsActivity$9 listener, View view, JoinPoint joinPoint) {
    // Reads the current value and writes its negation, so true becomes false and false becomes
    // true.
    listener.activity.mViewModel.isSingleShowSearchList.set(!listener.activity.mViewModel.isSingleShowSearchList.get());
  }

  @Override
  public void onClick(View view) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
      TrackPointAspect aspect = TrackPointAspect.aspectOf();
      aspect.clickFilterHook(new SearchGoodsActivity$9$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // The original Throwable propagates unchanged.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Lets checked exceptions leave onClick without a wrapper or a throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T {
    //noinspection unchecked
    throw (T) ex;
  }
}
