/*
 * Carries the listener, view and join point that ProductDetailActivity$6.onClick stores in state,
 * in that order. When TrackPointAspect proceeds, run passes them to handleClick and returns null.
 */
package com.zennonix.fresh.tob.detail.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailActivity$6$AjcClosure1 extends AroundClosure {
  public ProductDetailActivity$6$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    ProductDetailActivity$6.handleClick((ProductDetailActivity$6)state[0],(View) state[1],(JoinPoint)state[2]);
    return null;
  }
}
