/*
 * Binds each item to a layout with a PUViewSeckillTop header and a PUViewWrapBigProducts product
 * area, both found by id. Both views get the adapter's listener once, when the holder is created.
 * Every bind passes the whole model to both views' refresh.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.content.Context;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;
import com.zennonix.publicuseuilibrary.interior.view.PUViewSeckillTop;
import com.zennonix.publicuseuilibrary.interior.view.PUViewWrapBigProducts;

public class PUViewWrapVerticalSeckillBigAdapter extends PUAdapter<PUAssemblySecondHierarchyModel> {

    public PUViewWrapVerticalSeckillBigAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void createPUViewHolder(PUViewHolder holder) {
        PUViewWrapBigProducts wrapBigProducts = (PUViewWrapBigProducts) holder.getView(R.id.hssp_puview);
        // mListener is read once per created holder, so holders made before a later listener
        // change were given the old value by this call.
        wrapBigProducts.setEventListener(mListener);
        PUViewSeckillTop seckillTop = (PUViewSeckillTop) holder.getView(R.id.seckill_top_view);
        seckillTop.setEventListener(mListener);
    }

    @Override
    public void bindPUViewHolder(PUViewHolder holder, PUAssemblySecondHierarchyModel model, int position) {
        // The casts rely on the layout given to the constructor declaring these view types under
        // these ids.
        PUViewWrapBigProducts wrapBigProducts = (PUViewWrapBigProducts) holder.getView(R.id.hssp_puview);
        wrapBigProducts.refresh(model);
        PUViewSeckillTop seckillTop = (PUViewSeckillTop) holder.getView(R.id.seckill_top_view);
        seckillTop.refresh(model);
    }
}
