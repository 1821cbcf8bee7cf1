/*
 * Carries the listener, view and join point for the click advice; run passes them to
 * handleAddShopCartClick and returns null, since that handler is void.
 */
package com.zennonix.fresh.tob.shopcart.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddShopCartClickClosure extends AroundClosure {
  public AddShopCartClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    AddShopCartClickListener.handleAddShopCartClick((AddShopCartClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
