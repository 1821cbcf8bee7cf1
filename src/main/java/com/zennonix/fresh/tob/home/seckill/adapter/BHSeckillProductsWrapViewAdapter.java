/*
 * Binds each seckill product card in the wrap view's list from a second-level model: rounded
 * image, name, prices, a tag and a state button. A single click listener per holder covers both
 * the whole card and the commit button.
 */
package com.zennonix.fresh.tob.home.seckill.adapter;

import android.content.Context;

import com.zennonix.fresh.tob.home.R;
import com.zennonix.fresh.tob.home.seckill.view.BHStatesBtn;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

/**
 * Description :限时秒杀适配器
 */
public class BHSeckillProductsWrapViewAdapter extends PUAdapter<PUAssemblySecondHierarchyModel> {

    public BHSeckillProductsWrapViewAdapter(Context mContext, int layoutId) {
        super(mContext, layoutId);
    }

    @Override
    public void bindPUViewHolder(PUViewHolder holder, PUAssemblySecondHierarchyModel model, int position) {
        // The corner radius is 10 dp turned into pixels; at density 3.0 that is 30.
        holder.setGlideImageURIRoundCorner(R.id.image_imv, model.img_url, Math.round(PUScreenSingleton.getInstance().density * 10), R.drawable.placeholder_imv);
        holder.setText(R.id.name_txt, model.name);
        holder.setText(R.id.price_txt, model.sale_priceSpannableString);
        holder.setText(R.id.market_price_txt, model.thirdSpannableString);
        holder.setText(R.id.tag_txt, model.third_txt);
        // Status "0" shows third_txt as the tag and any other status shows name_tag; a null status
        // throws NullPointerException here.
        if (model.status.equals("0")) {
            holder.setText(R.id.tag_txt, model.third_txt);
        } else {
            holder.setText(R.id.tag_txt, model.name_tag);
        }
        BHStatesBtn statesBtn = (BHStatesBtn) holder.getView(R.id.commit_btn);
        // The position is recorded on the model before the state button reads that model.
        model.position = position;
        statesBtn.refresh(model);
    }

    @Override
    public void createPUViewHolder(PUViewHolder holder) {
        // Built once per holder; the listener reads the holder's current position at click time,
        // so it stays correct after rows move.
        BHSeckillProductsWrapViewAdapter$1 clickListener = new BHSeckillProductsWrapViewAdapter$1(this, holder);
        holder.setOnClickListener(R.id.commit_btn, clickListener);
        holder.setOnClickListener(R.id.main_conlay, clickListener);
    }
}
