/*
 * Adapter for a horizontal row of pictures: each cell shows the model's img_url through the
 * holder's Glide helper, and taps on the image go to PicsClickListener, which is attached once per
 * holder at creation rather than on every bind.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.content.Context;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

public class PUViewHorizontalScrollPicsAdapter extends PUAdapter<PUAssemblySecondHierarchyModel> {

    public PUViewHorizontalScrollPicsAdapter(Context context, int viewType) {
        super(context, viewType);
    }

    @Override
    public void createPUViewHolder(PUViewHolder holder) {
        holder.getView(R.id.content_sdv).setOnClickListener(new PicsClickListener(this, holder));
    }

    @Override
    public void bindPUViewHolder(PUViewHolder holder, PUAssemblySecondHierarchyModel model, int position) {
        holder.setGlideImageURI(R.id.content_sdv, model.img_url);
    }
}
