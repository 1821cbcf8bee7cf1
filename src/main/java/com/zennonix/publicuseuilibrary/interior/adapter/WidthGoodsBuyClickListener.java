/*
 * Handles a click on the bottom-right image of a PUViewWrapWidthGoodsAdapter row. onClick builds
 * an AspectJ join point from the static clickPoint, wraps it with the listener and view in a
 * WidthGoodsBuyClickClosure, and hands that to TrackPointAspect.clickFilterHook. handleClick runs
 * when the closure's run is called. It reads the holder's current position and sends
 * Product_Click_Add_Cart with that item's model to the adapter's listener.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 点击事件<br/>
 * 经TrackPointAspect过滤后执行<br/>
 */
class WidthGoodsBuyClickListener implements View.OnClickListener{

    /**
     * Adapter and holder are kept so handleClick can reach the data list and the live position.
     */
    final PUViewWrapWidthGoodsAdapter adapter;
    final PUViewHolder holder;
    WidthGoodsBuyClickListener(PUViewWrapWidthGoodsAdapter adapter,PUViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }
    
    @Override
    public void onClick(View v) {
        try {
            // clickPoint is already set, because the static block runs at class load before any
            // instance exists.
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            aspect.clickFilterHook(new WidthGoodsBuyClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable is rethrown unchanged, including checked ones; the outer throw only
            // ends the branch.
            throw sneakyThrow(throwable);
        }
    }

    //点击右下角购物车
    static final void handleClick(WidthGoodsBuyClickListener listener, View v, JoinPoint joinPoint) {
        // Resolved at click time; a negative position means the holder has no current item, so
        // nothing is sent.
        int position = listener.holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        PUAssemblySecondHierarchyModel model = listener.adapter.mDatas.get(position);
        if (listener.adapter.mListener != null)
        {
            // The model gets its position only when a listener exists, so the receiver knows which
            // row's cart image was tapped.
            model.position = position;
            listener.adapter.mListener.eventSend(PUEventType.Product_Click_Add_Cart, model);
        }
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
    
    /**
     * One static part shared by every join point this listener builds.
     */
    private static JoinPoint.StaticPart clickPoint;
    
    static {
        // These strings describe the onClick signature to AspectJ, so the aspect sees the file and
        // declaring type named here rather than this class's name.
        Factory factory = new Factory("PUViewWrapWidthGoodsAdapter.java", WidthGoodsBuyClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.zennonix.publicuseuilibrary.interior.adapter.PUViewWrapWidthGoodsAdapter$2", "android.view.View", "view", "", "void"), 56);
    }
}
