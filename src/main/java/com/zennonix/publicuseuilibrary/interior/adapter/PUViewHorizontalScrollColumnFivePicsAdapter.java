/*
 * Binds picture items for a horizontally scrolling row. The container is sized to the stored width
 * when each holder is created, and binding only loads the model's img_url into the inner content
 * image. Because the width is applied at creation, set must be called before holders are created;
 * existing holders keep their earlier width. Clicks go to the container through its own listener.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

public class PUViewHorizontalScrollColumnFivePicsAdapter extends PUAdapter<PUAssemblySecondHierarchyModel> {
    private int mItemWidth;

    public PUViewHorizontalScrollColumnFivePicsAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public void createPUViewHolder(PUViewHolder puViewHolder) {
        View contentSdv = puViewHolder.getView(R.id.custom_main_conlay);
        // Copies the current params and replaces the width, which is 0 if set was never called.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(contentSdv.getLayoutParams());
        layoutParams.width = mItemWidth;
        contentSdv.setLayoutParams(layoutParams);

        puViewHolder.getView(R.id.custom_main_conlay).setOnClickListener(new PUViewHorizontalScrollColumnFivePicsAdapterClickListener(this, puViewHolder));
    }

    @Override
    public void bindPUViewHolder(PUViewHolder puViewHolder, PUAssemblySecondHierarchyModel model, int position) {
        puViewHolder.setGlideImageURI(R.id.content_sdv, model.img_url);
    }

    public void set(int itemWidth) {
        this.mItemWidth = itemWidth;
    }
}
