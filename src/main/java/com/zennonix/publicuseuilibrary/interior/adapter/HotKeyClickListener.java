/*
 * Handles taps on a search hot-keyword cell. onClick packs a fresh join point, the listener and
 * the view into a HotKeyClickClosure and passes it to TrackPointAspect.clickFilterHook.
 * onClickBody is reached only through that closure. It looks up the tapped keyword model by the
 * holder's adapter position and sends PageSearch_Click_HotKey.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HotKeyClickListener implements View.OnClickListener {
    final PUViewSearchHotKeysAdapter adapter;
    final PUViewHolder holder;

    /**
     * Created once at class load and shared by all instances; each tap builds its own join point
     * from it.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("PUViewSearchHotKeysAdapter.java", HotKeyClickListener.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.zennonix.publicuseuilibrary.interior.adapter.HotKeyClickListener", "android.view.View", "v", "", "void"), 25);
    }

    HotKeyClickListener(PUViewSearchHotKeysAdapter adapter, PUViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            TrackPointAspect aspectOf = TrackPointAspect.aspectOf();
            Object[] state = new Object[]{this, v, joinPoint};
            // The array order must match the casts in HotKeyClickClosure.run.
            aspectOf.clickFilterHook(new HotKeyClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onClickBody(HotKeyClickListener listener, View view, JoinPoint joinPoint) {
        int position = listener.holder.getAdapterPosition();
        // A negative position is treated as no row, so the tap is dropped before mDatas is
        // indexed.
        if (position < 0) {
            return;
        }
        PUAssemblySecondHierarchyModel model = listener.adapter.mDatas.get(position);
        model.position = position;
        // The position stored in the model tells the receiver which keyword was tapped. mListener
        // is used directly and must be set before keywords can be tapped.
        listener.adapter.mListener.eventSend(PUEventType.PageSearch_Click_HotKey, model);//热词点击
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
