/*
 * Closure that carries one click of MainMeFragment$9 and, when run, calls its onClickBody with the
 * stored values.
 */
package com.zennonix.fresh.tob.me.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//AjcClosure
public class MainMeFragment$9$AjcClosure1
    extends AroundClosure {
  public MainMeFragment$9$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // state is the constructor's array, ordered listener, view, join point.
    Object[] state = (Object[])this.state;
    MainMeFragment$9.onClickBody((MainMeFragment$9) state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
