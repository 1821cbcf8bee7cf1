/*
 * Click handler that reports a fixed row position to the outer adapter's click listener, with no
 * checkbox change. Like the file-row handler, onClick wraps itself, the view and a join point into
 * a closure passed to TrackPointAspect.clickFilterHook rather than calling the body directly.
 */
package com.qiyukf.unicorn.fileselect.ui.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class PathAdapter$2 implements View.OnClickListener {
    PathAdapter$2(PathAdapter adapter, int i) {
        this.outer = adapter;
        this.position = i;
    }
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PathAdapter outer;
    final int position;

    static {
        Factory factory = new Factory("PathAdapter.java", PathAdapter$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.qiyukf.unicorn.fileselect.ui.a.a$2", "android.view.View", "arg0", "", "void"), 114);
    }

    /**
     * The position is the value given to the constructor and is not read again at click time.
     */
    static final void onClick_aroundBody0(PathAdapter$2 listener, View view, JoinPoint joinPoint) {
        listener.outer.clickListener.click(listener.position);
    }

    @Override
    public final void onClick(View view) {
        // The click is routed through the tracking aspect's click filter.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] closureArgs = {this, view, joinPoint};
            aspect.clickFilterHook(new PathAdapter$2$AjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Rethrows the caught Throwable as it is, checked or not, with nothing wrapped around it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
