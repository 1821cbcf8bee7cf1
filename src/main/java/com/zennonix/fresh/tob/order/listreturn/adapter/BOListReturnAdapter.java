/*
 * Binds each return-list row to its first-level model. A nested goods list view gets the whole
 * model, several text views get fields of it, and the process button's label comes from the
 * model's spare object. The button's click listener is set once when the holder is created and
 * looks up the row's model only at click time, so a recycled holder needs no new listener.
 */
package com.zennonix.fresh.tob.order.listreturn.adapter;

import android.view.View;
import android.widget.Button;

import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.listreturn.view.BOViewOrders;
import com.zennonix.publicuseuilibrary.exterior.adapter.IPUAssemblyUserViewType;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyUserAdapter;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyViewHolder;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;

import java.util.List;

public class BOListReturnAdapter extends PUAssemblyUserAdapter {
    public BOListReturnAdapter(List<PUAssemblyFirstHierarchyModel> mDatas,
                               IPUAssemblyUserViewType mViewType,
                               IPUEventListener mListener) {
        super(mDatas, mViewType, mListener);
    }

    public BOListReturnAdapter(IPUAssemblyUserViewType mViewType, IPUEventListener mListener) {
        super(mViewType, mListener);
    }

    /**
     * Attaching the listener here rather than in bind keeps one listener per holder for its whole
     * life.
     */
    @Override
    public void createPUViewHolder(PUAssemblyViewHolder holder, int viewType) {
        ((Button) holder.getView(R.id.process_btn)).setOnClickListener(new ListReturnClickListener(this, holder));
    }

    @Override
    public void bindPUViewHolder(PUAssemblyViewHolder holder, PUAssemblyFirstHierarchyModel data, int position) {
        BOViewOrders goodsOrders = (BOViewOrders) holder.getView(R.id.goods_list);
        goodsOrders.refresh(data);
        holder.setText(R.id.order_time_txt, data.img_url_2);
        holder.setText(R.id.order_num_txt, data.name);
        holder.setText(R.id.order_state_txt, data.name_tag);
        holder.setText(R.id.order_money_txt, data.third_txt);
        // spareObj must hold a String or null; any other type throws ClassCastException here.
        holder.setText(R.id.process_btn, (String) data.spareObj);
        holder.setVisibility(R.id.order_state_2_txt, data.isOther ? View.VISIBLE : View.GONE);

    }
}
