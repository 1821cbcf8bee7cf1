/*
 * Binds one product comment row: name, tag text, optional comment text, a five-star rating, an
 * optional picture strip and an optional reply list. The event listener is given to the picture
 * view once per holder. Every other field is set or hidden again on each bind, so a recycled row
 * does not keep the previous comment's state. Pictures come from spareObj cast to a list of
 * strings, and replies come from thirdDatas.
 */
package com.zennonix.fresh.tob.detail.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zennonix.fresh.tob.detail.R;
import com.zennonix.fresh.tob.detail.customview.BDProductViewWrapCommentPics;
import com.zennonix.fresh.tob.detail.customview.BDProductViewWrapCommentReplies;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BDProductViewWrapCommentAdapter extends PUAdapter<PUAssemblySecondHierarchyModel> {

    public BDProductViewWrapCommentAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void createPUViewHolder(PUViewHolder holder) {
        BDProductViewWrapCommentPics pics = (BDProductViewWrapCommentPics) holder.getView(R.id.pics_view);
        // Done once at creation, since mListener belongs to the adapter and does not change per
        // row.
        pics.setEventListener(mListener);
    }

    @Override
    public void bindPUViewHolder(PUViewHolder holder, PUAssemblySecondHierarchyModel secondModel, int position) {
        holder.setText(R.id.name_txt, secondModel.name);
        holder.setText(R.id.time_txt, secondModel.name_tag);

        View commentTxt = holder.getView(R.id.comment_txt);
        // Hidden when third_txt is null or empty. Otherwise it is made visible again, because a
        // recycled row may have been hidden.
        if (TextUtils.isEmpty(secondModel.third_txt)) {
            commentTxt.setVisibility(View.GONE);
        } else {
            commentTxt.setVisibility(View.VISIBLE);
            holder.setText(R.id.comment_txt, secondModel.third_txt);
        }

        ImageView star5 = (ImageView) holder.getView(R.id.star_5);
        ImageView star4 = (ImageView) holder.getView(R.id.star_4);
        ImageView star3 = (ImageView) holder.getView(R.id.star_3);
        ImageView star2 = (ImageView) holder.getView(R.id.star_2);
        ImageView star1 = (ImageView) holder.getView(R.id.star_1);
        // Ordered from star_5 down to star_1, so index i counts from the top star.
        List<ImageView> starList = new ArrayList<>();
        starList.add(star5);
        starList.add(star4);
        starList.add(star3);
        starList.add(star2);
        starList.add(star1);
        // The first (5 − number) stars get the comment_star drawable. With number 3, star_5 and
        // star_4 change and star_3 to star_1 show their drawable from the layout.
        for (int i = 0; i < starList.size(); i++) {
            ImageView star = starList.get(i);
            // The layout's own drawable is saved in a tag on the first bind only. Later binds can
            // then restore it after comment_star has replaced it.
            if (star.getTag(R.id.star_1) == null) {
                star.setTag(R.id.star_1, star.getDrawable());
            }
            // Out-of-range numbers clamp naturally. Number 6 gives 5 - 6 = -1, so no star changes;
            // number 0 or below changes all five.
            if (i < (5-secondModel.number)) {
                star.setImageDrawable(mContext.getResources().getDrawable(R.drawable.comment_star));
            } else {
                star.setImageDrawable((Drawable) star.getTag(R.id.star_1));
            }
        }

        BDProductViewWrapCommentPics pics = (BDProductViewWrapCommentPics) holder.getView(R.id.pics_view);
        // spareObj must be a non-null List<String>, or this cast or the size call throws.
        // thirdDatas, by contrast, is null-checked below.
        List<String> picString = (List<String>) secondModel.spareObj;
        if (picString.size() > 0) {
            pics.setVisibility(View.VISIBLE);
            pics.refresh(picString);
        } else
            pics.setVisibility(View.GONE);

        BDProductViewWrapCommentReplies replies = (BDProductViewWrapCommentReplies) holder.getView(R.id.replies_view);
        if (secondModel.thirdDatas != null && secondModel.thirdDatas.size() > 0) {
            replies.setVisibility(View.VISIBLE);
            replies.refresh(secondModel.thirdDatas);
        } else
            replies.setVisibility(View.GONE);
    }
}
