/*
 * Handles a tap on a whole order row by reporting the row's order and position to the adapter's
 * item click listener. As with the refund button, onClick wraps the real work in a
 * RootClickClosure passed to TrackPointAspect.clickFilterHook. The report happens only when that
 * closure runs, and the join point's static part is built once at class load.
 */
package com.zennonix.fresh.tob.materials.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.materials.bean.MaterialsOrder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RootClickListener implements View.OnClickListener {

    final MaterialsListBindAdapter outer;
    final MaterialsOrder item;
    /**
     * Captured when the row was bound, so this is the bind-time position, not one looked up at
     * click time.
     */
    final int position;

    RootClickListener(MaterialsListBindAdapter outer, MaterialsOrder item, int position) {
        this.outer = outer;
        this.item = item;
        this.position = position;
    }

    // The click is routed through the click-filter aspect, which invokes onClick_aroundBody0.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.clickFilterHook(new RootClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the hook throws, checked or not, as is through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(RootClickListener listener, View view, JoinPoint joinPoint) {
        // With no listener set, the tap does nothing.
        if(listener.outer.mItemClickListener != null) {
            listener.outer.mItemClickListener.onItemClick(listener.item, listener.position);
        }

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    static {
        ajc$preClinit();
    }
    /**
     * Called from the static initializer, so ajc$tjp_0 is set before any onClick passes it to
     * makeJP.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MaterialsListBindAdapter.java", RootClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.materials.adapter.RootClickListener", "android.view.View", "v", "", "void"), 65);
    }
}
