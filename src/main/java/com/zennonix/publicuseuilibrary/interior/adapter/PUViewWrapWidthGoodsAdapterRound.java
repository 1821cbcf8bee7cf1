/*
 * Binds product models to rows like the plain wrap-width adapter, but with a rounded product image
 * and a PUViewCartNumber in the bottom-right slot refreshed from each model. It also shows the
 * stock or listing state as a text label. The width is read only when a holder is created, and the
 * market-price and cart flags are read on every bind. Row clicks and cart clicks go through
 * RoundProductClickListener and RoundBuyClickListener, which look up the holder's position when
 * the click happens. The final cart visibility is decided by the state block at the end of bind,
 * after the cart flag has been applied.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;
import com.zennonix.publicuseuilibrary.interior.view.PUViewCartNumber;

public class PUViewWrapWidthGoodsAdapterRound extends PUAdapter<PUAssemblySecondHierarchyModel>
{
    /**
     * Fixed width for product_main_conlay; zero or negative leaves the layout's own width.
     */
    private int mItemWidth;
    private String mTopLeftPicPath;
    private String mBottomRightPicPath;
    public boolean mShowMarketPrice = false;

    public boolean mShowCart;
    
    public PUViewWrapWidthGoodsAdapterRound(Context context, int layoutId)
    {
        super(context, layoutId);
    }
    
    @Override
    public void createPUViewHolder(PUViewHolder viewHolder)
    {
        // Checked only at holder creation, so setItemWidth must be called before rows are created.
        if (mItemWidth > 0)
        {
            //设置下productMainConlay的宽度
            View productMainConlay = viewHolder.getView(R.id.product_main_conlay);
            // The view's current params are copied and then only the width is overridden before
            // being set back.
            ConstraintLayout.LayoutParams
                    productMainlayoutParams = new ConstraintLayout.LayoutParams(
                    productMainConlay.getLayoutParams());
            productMainlayoutParams.width = mItemWidth;
            productMainConlay.setLayoutParams(productMainlayoutParams);
        }
        // Attached once per holder; the listeners resolve the item from the holder's position when
        // clicked.
        viewHolder.setOnClickListener(R.id.product_main_conlay, new RoundProductClickListener(this, viewHolder));
        viewHolder.setOnClickListener(R.id.bottom_right_sdv, new RoundBuyClickListener(this, viewHolder));
    }
    
    @Override
    public void bindPUViewHolder(PUViewHolder holder, PUAssemblySecondHierarchyModel model, int position)
    {
        // The corner radius is 10 scaled by screen density and rounded; at density 2.75 that is
        // 27.5, which rounds to 28.
        holder.setGlideImageURIRoundCorner(R.id.psorw_sdv, model.img_url,Math.round(PUScreenSingleton.getInstance().density * 10));
        //商品价格
        if (model.sale_priceSpannableString != null)
        {
            holder.setText(R.id.price_txt, model.sale_priceSpannableString);
        }
        else
        {
            holder.setText(R.id.price_txt, model.sale_price);
        }
        //商品名称
        if (model.nameSpannableString != null)
        {
            holder.setText(R.id.name_txt, model.nameSpannableString);
        }
        else
        {
            holder.setText(R.id.name_txt, model.name);
        }
        //商品左上角标签
        if (model.tagSpannableString != null)
        {
            holder.setVisibility(R.id.tag_txt, View.VISIBLE);
            holder.setText(R.id.tag_txt, model.tagSpannableString);
        }
        else
        {
            // INVISIBLE keeps the tag's space, so rows without a tag keep the same layout.
            holder.setVisibility(R.id.tag_txt, View.INVISIBLE);
        }
        //商品右下角购物车
        PUViewCartNumber addView = (PUViewCartNumber) holder.getView(R.id.bottom_right_sdv);
        addView.refresh(model);
        if (mShowMarketPrice)
        {
            holder.setText(R.id.market_price_txt, model.thirdSpannableString);
            // The market price is shown whenever mShowMarketPrice is set; the state block below
            // compares state_2 to 1.
            holder.setVisibility(R.id.market_price_txt, View.VISIBLE);
        }
        else
        {
            holder.setVisibility(R.id.market_price_txt, View.INVISIBLE);
        }
        // Applied first and then overridden by the state block below, which sets the same view's
        // visibility in every branch.
        if (mShowCart)
        {
            holder.setVisibility(R.id.bottom_right_sdv, View.VISIBLE);
        }
        else
        {
            holder.setVisibility(R.id.bottom_right_sdv, View.INVISIBLE);
        }
        //处理商品状态
        holder.setText(R.id.tag_txt, model.tagSpannableString);
        // With state_2 equal to 1, a state_1 at or below zero shows the sold-out label and hides
        // the cart, and a state_1 above zero hides the label and shows the cart. Any other state_2
        // shows the other label and hides the cart, whatever state_1 is. For example, state_2 1
        // with state_1 0 shows the sold-out label.
        if (model.state_2 == 1) {
            if (model.state_1 <= 0) {//已售罄
                holder.setText(R.id.state_txt, "已售罄");
                holder.setVisibility(R.id.state_txt, View.VISIBLE);
                holder.setVisibility(R.id.bottom_right_sdv, View.INVISIBLE);
            } else {
                holder.setVisibility(R.id.state_txt, View.GONE);
                holder.setVisibility(R.id.bottom_right_sdv, View.VISIBLE);
            }
        } else {
            holder.setText(R.id.state_txt, "已下架");
            holder.setVisibility(R.id.state_txt, View.VISIBLE);
            holder.setVisibility(R.id.bottom_right_sdv, View.INVISIBLE);
        }
    }
    
    /**
     * The bottom-right path comes before the top-left one; the width part takes effect only for
     * holders created afterwards.
     */
    public void setItemWidth(int itemWidth, String bottomRightPicPath, String topLeftPicPath)
    {
        mItemWidth = itemWidth;
        mTopLeftPicPath = topLeftPicPath;
        mBottomRightPicPath = bottomRightPicPath;
    }

    //显示市场价格
    public void setShowMarketPrice(boolean showMarketPrice)
    {
        // Only rows bound after this call use the new value.
        this.mShowMarketPrice = showMarketPrice;
    }
    
    //显示购物车
    public void setShowCart(boolean showCart)
    {
        // Only rows bound after this call use the new value, and the state block in bind can still
        // override it.
        this.mShowCart = showCart;
    }
}
