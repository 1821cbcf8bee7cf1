/*
 * Click listener for the video player's back button. onClick creates a join point for the click,
 * stores the listener, view and join point in a closure and passes it to
 * TrackPointAspect.clickFilterHook. When the closure runs, onClickBody finishes the owning
 * activity.
 */
package com.zennonix.fresh.tob.detail.activity;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class VideoPlayActivity$1
  implements View.OnClickListener {
  /**
   * Created once when the class loads and reused by every click, because it describes onClick
   * itself rather than a single call.
   */
  private static JoinPoint.StaticPart clickPoint = null;
  final  VideoPlayActivity activity;

  static {
    initPoints();
  }

  private static void initPoints() {
    Factory factory = new Factory("VideoPlayActivity.java", VideoPlayActivity$1.class);
    clickPoint = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "onClick", "com.zennonix.fresh.tob.detail.activity.VideoPlayActivity$1", "android.view.View", "v", "", "void"), 101);
  }

  VideoPlayActivity$1 (VideoPlayActivity activity){
    this.activity = activity;
  }

  /**
   * The view and join point are not used here; closing the screen needs only the activity.
   */
  static final void onClickBody (VideoPlayActivity$1 listener, View v, JoinPoint joinPoint){
    listener.activity.finish ();
  }

  @Override
  public  void onClick(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP (clickPoint, this, this, view);
      TrackPointAspect aspect = TrackPointAspect.aspectOf();
      Object[] state = {this, view, joinPoint};
      // The click body runs through the aspect's click filter
      aspect.clickFilterHook(new VideoPlayActivity$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable from the advice without wrapping it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
