/*
 * Binds one banner page by loading its picture into content_sdv through
 * CommonBindingAdapter.loadCommentImage. The iv_play icon is shown only when videoLik is
 * non-empty, which is the same test ProductViewTopPics uses to choose between the image viewer and
 * the player. Views are looked up again on every bind, and the holder stores no state between
 * pages.
 */
package com.zennonix.fresh.tob.detail.customview;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter;
import com.zennonix.fresh.tob.detail.R;
import com.zennonix.fresh.tob.detail.bean.DetailTopBean;
import com.zhpan.bannerview.holder.ViewHolder;

public class ProductViewTopPicsHolder implements ViewHolder<DetailTopBean.DetailTopBannerBean> {

    @Override
    public int getLayoutId() {
        return R.layout.item_single_pic;
    }

    @Override
    public void onBind(View itemView, DetailTopBean.DetailTopBannerBean data, int position, int size) {
        ImageView ivHead = itemView.findViewById(R.id.content_sdv);
        ImageView ivPlay = itemView.findViewById(R.id.iv_play);
        CommonBindingAdapter.loadCommentImage(ivHead, data.pic);
        if (TextUtils.isEmpty(data.videoLik)) {
            ivPlay.setVisibility(View.GONE);
        } else {
            ivPlay.setVisibility(View.VISIBLE);
        }
    }


}
