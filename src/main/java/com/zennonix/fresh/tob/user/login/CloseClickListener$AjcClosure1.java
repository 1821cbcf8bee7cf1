/*
 * Carries the close listener, view and join point into TrackPointAspect; when the aspect runs it,
 * it unpacks them and calls the close click body.
 */
package com.zennonix.fresh.tob.user.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CloseClickListener$AjcClosure1 extends AroundClosure {
  public CloseClickListener$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    CloseClickListener.onClickBody((CloseClickListener) state[0],(View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
