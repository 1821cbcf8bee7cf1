/*
 * Binds big-image rows like PUViewWrapImagesBigAdapter, except that the image height is kept in
 * model.height once a positive value has been computed. The click listener is set at holder
 * creation. Each bind applies the cached height, loads the image with Glide and shows or hides the
 * name.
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
 * 大图布局，高度计算一次后缓存在 model 中
 */
public class PUViewWrapImagesBigAdapterRound extends PUAdapter<PUAssemblySecondHierarchyModel> {

    public PUViewWrapImagesBigAdapterRound(Context context, int modelResId) {
        super(context, modelResId);
    }

    @Override
    public void createPUViewHolder(PUViewHolder holder) {
        holder.setOnClickListener(R.id.content_sdv, new ImagesBigRoundClickListener(this, holder));
    }

    @Override
    public void bindPUViewHolder(PUViewHolder holder, PUAssemblySecondHierarchyModel model, int position) {
        // 图片
        ImageView contentSdv = (ImageView) holder.getView(R.id.content_sdv);
        // A zero or negative height means not computed yet; once a positive value is stored,
        // rebinding the same model after scrolling reuses it without calling PUMath.
        if (model.height <= 0){
            model.height = PUMath.getViewHeightReferScreenWidth(model.img_width, model.img_height);   // 根据后台传出来的宽高来计算高度 然后填充图片 充满横向空间
        }
        // If the computation still gives zero or less, the view keeps its current layout height
        // and the next bind tries again.
        if (model.height > 0) {
            ConstraintLayout.LayoutParams contentSdvLayoutParams = new ConstraintLayout.LayoutParams(contentSdv.getLayoutParams());
            contentSdvLayoutParams.height = model.height;
            contentSdv.setLayoutParams(contentSdvLayoutParams);
        }
        // Loads into the view whether or not a height was applied.
        Glide.with(mContext)
                .load(model.img_url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(contentSdv);
        // 名字
        if (!TextUtils.isEmpty(model.name)) {
            holder.setVisibility(R.id.name_txt, View.VISIBLE);
            holder.setText(R.id.name_txt, model.name);
        } else {
            holder.setVisibility(R.id.name_txt, View.GONE);
        }
    }
}
