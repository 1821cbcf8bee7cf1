/*
 * Follows the same flow as the seckill horizontal-scroll adapter but uses the round view variants:
 * a PUViewSeckillTopRound header and a PUViewHorizontalScrollProductsRound strip, both found by
 * id. Both views get the listener when the holder is created. Each bind sends the whole model to
 * the header and only thirdDatas to the strip.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.content.Context;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;
import com.zennonix.publicuseuilibrary.interior.view.PUViewHorizontalScrollProductsRound;
import com.zennonix.publicuseuilibrary.interior.view.PUViewSeckillTopRound;

public class PUViewWrapVerticalSeckillHorScrollRoundAdapter extends PUAdapter<PUAssemblySecondHierarchyModel> {

    public PUViewWrapVerticalSeckillHorScrollRoundAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void createPUViewHolder(PUViewHolder holder) {
        // The layout given to the constructor must hold the Round view types under these ids, or
        // these casts throw ClassCastException.
        PUViewHorizontalScrollProductsRound scrollProducts = (PUViewHorizontalScrollProductsRound) holder.getView(R.id.hssp_puview);
        scrollProducts.setEventListener(mListener);
        PUViewSeckillTopRound seckillTop = (PUViewSeckillTopRound) holder.getView(R.id.seckill_top_view);
        seckillTop.setEventListener(mListener);
    }

    @Override
    public void bindPUViewHolder(PUViewHolder holder, PUAssemblySecondHierarchyModel model, int position) {
        PUViewHorizontalScrollProductsRound scrollProducts = (PUViewHorizontalScrollProductsRound) holder.getView(R.id.hssp_puview);
        scrollProducts.refreshThree(model.thirdDatas);
        PUViewSeckillTopRound seckillTop = (PUViewSeckillTopRound) holder.getView(R.id.seckill_top_view);
        seckillTop.refresh(model);
    }
}
