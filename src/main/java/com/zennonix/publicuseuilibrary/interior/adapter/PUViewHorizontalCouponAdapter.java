/*
 * Binds coupon-style cards for a horizontal list: each card is given a shared width, a shared
 * background color and image, the model's texts, and one shared right-hand label. The four setters
 * only store values that bindPUViewHolder reads, so they must be called before items are bound (or
 * the list is refreshed) to take effect. Clicks on the card go through a
 * PUViewHorizontalCouponAdapterClickListener that is attached once per holder.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

public class PUViewHorizontalCouponAdapter extends PUAdapter<PUAssemblySecondHierarchyModel> {
    /**
     * Shared by every item and read on each bind; until the setters run, the drawable and text are
     * null and the width and color are 0.
     */
    private Drawable mBgDrawable;
    private int mItemWidth,mBgColor;
    private String mRightTxt;

    public PUViewHorizontalCouponAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public void createPUViewHolder(PUViewHolder puViewHolder) {
        // Attached when the holder is created rather than on bind, so one listener serves every
        // item the holder later shows; the listener looks up the current position when the click
        // happens.
        puViewHolder.setOnClickListener(R.id.item_conLay, new PUViewHorizontalCouponAdapterClickListener(this, puViewHolder));

    }

    @Override
    public void bindPUViewHolder(PUViewHolder puViewHolder, PUAssemblySecondHierarchyModel model, int position) {
        View conlay = puViewHolder.getView(R.id.item_conLay);
        // Builds new params from the current ones and replaces only the width, so every card gets
        // mItemWidth.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(conlay.getLayoutParams());
        layoutParams.width = mItemWidth;
        conlay.setLayoutParams(layoutParams);

        //设置背景色
        View bgview = puViewHolder.getView(R.id.bg_view);
        // mutate() gives this view its own drawable state, so recoloring one card does not recolor
        // others that share the background resource; the cast requires that background to be a
        // GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) bgview.getBackground().mutate();
        drawable.setColor(mBgColor);
        puViewHolder.setImageViewSource(R.id.bg2_imv, mBgDrawable);
        puViewHolder.setText(R.id.name_txt, model.name);
        puViewHolder.setText(R.id.right_name_txt, mRightTxt);
        puViewHolder.setText(R.id.letf_name_txt, model.nameSpannableString);
        puViewHolder.setText(R.id.left_tag_txt, model.name_tag);

    }

    public void setItemWidth(int itemWidth) {
        this.mItemWidth = itemWidth;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.mBgColor = backgroundColor;
    }

    public void setBgDrawable(Drawable bgDrawable) {
        this.mBgDrawable = bgDrawable;
    }

    public void setRightTxt(String txt) {
        this.mRightTxt = txt;
    }
}
