/*
 * Handles clicks on the About screen's update row by passing each click to
 * TrackPointAspect.clickFilterHook as an AroundClosure. The real body, onClick_aroundBody0, runs
 * only when that closure runs. The body calls update() when the provider reports an update,
 * otherwise calls startServiceFromUpdateWork with the activity, and does nothing without a
 * provider.
 */
package com.zennonix.fresh.tob.me.activity;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AboutActivity$2 implements View.OnClickListener{
    final AboutActivity activity;

    AboutActivity$2(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            TrackPointAspect.aspectOf().clickFilterHook(new AboutActivity$2$AjcClosure1(new Object[]{this, v, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the caught Throwable as it is, checked or not, through an unchecked cast to the
        // erased type T. It never returns, so the caller's throw only satisfies the compiler.
        throw (T) thrown;
    }

    static final void onClick_aroundBody0(AboutActivity$2 listener, View v, JoinPoint joinPoint) {
        if (listener.activity.iMainProvider != null)
            if (listener.activity.iMainProvider.isUpdate())
                listener.activity.iMainProvider.update();
            else
                listener.activity.iMainProvider.startServiceFromUpdateWork(listener.activity);
    }
     /**
      * Sits before the static block because static initializers run in textual order. Placed after
      * the block, this null would overwrite the value that ajc$preClinit sets.
      */
     private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit(){
        Factory factory = new Factory("AboutActivity.java", AboutActivity$2.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.me.activity.AboutActivity$2", "android.view.View", "v", "", "void"), 87);
    }
}
