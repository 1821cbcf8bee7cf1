/*
 * Holds a back-button click for the video screen until the aspect runs it. run reads the listener,
 * view and join point from state in that order and calls the listener's click body with them.
 */
package com.zennonix.fresh.tob.detail.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoPlayActivity$1$AjcClosure1 extends AroundClosure {

  public  VideoPlayActivity$1$AjcClosure1 (Object[] args) {
    super(args);
  }

  @Override
  public  Object run (Object[] args) {
    Object[] state = (Object[]) this.state;
    VideoPlayActivity$1 listener = (VideoPlayActivity$1) state[0];
    VideoPlayActivity$1.onClickBody(listener, (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
