/*
 * Binds big-image rows. The click listener is attached once, when a holder is created, and each
 * bind sets the image height from the model's image width and height, loads the image with Glide
 * and shows or hides the name. The listener looks up the row by the holder's position at click
 * time, so binding does not need to refresh it.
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
import com.zennonix.publicuseuilibrary.interior.util.PUMath;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

/**
 * 大图布局
 */
public class PUViewWrapImagesBigAdapter extends PUAdapter<PUAssemblySecondHierarchyModel> {

    public PUViewWrapImagesBigAdapter(Context context, int modelResId) {
        super(context, modelResId);
    }

    @Override
    public void createPUViewHolder(PUViewHolder holder) {
        holder.setOnClickListener(R.id.content_sdv, new ImagesBigClickListener(this, holder));
    }

    @Override
    public void bindPUViewHolder(PUViewHolder holder, PUAssemblySecondHierarchyModel model, int position) {
        // 图片
        ImageView contentSdv = (ImageView) holder.getView(R.id.content_sdv);
        // A new params object built from the current one replaces it, with only the height changed
        // here.
        ConstraintLayout.LayoutParams contentSdvLayoutParams = new ConstraintLayout.LayoutParams(contentSdv.getLayoutParams());
        int currentHeight = PUMath.getViewHeightReferScreenWidth(model.img_width, model.img_height);   // 根据后台传出来的宽高来计算高度 然后填充图片 充满横向空间
        contentSdvLayoutParams.height = currentHeight;
        contentSdv.setLayoutParams(contentSdvLayoutParams);
        // DiskCacheStrategy.RESOURCE keeps the decoded, transformed image on disk rather than the
        // fetched source data.
        Glide.with(mContext)
                .load(model.img_url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(contentSdv);
        // 名字
        if (!TextUtils.isEmpty(model.name)) {
            // Hidden with GONE when name is null or empty, so a recycled row never shows a
            // previous item's name.
            holder.setVisibility(R.id.name_txt, View.VISIBLE);
            holder.setText(R.id.name_txt, model.name);
        } else {
            holder.setVisibility(R.id.name_txt, View.GONE);
        }
    }
}
