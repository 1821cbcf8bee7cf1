/*
 * Lets the aspect resume a title link click: run ignores its arguments, unpacks state as listener,
 * view and join point, in that order, and calls the click body.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PUViewTitleClickClosure extends AroundClosure {
   public PUViewTitleClickClosure(Object[] args) {
   super(args);
}
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      PUViewTitleClickListener.onClickBody((PUViewTitleClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
      return null;
   }
}
