/*
 * Wraps a share click so the click filter can run WeichatClickListener.onClickBody later.
 */
package com.zennonix.fresh.tob.user.share;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WeichatClickClosure extends AroundClosure {
  public WeichatClickClosure(Object[] state) {
    super(state);
  }

  /**
   * Ignores args and unpacks state in the order onClick builds it: listener, view, join point.
   */
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    WeichatClickListener.onClickBody((WeichatClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
