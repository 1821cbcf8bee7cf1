/*
 * Binds each item to a layout with a PUViewSeckillTop header and a PUViewWrapDetailListProducts
 * list, both found by id. Both views get the adapter's listener once, when a holder is created. On
 * every bind both get the whole model, in the same order as the other seckill adapters.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.content.Context;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;
import com.zennonix.publicuseuilibrary.interior.view.PUViewSeckillTop;
import com.zennonix.publicuseuilibrary.interior.view.PUViewWrapDetailListProducts;

public class PUViewWrapVerticalSeckillDetailListAdapter extends PUAdapter<PUAssemblySecondHierarchyModel> {

    public PUViewWrapVerticalSeckillDetailListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void createPUViewHolder(PUViewHolder holder) {
        PUViewWrapDetailListProducts wrapBigProducts = (PUViewWrapDetailListProducts) holder.getView(R.id.hssp_puview);
        wrapBigProducts.setEventListener(mListener);
        PUViewSeckillTop seckillTop = (PUViewSeckillTop) holder.getView(R.id.seckill_top_view);
        seckillTop.setEventListener(mListener);
    }

    @Override
    public void bindPUViewHolder(PUViewHolder holder, PUAssemblySecondHierarchyModel model, int position) {
        // Only the hssp_puview and seckill_top_view ids are read, so any other view in the layout
        // keeps whatever state an earlier row left.
        PUViewWrapDetailListProducts wrapBigProducts = (PUViewWrapDetailListProducts) holder.getView(R.id.hssp_puview);
        wrapBigProducts.refresh(model);
        PUViewSeckillTop seckillTop = (PUViewSeckillTop) holder.getView(R.id.seckill_top_view);
        seckillTop.refresh(model);
    }
}
