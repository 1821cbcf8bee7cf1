/*
 * Closure passed to the tracking aspect's click hook for the custom-size item's cart button click.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PUViewCustomSizeHorizontalScrollAdapter$2$AjcClosure1 extends AroundClosure {
  public PUViewCustomSizeHorizontalScrollAdapter$2$AjcClosure1(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Indices match the array built in onClick, {this, v, joinPoint}, so the two must change
    // together.
    PUViewCustomSizeHorizontalScrollAdapter$2.onClick_aroundBody0((PUViewCustomSizeHorizontalScrollAdapter$2)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
