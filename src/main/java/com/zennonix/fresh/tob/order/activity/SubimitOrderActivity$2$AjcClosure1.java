/*
 * Packages one SubimitOrderActivity$2 click for clickFilterHook: run unpacks the listener, view
 * and join point stored in state and calls onClick_aroundBody0, the click's actual body.
 */
package com.zennonix.fresh.tob.order.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubimitOrderActivity$2$AjcClosure1 extends AroundClosure {
  public SubimitOrderActivity$2$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SubimitOrderActivity$2.onClick_aroundBody0((SubimitOrderActivity$2)state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
