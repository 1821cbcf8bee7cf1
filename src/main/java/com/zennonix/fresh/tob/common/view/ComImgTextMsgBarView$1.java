/*
 * Routes clicks on the item layout through TrackPointAspect: onClick builds a join point from a
 * static part prepared at class load, packs itself, the view and that join point into an
 * AjcClosure1, and hands it to clickFilterHook, whose closure run() reaches onClick_aroundBody0.
 */
package com.zennonix.fresh.tob.common.view;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ComImgTextMsgBarView$1 implements View.OnClickListener {
  private static JoinPoint.StaticPart clickJoinPoint = null;
  final ComImgTextMsgBarView outer;

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("ComImgTextMsgBarView.java", ComImgTextMsgBarView$1.class);
    clickJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.common.view.ComImgTextMsgBarView$1",
            "android.view.View", "v", "", "void"), 79);
  }

  ComImgTextMsgBarView$1(ComImgTextMsgBarView view) {
    outer = view;
  }

  // Original click body, invoked through the around advice closure
  static final void onClick_aroundBody0(ComImgTextMsgBarView$1 listener, View v, JoinPoint joinPoint) {
    // Reads the outer view's listener at click time, so a listener set after construction still
    // takes effect; with none set the click does nothing.
    if (listener.outer.mOnClickItemViewListener != null) {
      listener.outer.mOnClickItemViewListener.onClick();
    }
  }

  @Override
  public void onClick(View v) {
    try {
      JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
      TrackPointAspect aspect = TrackPointAspect.aspectOf();
      Object[] args = new Object[] { this, v, joinPoint };
      aspect.clickFilterHook((new ComImgTextMsgBarView$1$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // sneakyThrow rethrows any Throwable from the hook unchanged, checked ones included, without
      // declaring it.
      throw sneakyThrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
