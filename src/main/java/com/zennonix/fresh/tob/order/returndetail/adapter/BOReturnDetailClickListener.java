/*
 * Handles taps on the three return-detail images and sends the shown image URLs, plus the tapped
 * slot number, to the adapter's event listener. onClick does not handle the tap itself. It builds
 * a JoinPoint from the static part prepared when the class loads, then packs the listener, view
 * and join point into a BOReturnDetailClickClosure. It passes that closure to
 * TrackPointAspect.clickFilterHook, which decides whether handleClick runs.
 */
package com.zennonix.fresh.tob.order.returndetail.adapter;

import android.text.TextUtils;
import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyViewHolder;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 图片点击监听，发送图片列表及点击的图片序号
 */
class BOReturnDetailClickListener implements View.OnClickListener {

    /**
     * Static description of the onClick execution, built once in the static initializer and reused
     * for every click's JoinPoint.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    /**
     * Supplies mDatas, to find the tapped row's model, and mListener, to send the result.
     */
    final BOReturnDetailAdapter adapter;
    final PUAssemblyViewHolder holder;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BOReturnDetailAdapter.java", BOReturnDetailClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.zennonix.fresh.tob.order.returndetail.adapter.BOReturnDetailAdapter$1", "android.view.View", "view",
                        "", "void"), 51);
    }

    BOReturnDetailClickListener(BOReturnDetailAdapter adapter, PUAssemblyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    static final void handleClick(BOReturnDetailClickListener listener, View v, JoinPoint point) {
        // Slots hidden for an empty URL are INVISIBLE, so a tap on them sends nothing.
        if(v.getVisibility() == View.VISIBLE) {
            // Reading the position at click time maps a recycled holder to its current row. A
            // negative value means the holder has no adapter position, and the click is dropped.
            int tag = listener.holder.getAdapterPosition();
            if (tag < 0) {
                return;
            }
            PUAssemblyFirstHierarchyModel model = listener.adapter.mDatas.get(tag);
            int scanType = Integer.parseInt((String) v.getTag());
            List<Object> smList = new ArrayList<>();
            if (!TextUtils.isEmpty(model.img_url)) {
                smList.add(model.img_url) ;
            }
            if (!TextUtils.isEmpty(model.img_url_2)) {
                smList.add(model.img_url_2) ;
            }
            if (!TextUtils.isEmpty(model.img_url_3)) {
                smList.add(model.img_url_3) ;
            }
            // The tapped slot number goes last, as a String, after the URLs. If only URLs 1 and 3
            // exist and the view tagged 3 is tapped, the list is [img_url, img_url_3, "3"]. The
            // number is the tag value, not an index into the URL part of the list.
            smList.add( scanType+"");
            listener.adapter.mListener.eventSend(80603,smList);
        }

    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] args = {this, v, point};
            // 点击经埋点切面过滤后再执行
            aspect.clickFilterHook(new BOReturnDetailClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Casting to the inferred type parameter lets a checked throwable from the aspect leave
     * onClick unchanged and unwrapped; the RuntimeException return type only lets the caller write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
