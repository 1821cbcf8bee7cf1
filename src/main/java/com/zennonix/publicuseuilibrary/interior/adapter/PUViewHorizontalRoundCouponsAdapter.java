/*
 * Binds round coupon items for a horizontal list, each showing a progress bar sized from the model
 * and three texts. Unlike the coupon card adapter, it applies the item width in
 * createPUViewHolder. setItemWidth must therefore be called before holders are created, and
 * holders that already exist keep the width they had.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

public class PUViewHorizontalRoundCouponsAdapter extends PUAdapter<PUAssemblySecondHierarchyModel> {
    private int mItemWidth;

    public PUViewHorizontalRoundCouponsAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public void createPUViewHolder(PUViewHolder puViewHolder) {
        View mainConlay = puViewHolder.getView(R.id.main_conlay);
        // The width is 0 if setItemWidth was never called.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mainConlay.getLayoutParams());
        layoutParams.width = mItemWidth;
        mainConlay.setLayoutParams(layoutParams);

        puViewHolder.setOnClickListener(R.id.main_conlay, new PUViewHorizontalRoundCouponsAdapterClickListener(this, puViewHolder));

    }

    @Override
    public void bindPUViewHolder(PUViewHolder puViewHolder, PUAssemblySecondHierarchyModel model, int position) {
        View progressBarView = puViewHolder.getView(R.id.progress_red_reuse_view);
        // Below 0.05 the bar is hidden: a percent of 0.03 hides it, and 0.4 shows it at
        // model.width. INVISIBLE keeps the bar's space in the layout. Because holders are reused,
        // each branch resets visibility for the current item.
        if (model.percent >= 0.05f) {
            puViewHolder.setVisibility(R.id.progress_red_reuse_view, View.VISIBLE);
            // Edits the view's existing params object in place, using the width precomputed in the
            // model.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) progressBarView.getLayoutParams();
            layoutParams.width = model.width;
        } else {
            puViewHolder.setVisibility(R.id.progress_red_reuse_view, View.INVISIBLE);
        }
        puViewHolder.setText(R.id.action_reuse_txt, model.thirdSpannableString);
        puViewHolder.setText(R.id.coupon_price_reuse_txt, model.sale_priceSpannableString);
        puViewHolder.setText(R.id.coupon_condition_reuse_txt, model.name_tag);
    }

    public void setItemWidth(int itemWidth) {
        this.mItemWidth = itemWidth;
    }
}
