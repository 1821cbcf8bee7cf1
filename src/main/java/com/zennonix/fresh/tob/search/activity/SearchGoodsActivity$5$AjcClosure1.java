/*
 * Deferred call that lets the click aspect run the clear-history click body later.
 */
package com.zennonix.fresh.tob.search.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchGoodsActivity$5$AjcClosure1 extends AroundClosure {
  public SearchGoodsActivity$5$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // The state array holds the listener, view and join point in the order
    // SearchGoodsActivity$5.onClick packs them; run's own args are ignored.
    Object[] state = ((Object[])this.state);
    SearchGoodsActivity$5.onClick_aroundBody0((SearchGoodsActivity$5) state[0],(View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
