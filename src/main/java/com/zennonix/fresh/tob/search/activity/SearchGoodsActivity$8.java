/*
 * Click listener for the cancel text that hides the soft keyboard and sets hideSearhList to false,
 * run only through TrackPointAspect. onClick builds a join point, wraps the body in
 * SearchGoodsActivity$8$AjcClosure1 and gives it to clickFilterHook, which decides whether to
 * invoke it. The activity's hideSearhList observer then hides the hot-word list and recomputes
 * isShowSerchQuery.
 */
package com.zennonix.fresh.tob.search.activity;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SearchGoodsActivity$8 implements View.OnClickListener {
  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  final SearchGoodsActivity activity;

  SearchGoodsActivity$8(SearchGoodsActivity activity) {
    this.activity = activity;
  }

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("SearchGoodsActivity.java", SearchGoodsActivity$8.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.search.activity.SearchGoodsActivity$8", "android.view.View", "view", "", "void"), 135);
  }

  static final  void onClick_aroundBody0(SearchGoodsActivity$8 listener, View view, JoinPoint joinPoint) {
    // The keyboard is hidden before the flag changes, so it is already gone when the observer
    // updates the views.
    KeyboardUtils.hideSoftInput(listener.activity);
    listener.activity.mViewModel.hideSearhList.set(false);
  }

  @Override
  public void onClick(View view) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
      TrackPointAspect aspect = TrackPointAspect.aspectOf();
      aspect.clickFilterHook(new SearchGoodsActivity$8$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // Exceptions from the hook or the body reach the caller unchanged.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * The unchecked cast rethrows the original Throwable; the declared return type exists only so
   * the call site can use throw.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T {
    //noinspection unchecked
    throw (T) ex;
  }
}
