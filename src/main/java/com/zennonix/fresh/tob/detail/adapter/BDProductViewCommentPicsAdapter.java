/*
 * Grid adapter for a comment's picture URL strings. When a holder is created, its cell root is
 * forced to mItemWidth and its image gets a click listener that reports the whole list and the
 * clicked position. On bind, the image is loaded from the string.
 */
package com.zennonix.fresh.tob.detail.adapter;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennonix.fresh.tob.detail.R;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

public class BDProductViewCommentPicsAdapter extends PUAdapter<String> {

    public BDProductViewCommentPicsAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Read only in createPUViewHolder, so setItemWidth must be called before holders are created.
     * Holders made earlier keep the width they had, which starts at 0.
     */
    private int mItemWidth;

    @Override
    public void createPUViewHolder(PUViewHolder holder) {
        ConstraintLayout conLay = (ConstraintLayout) holder.getView(R.id.main_conlay);
        // Copies the existing params so the other constraints survive and only the width changes.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(conLay.getLayoutParams());
        params.width = mItemWidth;
        conLay.setLayoutParams(params);
        // One listener per holder; it looks up the position when clicked rather than capturing it
        // here.
        holder.getView(R.id.pic_sdv).setOnClickListener(new BDProductViewCommentPicsAdapter$1(this, holder));
    }

    @Override
    public void bindPUViewHolder(PUViewHolder holder, String thirdPic, int position) {
        holder.setGlideImageURI(R.id.pic_sdv, thirdPic);
    }

    public void setItemWidth(int itemWidth) {
        mItemWidth = itemWidth;
    }

}
