/*
 * Binds image-only items for a horizontal list. Each image view is given the width stored by set,
 * then the model's img_url is loaded into it through the holder. A click listener is attached once
 * per holder on that same image view. set only stores the width, so it must be called before
 * binding for the width to apply.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

public class PUViewHorizontalImageWidthHeightAdapter extends PUAdapter<PUAssemblySecondHierarchyModel> {
    private int mItemWidth;

    public PUViewHorizontalImageWidthHeightAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public void createPUViewHolder(PUViewHolder puViewHolder) {
        puViewHolder.setOnClickListener(R.id.custom_sdv, new PUViewHorizontalImageWidthHeightAdapterClickListener(this, puViewHolder));

    }

    @Override
    public void bindPUViewHolder(PUViewHolder puViewHolder, PUAssemblySecondHierarchyModel model, int position) {
        View contentSdv = puViewHolder.getView(R.id.custom_sdv);
        // Builds new params from the current ones and replaces only the width; the width is 0
        // until set is called.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(contentSdv.getLayoutParams());
        layoutParams.width = mItemWidth;
        contentSdv.setLayoutParams(layoutParams);

        puViewHolder.setGlideImageURI(R.id.custom_sdv, model.img_url);

    }

    public void set(int itemWidth) {
        this.mItemWidth = itemWidth;
    }
}
