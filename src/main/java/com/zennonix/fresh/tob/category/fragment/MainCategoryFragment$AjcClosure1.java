/*
 * Holds the fragment, the clicked view and the join point in its state array. When an around
 * advice runs the closure, run hands those three values back to onClick_aroundBody0.
 */
package com.zennonix.fresh.tob.category.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCategoryFragment$AjcClosure1 extends AroundClosure {
  public MainCategoryFragment$AjcClosure1(java.lang.Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    MainCategoryFragment ajc$this = (MainCategoryFragment)state[0];
    View view = (View)state[1];
    JoinPoint ajc$aroundCloseOverJoinPoint = (JoinPoint)state[2];
    // The click body returns void, so the closure yields null.
    MainCategoryFragment.onClick_aroundBody0(ajc$this, view, ajc$aroundCloseOverJoinPoint);
    return null;
  }
}
