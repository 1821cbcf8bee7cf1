/*
 * Adapter for a horizontal row of image-and-text buttons. Colours come from set(String, String)
 * and are applied at every bind. The item width comes from set(int) and is applied only when a
 * holder is created. bindPUViewHolder sets the text colour and background, loads or clears the top
 * image with Glide, and shows the name. Each holder gets a click listener that reports the tapped
 * row to the adapter's listener.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

public class PUViewHorizontalButtonsAdapter extends PUAdapter<PUAssemblySecondHierarchyModel> {
    private int mTxtColor;
    private int mBgColor;
    private boolean mHasBg;
    private int mItemWidth;

    public PUViewHorizontalButtonsAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void createPUViewHolder(PUViewHolder helper) {
        // A width of zero or below keeps the layout's own width. The default field value is 0, so
        // the width is left alone unless set(int) was called with a positive value.
        if (mItemWidth > 0){
            View conLay = helper.getView(R.id.item_conLay);
            ConstraintLayout.LayoutParams param = new ConstraintLayout.LayoutParams(conLay.getLayoutParams());
            param.width = mItemWidth;
            conLay.setLayoutParams(param);
        }
        helper.setOnClickListener(R.id.item_conLay, new PUViewHorizontalButtonsAdapter$1(this, helper));
    }

    @Override
    public void bindPUViewHolder(PUViewHolder holder, PUAssemblySecondHierarchyModel model, int dataPosition) {
        holder.setTextColor(R.id.bottom_txt, mTxtColor);
        // mHasBg false marks "no background" as set by set(...). Clearing removes any colour an earlier bind
        // left on the view.
        if (mHasBg) {
            holder.setBackgroundColor(R.id.item_conLay, mBgColor);
        } else {
            holder.clearBackgroundColor(R.id.item_conLay);
        }
        // Loading the image or clearing it on every bind stops a recycled view from keeping the
        // previous row's image.
        if (!TextUtils.isEmpty(model.img_url)) {
            ImageView topImg = (ImageView) holder.getView(R.id.top_sdv);
            if (topImg != null) {
                Glide.with(mContext)
                        .load(model.img_url)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(topImg);
            }
        } else {
            ImageView topImg = (ImageView) holder.getView(R.id.top_sdv);
            if (topImg != null) {
                Glide.with(mContext).clear(topImg);
            }
        }
        // A literal "null" text is replaced with an empty string on the model itself, so the
        // change outlives this bind.
        if (!TextUtils.isEmpty(model.name) && model.name.equals("null")) {
            model.name = "";
        }
        holder.setText(R.id.bottom_txt, model.name);
    }

    /**
     * colorTxt must be a colour string that Color.parseColor accepts, and so must colorBg when it
     * is non-empty; parseColor throws IllegalArgumentException otherwise. The new colours show on
     * the next bind.
     */
    public void set(String colorBg, String colorTxt) {
        if (TextUtils.isEmpty(colorBg)) {
            // -1 is opaque white as an ARGB int, so a separate flag, not the colour value, records
            // that there is no background.
            mBgColor = -1;
            mHasBg = false;
        } else {
            mBgColor = Color.parseColor(colorBg);
            mHasBg = true;
        }
        mTxtColor = Color.parseColor(colorTxt);
    }

    /**
     * Only holders created after this call get the new width.
     */
    public void set(int width) {
        mItemWidth = width;
    }
}
