/*
 * Binds each item to a PUViewSeckillTop header and a PUViewWrapOneRowTwoProducts area, both found
 * by id. The adapter's listener reaches both views once per created holder. Each bind passes the
 * whole model to both refresh calls, so both views read from the same item.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.content.Context;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;
import com.zennonix.publicuseuilibrary.interior.view.PUViewSeckillTop;
import com.zennonix.publicuseuilibrary.interior.view.PUViewWrapOneRowTwoProducts;

/**
 * 秒杀  一行二个商品
 */
public class PUViewWrapVerticalSeckillOneRowTwoAdapter extends PUAdapter<PUAssemblySecondHierarchyModel> {

    public PUViewWrapVerticalSeckillOneRowTwoAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void createPUViewHolder(PUViewHolder holder) {
        PUViewWrapOneRowTwoProducts oneRowTwo = (PUViewWrapOneRowTwoProducts) holder.getView(R.id.hssp_puview);
        // mListener is read when the holder is made, so holders created before a later listener
        // change were given the old value by this call.
        oneRowTwo.setEventListener(mListener);
        PUViewSeckillTop seckillTop = (PUViewSeckillTop) holder.getView(R.id.seckill_top_view);
        seckillTop.setEventListener(mListener);
    }

    @Override
    public void bindPUViewHolder(PUViewHolder holder, PUAssemblySecondHierarchyModel model, int position) {
        PUViewWrapOneRowTwoProducts oneRowTwo = (PUViewWrapOneRowTwoProducts) holder.getView(R.id.hssp_puview);
        oneRowTwo.refresh(model);
        PUViewSeckillTop seckillTop = (PUViewSeckillTop) holder.getView(R.id.seckill_top_view);
        seckillTop.refresh(model);
    }
}
