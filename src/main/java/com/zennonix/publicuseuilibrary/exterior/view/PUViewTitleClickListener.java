/*
 * Routes clicks on the title's link text through TrackPointAspect before the title reports them.
 * onClick builds a join point, wraps listener, view and join point in a closure and passes it to
 * the aspect's click hook. onClickBody, reached only through that closure, sends the right-text
 * click event with the title's stored model.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PUViewTitleClickListener implements View.OnClickListener {
    final PUViewTitle  title;
    PUViewTitleClickListener(PUViewTitle  title){
        this.title=title;
    }
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint=Factory.makeJP(clickJoinPoint,this,this,view);
            TrackPointAspect aspect=TrackPointAspect.aspectOf();
            PUViewTitleClickClosure closure = new PUViewTitleClickClosure(new Object[]{this, view, joinPoint});
            aspect.clickFilterHook(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    static final void onClickBody(PUViewTitleClickListener listener, View view, JoinPoint point){
        // The payload is the model from the title's latest refresh, or null if none ran; mListener
        // must be set by click time.
        listener.title.mListener.eventSend(PUEventType.PageTitle_RightTextClick,listener.title.mModel);
    }

    // rethrows checked exceptions from the aspect unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

    //JoinPoint
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoint();
    }
    private static void initJoinPoint(){
        Factory factory=new Factory("PUViewTitle.java", PUViewTitleClickListener.class);
        clickJoinPoint=factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick", "com.zennonix.publicuseuilibrary.exterior.view.PUViewTitle$1", "android.view.View", "view", "", "void"),63);
    }
}
