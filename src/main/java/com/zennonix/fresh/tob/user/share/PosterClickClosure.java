/*
 * Wraps a poster click so the click filter can run PosterClickListener.onClickBody later.
 */
package com.zennonix.fresh.tob.user.share;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PosterClickClosure extends AroundClosure {
  public PosterClickClosure(Object[] state) {
    super(state);
  }

  /**
   * Ignores args and unpacks state in the order onClick builds it: listener, view, join point.
   */
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    PosterClickListener.onClickBody((PosterClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
