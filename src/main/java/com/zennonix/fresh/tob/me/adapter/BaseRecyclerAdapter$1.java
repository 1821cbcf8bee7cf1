/*
 * Click handler attached to each bound data row of BaseRecyclerAdapter, keeping the adapter, the
 * data index and the item captured at bind time. A click does not reach the item listener
 * directly. onClick wraps the work in BaseRecyclerAdapter$1$AjcClosure1 and passes it to
 * TrackPointAspect. Only when that closure runs does onClick_aroundBody0 pass position and data to
 * the adapter's mListener.
 */
package com.zennonix.fresh.tob.me.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BaseRecyclerAdapter$1 implements View.OnClickListener {

    private static JoinPoint.StaticPart joinPointStaticPart;

    final BaseRecyclerAdapter adapter;
    final int position;
    final Object data;

    BaseRecyclerAdapter$1(BaseRecyclerAdapter adapter, int position, Object data) {
        this.adapter = adapter;
        this.position = position;
        this.data = data;
    }

    static {
        // Built once when the class loads, so every click reuses this static description and adds
        // only the instance and the view each time.
        Factory factory = new Factory("BaseRecyclerAdapter.java", BaseRecyclerAdapter$1.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.me.adapter.BaseRecyclerAdapter$1", "android.view.View", "v", "", "void"), 73);
    }

    static final void onClick_aroundBody0(BaseRecyclerAdapter$1 listener, View view, JoinPoint joinPoint) {
        // mListener is read when the click is handled, so the listener in place at that moment is
        // called, not necessarily the one present at bind time.
        listener.adapter.mListener.onItemClick(listener.position, listener.data);
    }

    // The click is routed through the tracking aspect, which decides whether to proceed.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            TrackPointAspect.aspectOf().clickFilterHook((new BaseRecyclerAdapter$1$AjcClosure1(new Object[]{this, view, joinPoint})).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared return type lets callers write throw rethrow(...), but this line always
        // throws first.
        throw (T) thrown;
    }
}
