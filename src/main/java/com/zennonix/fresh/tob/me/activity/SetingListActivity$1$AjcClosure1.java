/*
 * Carries a click's arguments so the tracking aspect can run the real handler later: run unpacks
 * listener, view and join point from the saved state and calls
 * SetingListActivity$1.onClick_aroundBody0.
 */
package com.zennonix.fresh.tob.me.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetingListActivity$1$AjcClosure1 extends AroundClosure {
   public SetingListActivity$1$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SetingListActivity$1.onClick_aroundBody0((SetingListActivity$1)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
