/*
 * AspectJ around-closure that runs the original click body of ImgLinearView$2 when the aspect
 * proceeds, using the listener, view and join point stored in its state array.
 */
package com.zennonix.fresh.tob.common.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImgLinearView$2$AjcClosure1 extends AroundClosure {
   public ImgLinearView$2$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ImgLinearView$2.onClick_aroundBody0((ImgLinearView$2) state[0], (View) state[1], (JoinPoint) state[2]);
      return null;
   }
}
