/*
 * Around-advice closure whose run() unpacks the listener, view and join point packed by
 * ComImgTextMsgBarView$2.onClick, in that order, and runs onClick_aroundBody0, returning null.
 */
package com.zennonix.fresh.tob.common.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ComImgTextMsgBarView$2$AjcClosure1 extends AroundClosure {
  public ComImgTextMsgBarView$2$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    ComImgTextMsgBarView$2.onClick_aroundBody0((ComImgTextMsgBarView$2)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
