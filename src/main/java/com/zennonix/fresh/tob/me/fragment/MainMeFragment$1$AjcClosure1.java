/*
 * Closure that carries one click of MainMeFragment$1 and, when run, calls its onClickBody with the
 * stored values.
 */
package com.zennonix.fresh.tob.me.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//AjcClosure
public class MainMeFragment$1$AjcClosure1
    extends AroundClosure {
  public MainMeFragment$1$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // state is the array given to the constructor, ordered listener, view, join point.
    Object[] state = (Object[])this.state;
    MainMeFragment$1.onClickBody((MainMeFragment$1) state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
