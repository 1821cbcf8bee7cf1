/*
 * Adapter for a horizontal row of picture cells whose width the caller chooses. Each cell's width
 * is fixed from mItemWidth when its holder is created, the image is loaded with Glide at bind
 * time, and taps on the image go to ColumnPicsClickListener.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

public class PUViewHorizontalScrollColumnPicsAdapter extends PUAdapter<PUAssemblySecondHierarchyModel> {
    /**
     * Read only in createPUViewHolder, so set must be called before holders are created; holders
     * made earlier keep their old width. It is zero until set.
     */
    private int mItemWidth;

    public PUViewHorizontalScrollColumnPicsAdapter(Context context, int viewType) {
        super(context, viewType);
    }

    @Override
    public void createPUViewHolder(PUViewHolder holder) {
        View customeView = holder.getView(R.id.custom_main_conlay);
        // The new params start from the current view's width and height; only the width is then
        // replaced.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(customeView.getLayoutParams());
        layoutParams.width = mItemWidth;
        customeView.setLayoutParams(layoutParams);
        holder.getView(R.id.content_sdv).setOnClickListener(new ColumnPicsClickListener(this, holder));
    }

    @Override
    public void bindPUViewHolder(PUViewHolder holder, PUAssemblySecondHierarchyModel model, int position) {
        ImageView contentView = (ImageView) holder.getView(R.id.content_sdv);
        // RESOURCE caches the decoded, transformed image on disk rather than the source data.
        Glide.with(mContext).load(model.img_url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(contentView);
    }

    public void set(int itemWidth) {
        this.mItemWidth = itemWidth;
    }

}
