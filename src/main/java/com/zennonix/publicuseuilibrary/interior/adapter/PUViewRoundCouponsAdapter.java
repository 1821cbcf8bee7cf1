/*
 * Binds PUAssemblySecondHierarchyModel coupons into cards. createPUViewHolder attaches one
 * CouponClickListener to the whole card. bindPUViewHolder copies the model's amount, name,
 * remaining-progress bar, price and condition text into the views.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

public class PUViewRoundCouponsAdapter extends PUAdapter<PUAssemblySecondHierarchyModel> {
    public PUViewRoundCouponsAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void createPUViewHolder(PUViewHolder holder) {
        holder.setOnClickListener(R.id.main_conlay, new CouponClickListener(this, holder));
    }

    @Override
    public void bindPUViewHolder(PUViewHolder holder, PUAssemblySecondHierarchyModel model, int position) {
        //金钱数
        if (!TextUtils.isEmpty(model.third_txt))
            holder.setText(R.id.left_txt, model.third_txt);
        else
            holder.setText(R.id.left_txt, "");
        //条件
        if (!TextUtils.isEmpty(model.name))
            holder.setText(R.id.coupon_name_txt, model.name);
        else
            holder.setText(R.id.coupon_name_txt, "");
        //剩余
        View tlrv = holder.getView(R.id.progress_red_reuse_view);
        // Below 2% the red bar is hidden. Otherwise its width is taken as given from model.width
        // and is not computed from percent here.
        if (model.percent >= 0.02f) {
            //显示红色进度条
            holder.setVisibility(R.id.progress_red_reuse_view, View.VISIBLE);
            //红色进度条
            ((ConstraintLayout.LayoutParams) tlrv.getLayoutParams()).width = model.width;
        } else {
            //隐藏红色进度条
            holder.setVisibility(R.id.progress_red_reuse_view, View.INVISIBLE);
        }
        //剩余文案
        holder.setText(R.id.action_reuse_txt, model.thirdSpannableString);

        //合计价格
        holder.setText(R.id.coupon_price_reuse_txt, model.sale_priceSpannableString);
        //说明
        holder.setText(R.id.coupon_condition_reuse_txt, model.name_tag);

    }
}
