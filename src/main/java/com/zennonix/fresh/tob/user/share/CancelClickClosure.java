/*
 * Wraps a cancel click so the click filter can run CancelClickListener.onClickBody later.
 */
package com.zennonix.fresh.tob.user.share;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelClickClosure extends AroundClosure {
  public CancelClickClosure(Object[] state) {
    super(state);
  }

  /**
   * Ignores args and unpacks state in the order onClick builds it: listener, view, join point.
   */
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    CancelClickListener.onClickBody((CancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
