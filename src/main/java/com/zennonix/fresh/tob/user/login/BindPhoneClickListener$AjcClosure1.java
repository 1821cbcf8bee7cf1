/*
 * Wraps the saved listener, view and join point so TrackPointAspect can run the bind-phone click
 * body later; run unpacks them in that order and returns null.
 */
package com.zennonix.fresh.tob.user.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindPhoneClickListener$AjcClosure1 extends AroundClosure {
  public BindPhoneClickListener$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    BindPhoneClickListener.onClickBody((BindPhoneClickListener) state[0],(View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
