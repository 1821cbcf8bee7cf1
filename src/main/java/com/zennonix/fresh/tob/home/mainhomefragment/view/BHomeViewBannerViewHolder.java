/*
 * Binds one banner page: it loads the model's img_url into the page ImageView with Glide and
 * attaches a click listener that reports the tapped item through this holder's listener.
 */
package com.zennonix.fresh.tob.home.mainhomefragment.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zennonix.fresh.tob.home.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zhpan.bannerview.holder.ViewHolder;

public class BHomeViewBannerViewHolder implements ViewHolder<PUAssemblySecondHierarchyModel> {
    private Context mContext;

    BHomeViewBannerViewHolder(Context context) {
        mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_atom_pic_homebanner_b;
    }

    @Override
    public void onBind(View itemView, final PUAssemblySecondHierarchyModel data, final int position, int size) {
        ImageView imageView = itemView.findViewById(R.id.content_gif);
        // DiskCacheStrategy.RESOURCE keeps only the decoded, transformed image on disk, not the
        // downloaded source data.
        Glide.with(mContext).load(data.img_url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);

        // A new listener on each bind captures this page's data and position, replacing any
        // earlier listener on a reused view.
        imageView.setOnClickListener(new BHomeViewBannerViewHolderClickListener(this, data, position));
    }


    /**
     * Package-visible so the click listener reads it when a tap arrives, not when the listener is
     * built.
     */
    IPUEventListener mEventListener;

    public void setEventListener(IPUEventListener listener) {
        mEventListener = listener;
    }
}
