/*
 * AspectJ around-closure that runs the original click body of ImgLinearView$1 when the aspect
 * proceeds, using the listener, view and join point stored in its state array.
 */
package com.zennonix.fresh.tob.common.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImgLinearView$1$AjcClosure1 extends AroundClosure {
   public ImgLinearView$1$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ImgLinearView$1.onClick_aroundBody0((ImgLinearView$1) state[0], (View) state[1], (JoinPoint) state[2]);
      return null;
   }
}
