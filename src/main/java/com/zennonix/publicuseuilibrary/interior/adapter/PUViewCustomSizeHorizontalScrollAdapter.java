/*
 * Adapter for the custom-size horizontal scroll list. set stores the sizes, and createPUViewHolder
 * applies the width and top margin once per new holder. createPUViewHolder also attaches one click
 * listener to the item root and one to the cart view. bindPUViewHolder fills the image, name and
 * price, refreshes the cart widget, and chooses between showing the cart or the state text.
 * Holders that already exist keep the sizes in force when they were created, so set must be called
 * before holders are created.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;
import com.zennonix.publicuseuilibrary.interior.view.PUViewCartNumber;

public class PUViewCustomSizeHorizontalScrollAdapter extends PUAdapter<PUAssemblySecondHierarchyModel> {
    private int mPicWidth;
    private int mPicHeight;
    private int mTopSpace;

    public PUViewCustomSizeHorizontalScrollAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void createPUViewHolder(PUViewHolder helper) {
        View rootConLay = helper.getView(R.id.custom_main_conlay);
        // Copies the existing params so margins and other settings carry over, then replaces only
        // the top margin and width.
        ConstraintLayout.LayoutParams cLayParam = new ConstraintLayout.LayoutParams(rootConLay.getLayoutParams());
        cLayParam.topMargin = mTopSpace;
        cLayParam.width = mPicWidth;
        rootConLay.setLayoutParams(cLayParam);
        helper.setOnClickListener(R.id.custom_main_conlay, new PUViewCustomSizeHorizontalScrollAdapter$1(this, helper));
        helper.setOnClickListener(R.id.bottom_right_sdv, new PUViewCustomSizeHorizontalScrollAdapter$2(this, helper));
    }

    @Override
    public void bindPUViewHolder(PUViewHolder holder, PUAssemblySecondHierarchyModel model, int dataPosition) {
        // The corner radius is 10 dp converted to pixels; at density 3.0 it is round(30.0) = 30
        // px.
        holder.setGlideImageURIRoundCorner(R.id.image_imv, model.img_url, Math.round(PUScreenSingleton.getInstance().density * 10), R.drawable.placeholder_imv);
        holder.setText(R.id.name_txt, model.name);
        // The formatted spannable price takes priority, and the plain sale_price is used only when
        // the spannable is empty.
        if (!TextUtils.isEmpty(model.sale_priceSpannableString)) {
            holder.setText(R.id.price_txt, model.sale_priceSpannableString);
        } else {
            holder.setText(R.id.price_txt, model.sale_price);
        }
        PUViewCartNumber viewCartNumber = (PUViewCartNumber) holder.getView(R.id.bottom_right_sdv);
        viewCartNumber.refresh(model);

        // INVISIBLE keeps the cart's space in the layout, while GONE on the state text removes it.
        if (model.isShow) {
            holder.setVisibility(R.id.bottom_right_sdv, View.VISIBLE);
            holder.setVisibility(R.id.state_txt, View.GONE);
        } else {
            holder.setVisibility(R.id.bottom_right_sdv, View.INVISIBLE);
            holder.setVisibility(R.id.state_txt, View.VISIBLE);
        }
        // Applied after the isShow branch, so isOther hides both views whatever isShow says.
        if (model.isOther) {
            holder.setVisibility(R.id.bottom_right_sdv, View.GONE);
            holder.setVisibility(R.id.state_txt, View.GONE);
        }
    }

    /**
     * The values go straight into layout params, so they are pixels.
     */
    public void set(int picWidth, int picHeight, int topSpace) {
        mPicWidth = picWidth;
        mPicHeight = picHeight;
        mTopSpace = topSpace;
    }
}
