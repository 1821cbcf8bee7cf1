/*
 * Shows a list of image items, each an image with an optional caption, and reports image taps.
 * createPUViewHolder adds one listener per holder, and that listener reads the row position at tap
 * time, so a reused holder needs no new listener. bindPUViewHolder sets the image height, loads
 * the URL and shows or hides the caption for each row.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

public class PUViewWrapImagesOneRowThreeAdapter extends PUAdapter<PUAssemblySecondHierarchyModel> {

    public PUViewWrapImagesOneRowThreeAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void createPUViewHolder(final PUViewHolder holder) {
        holder.setOnClickListener(R.id.custom_sdv, new PUViewWrapImagesOneRowThreeAdapter$1(this, holder));
    }

    @Override
    public void bindPUViewHolder(PUViewHolder holder, PUAssemblySecondHierarchyModel model, int position) {
        ImageView customSDV = (ImageView) holder.getView(R.id.custom_sdv);
        // Copying the current params keeps the layout's constraints and changes only the height,
        // which is taken from model.height in pixels.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(customSDV.getLayoutParams());
        params.height = model.height;
        customSDV.setLayoutParams(params);
        Glide.with(mContext).load(model.img_url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(customSDV);
        // The caption is hidden when name is null or empty. Both branches set visibility because a
        // reused holder may still show the previous row's state.
        if (TextUtils.isEmpty(model.name)) {
            holder.setVisibility(R.id.name_txt, View.GONE);
        } else {
            holder.setVisibility(R.id.name_txt, View.VISIBLE);
            holder.setText(R.id.name_txt, model.name);
        }
    }
}
