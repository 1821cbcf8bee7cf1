/*
 * Shows a row of picture tags from a product's detail, one ImageView per ProductDetailBean.PicTag.
 * Each item is inflated with the parent's context, and its iv_pic view is looked up once when the
 * holder is made. Each bind asks Glide to load that tag's pic into it. The list is kept as given,
 * so its size and order set the item count and positions.
 */
package com.zennonix.fresh.tob.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zennonix.fresh.tob.detail.R;
import com.zennonix.fresh.tob.detail.bean.ProductDetailBean;

import java.util.List;

class DetailPicTagAdapter extends RecyclerView.Adapter<DetailPicTagAdapter.PicTagViewHolder> {
    /**
     * Must not be null, since getItemCount calls size on it directly.
     */
    private List<ProductDetailBean.PicTag> mPicTags;

    public DetailPicTagAdapter(List<ProductDetailBean.PicTag> picTags) {
        mPicTags = picTags;
    }

    @NonNull
    @Override
    public PicTagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_pic_tag, parent, false);
        return new PicTagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PicTagViewHolder holder, int position) {
        // Glide is tied to the item view's context, and loading into the same ImageView replaces
        // any earlier request when a holder is reused.
        Glide.with(holder.itemView.getContext()).load(mPicTags.get(position).pic).into(holder.mPic);
    }

    @Override
    public int getItemCount() {
        return mPicTags.size();
    }

    static class PicTagViewHolder extends RecyclerView.ViewHolder {

        public ImageView mPic;

        public PicTagViewHolder(@NonNull View itemView) {
            super(itemView);
            mPic = (ImageView) itemView.findViewById(R.id.iv_pic);
        }
    }
}
