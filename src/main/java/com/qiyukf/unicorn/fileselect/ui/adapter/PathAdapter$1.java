/*
 * Click handler for one row of a file list: for a regular file it flips the row's checkbox, then
 * reports the row position to the outer adapter's click listener. onClick does not run that body
 * itself; it packs the listener, the view and a join point into a closure and hands it to
 * TrackPointAspect.clickFilterHook.
 */
package com.qiyukf.unicorn.fileselect.ui.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class PathAdapter$1 implements View.OnClickListener {
    PathAdapter$1(PathAdapter adapter, File file, PathAdapter.ViewHolder viewHolder, int i) {
        this.outer = adapter;
        this.file = file;
        this.holder = viewHolder;
        this.position = i;
    }
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PathAdapter outer;
    final File file;
    final PathAdapter.ViewHolder holder;
    final int position;

    static {
        // Builds the method-execution static part once per class, and every onClick reuses it when
        // making its join point.
        Factory factory = new Factory("PathAdapter.java", PathAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.qiyukf.unicorn.fileselect.ui.a.a$1", "android.view.View", "arg0", "", "void"), 104);
    }

    /**
     * The toggle comes first so the adapter's listener sees the new checked state; directories
     * skip the toggle but still report the click.
     */
    static final void onClick_aroundBody0(PathAdapter$1 listener, View view, JoinPoint joinPoint) {
        if (listener.file.isFile()) {
            listener.holder.checkBox.setChecked(!listener.holder.checkBox.isChecked());
        }
        listener.outer.clickListener.click(listener.position);
    }

    @Override
    public final void onClick(View view) {
        // The click is routed through the tracking aspect's click filter.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] closureArgs = {this, view, joinPoint};
            aspect.clickFilterHook(new PathAdapter$1$AjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Throws any Throwable unchanged, checked ones included, without wrapping it; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
