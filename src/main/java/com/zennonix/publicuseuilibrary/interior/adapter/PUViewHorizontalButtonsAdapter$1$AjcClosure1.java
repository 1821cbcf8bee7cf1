/*
 * Closure passed to the tracking aspect's click hook for a horizontal button tap.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PUViewHorizontalButtonsAdapter$1$AjcClosure1 extends AroundClosure {
  public PUViewHorizontalButtonsAdapter$1$AjcClosure1(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Reads the same order onClick packs: {this, view, joinPoint}.
    PUViewHorizontalButtonsAdapter$1.onClick_aroundBody0((PUViewHorizontalButtonsAdapter$1)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
