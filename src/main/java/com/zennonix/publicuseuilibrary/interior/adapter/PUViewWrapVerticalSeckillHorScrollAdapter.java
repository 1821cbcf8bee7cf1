/*
 * Binds each item to a PUViewSeckillTop header above a PUViewHorizontalScrollProducts strip, both
 * found by id. Both views receive the adapter's listener when the holder is created. On bind the
 * header gets the whole model, while the strip gets only its thirdDatas list.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.content.Context;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;
import com.zennonix.publicuseuilibrary.interior.view.PUViewHorizontalScrollProducts;
import com.zennonix.publicuseuilibrary.interior.view.PUViewSeckillTop;

public class PUViewWrapVerticalSeckillHorScrollAdapter extends PUAdapter<PUAssemblySecondHierarchyModel> {

    public PUViewWrapVerticalSeckillHorScrollAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void createPUViewHolder(PUViewHolder holder) {
        PUViewHorizontalScrollProducts scrollProducts = (PUViewHorizontalScrollProducts) holder.getView(R.id.hssp_puview);
        // This is set at creation rather than per bind because mListener is one adapter-wide
        // value, the same for every row.
        scrollProducts.setEventListener(mListener);
        PUViewSeckillTop seckillTop = (PUViewSeckillTop) holder.getView(R.id.seckill_top_view);
        seckillTop.setEventListener(mListener);
    }

    @Override
    public void bindPUViewHolder(PUViewHolder holder, PUAssemblySecondHierarchyModel model, int position) {
        PUViewHorizontalScrollProducts scrollProducts = (PUViewHorizontalScrollProducts) holder.getView(R.id.hssp_puview);
        // The strip sees only the nested thirdDatas list and never the parent model's own fields.
        scrollProducts.refreshThree(model.thirdDatas);
        PUViewSeckillTop seckillTop = (PUViewSeckillTop) holder.getView(R.id.seckill_top_view);
        seckillTop.refresh(model);
    }
}
