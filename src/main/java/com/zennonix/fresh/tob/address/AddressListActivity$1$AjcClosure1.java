/*
 * Around-advice closure that unpacks the listener, clicked view and join point from its state
 * array and runs the original click body when the aspect proceeds.
 */
package com.zennonix.fresh.tob.address;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddressListActivity$1$AjcClosure1 extends AroundClosure {
  public AddressListActivity$1$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    AddressListActivity$1.onClick_aroundBody0((AddressListActivity$1)state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
