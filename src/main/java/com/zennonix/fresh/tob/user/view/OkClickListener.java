/*
 * Handles the agreement dialog's OK button, routing each click through the TrackPointAspect click
 * hook before the real work runs. onClick packs itself, the view and a join point into an
 * OkClickListenerClosure and passes that closure to clickFilterHook. onClickBody calls the
 * dialog's OK listener when it is set and then dismisses, and it runs only when the hook runs the
 * closure.
 */
package com.zennonix.fresh.tob.user.view;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OkClickListener implements View.OnClickListener {
  /**
   * It is built once in the static initializer, before any click, and every instance shares it.
   */
  private static JoinPoint.StaticPart clickPoint = null;
  final AgreementDialog dialog;

  static {
    initJoinPoints();
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("AgreementDialog.java", OkClickListener.class);
    clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.user.view.AgreementDialog$2", "android.view.View", "view", "", "void"), 79);
  }

  OkClickListener(AgreementDialog dialog) {
    this.dialog = dialog;
  }

  static final void onClickBody(OkClickListener okClickListener, View view, JoinPoint joinPoint1) {
    if (okClickListener.dialog.mOkListner != null) {
      okClickListener.dialog.mOkListner.onClick(view);
    }

    okClickListener.dialog.dismiss();
  }

  @Override
  public void onClick(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
      TrackPointAspect aspect = TrackPointAspect.aspectOf();
      Object[] closureArgs = new Object[]{this, view, joinPoint};
      aspect.clickFilterHook((new OkClickListenerClosure(closureArgs)).linkClosureAndJoinPoint(69648)
      );
    } catch (Throwable throwable) {
      // sneakyThrow rethrows any Throwable from the hook unchanged, checked ones included, without
      // wrapping it.
      throw sneakyThrow(throwable);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T)t;
  }
}
