/*
 * Binds coupon cards from second-level models. Each holder gets its left background color and a
 * click listener once, at creation, and each bind then fills three text views from the model.
 * Clicks go through WrapCouponClickListener, which sends the model's own event type.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.content.Context;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

/**
 * 优惠券卡片布局
 */
public class PUViewWrapCouponAdapter extends PUAdapter<PUAssemblySecondHierarchyModel> {

    /**
     * Read only in createPUViewHolder, so setLeftBgColor must be called before holders are created
     * to affect them; it is 0 until set.
     */
    private int mLeftBgColor;

    public PUViewWrapCouponAdapter(Context context, int modelResId) {
        super(context, modelResId);
    }

    @Override
    public void createPUViewHolder(PUViewHolder holder) {
        holder.setBackgroundColor(R.id.left_bg_view,mLeftBgColor);
        holder.setOnClickListener(R.id.main_conlay, new WrapCouponClickListener(this, holder));
    }

    @Override
    public void bindPUViewHolder(PUViewHolder holder, PUAssemblySecondHierarchyModel model, int position) {
        holder.setText(R.id.left_center_txt, model.nameSpannableString);
        holder.setText(R.id.top_center_txt, model.name);
        holder.setText(R.id.bottom_center_txt, model.name_tag);
    }

    public void setLeftBgColor(int leftBgColor) {
        mLeftBgColor = leftBgColor;
    }
}
