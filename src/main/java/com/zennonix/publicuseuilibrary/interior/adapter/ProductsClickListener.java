/*
 * Handles taps on a whole product card, sending each tap through a tracking aspect first. onClick
 * builds a join point, wraps this listener, the view and the join point in a ProductsClickClosure,
 * and hands it to clickFilterHook. handleClick runs only when that closure is run. It looks up the
 * tapped product by the holder's current adapter position and reports an item click to the
 * adapter's listener.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyThirdHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductsClickListener implements View.OnClickListener {
    final PUViewHorizontalScrollProductsAdapter adapter;
    final PUViewHolder holder;
    /**
     * Filled once by the static initializer and reused for every click; it describes an execution
     * of onClick taking one View and returning void.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    ProductsClickListener(PUViewHorizontalScrollProductsAdapter adapter, PUViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    private static final void ajc$preClinit() {
        Factory factory = new Factory("PUViewHorizontalScrollProductsAdapter.java", ProductsClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.publicuseuilibrary.interior.adapter.PUViewHorizontalScrollProductsAdapter$1", "android.view.View", "view", "", "void"), 31);
    }

    //切面
    @Override
    public void onClick(View v) {
        try {
            JoinPoint jointPoint = Factory.makeJP(ajc$tjp_0, this, this, v);

            TrackPointAspect aspectOf = TrackPointAspect.aspectOf();
            // linkClosureAndJoinPoint returns a ProceedingJoinPoint whose proceed calls this
            // closure's run, and so handleClick.
            aspectOf.clickFilterHook(new ProductsClickClosure(new Object[]{this, v, jointPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(ProductsClickListener listener, View v, JoinPoint joinPoint) {
        // A negative position means the holder is detached from any item, so nothing is sent. The
        // position is written into the model before sending so the receiver knows which card was
        // tapped.
        int position = listener.holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        PUAssemblyThirdHierarchyModel model = listener.adapter.mDatas.get(position);
        if (listener.adapter.mListener != null) {
            model.position = position;
            listener.adapter.mListener.eventSend(PUEventType.PageSeckill_HorizontalScroll_ItemClick, model);
        }
    }

    //原样抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast rethrows any Throwable as is; the return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
