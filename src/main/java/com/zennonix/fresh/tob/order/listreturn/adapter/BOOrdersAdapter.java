/*
 * Shows the goods inside one order row: each second-level model supplies an image, name, price and
 * count, plus an extra material line and third text when its isOther flag is set. A click listener
 * on the row's container is attached once per holder and finds the model at click time.
 */
package com.zennonix.fresh.tob.order.listreturn.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

public class BOOrdersAdapter extends PUAdapter<PUAssemblySecondHierarchyModel> {
    public BOOrdersAdapter(Context mContext, int layout) {
        super(mContext, layout);
    }

    @Override
    public void createPUViewHolder(PUViewHolder holder) {
        holder.setOnClickListener(R.id.main_conlay, new OrdersClickListener(this, holder));
    }

    @Override
    public void bindPUViewHolder(PUViewHolder holder, PUAssemblySecondHierarchyModel data, int position) {
        ImageView goodsImv = (ImageView) holder.getView(R.id.goods_imv);
        CommonBindingAdapter.loadWrap10Image(goodsImv,data.img_url);

        holder.setText(R.id.name_txt, data.name);
        holder.setText(R.id.price_txt, data.sale_priceSpannableString);
        //份数
        holder.setText(R.id.number_txt, data.name_tag);
        // Both branches set every view they touch, so a recycled holder from an isOther row does
        // not keep its material line or third text when it is reused for a plain row.
        if (data.isOther) {
            holder.setVisibility(R.id.material_txt, View.VISIBLE);
            holder.setText(R.id.material_txt, data.thirdSpannableString);
            holder.setText(R.id.third_txt, data.third_txt);
        } else {
            holder.setVisibility(R.id.material_txt, View.GONE);
            holder.setText(R.id.third_txt, "");
        }
    }

}
