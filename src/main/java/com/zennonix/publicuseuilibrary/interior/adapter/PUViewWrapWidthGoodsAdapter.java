/*
 * Binds product models to list rows. Each new holder may get a fixed row width and always gets two
 * click listeners, and each bind fills the image, price, name, tag, corner images, market price
 * and cart visibility. It reads these from the model and from adapter-wide state set through the
 * setters. The width is read only when a holder is created, while the drawables and flags are read
 * on every bind. Clicks on the row and on the bottom-right image go through listener classes that
 * look up the holder's position when the click happens.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyState;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

public class PUViewWrapWidthGoodsAdapter extends PUAdapter<PUAssemblySecondHierarchyModel>
{
    /**
     * Fixed width for product_main_conlay; zero or negative leaves the layout's own width
     * untouched.
     */
    private int mItemWidth;
    private String mTopLeftPicPath;
    private String mBottomRightPicPath;
    /**
     * Public, so callers can also set it directly instead of calling setShowMarketPrice; it is
     * read on every bind.
     */
    public boolean mShowMarketPrice = false;
    /**
     * Stays null until the Drawable overload of setItemWidth is called, and each bind passes it to
     * every row's top-left image.
     */
    private Drawable mTopDrawable;
    private Drawable mBottomDrawable;
    public boolean mShowCart;
    
    public PUViewWrapWidthGoodsAdapter(Context context, int layoutId)
    {
        super(context, layoutId);
    }
    
    @Override
    public void createPUViewHolder(PUViewHolder viewHolder)
    {
        // Checked only at holder creation, so call setItemWidth before rows are created; holders
        // made earlier keep their old width.
        if (mItemWidth > 0)
        {
            //设置下productMainConlay的宽度
            View productMainConlay = viewHolder.getView(R.id.product_main_conlay);
            // New params are built from the view's current params, and then only the width is
            // overridden before being set back.
            ConstraintLayout.LayoutParams
                    productMainlayoutParams = new ConstraintLayout.LayoutParams(
                    productMainConlay.getLayoutParams());
            productMainlayoutParams.width = mItemWidth;
            productMainConlay.setLayoutParams(productMainlayoutParams);
        }
        
        // Listeners are attached once per holder, not per bind; they keep the holder and resolve
        // its position at click time.
        viewHolder.setOnClickListener(R.id.product_main_conlay, new ProductClickListener(this, viewHolder));
        viewHolder.setOnClickListener(R.id.bottom_right_sdv, new WidthGoodsBuyClickListener(this, viewHolder));
    }
    
    @Override
    public void bindPUViewHolder(PUViewHolder holder, PUAssemblySecondHierarchyModel model, int position)
    {
        holder.setGlideImageURI(R.id.psorw_sdv, model.img_url);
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
            // INVISIBLE rather than GONE keeps the tag's space, so untagged rows lay out the same
            // as tagged ones.
            holder.setVisibility(R.id.tag_txt, View.INVISIBLE);
        }
        //商品左上角标签
        holder.setImageView(R.id.top_left_sdv, mTopDrawable);
        //商品右下角标签
        holder.setImageView(R.id.bottom_right_sdv, mBottomDrawable);
        if (mShowMarketPrice)
        {
            holder.setText(R.id.market_price_txt, model.thirdSpannableString);
            holder.setVisibility(R.id.market_price_txt, View.VISIBLE);
        }
        else
        {
            holder.setVisibility(R.id.market_price_txt, View.INVISIBLE);
        }
        // This cart flag is applied first, but the state check below sets the same view again, so
        // the state decides the final visibility.
        if (mShowCart)
        {
            holder.setVisibility(R.id.bottom_right_sdv, View.VISIBLE);
        }
        else
        {
            holder.setVisibility(R.id.bottom_right_sdv, View.INVISIBLE);
        }
        
        // Sold-out hides the cart, and any other state shows it even when mShowCart is false; for
        // example, mShowCart false with a non-sold-out state ends VISIBLE.
        if (model.state == PUAssemblyState.Product_Sold_Out)
        {
            holder.setVisibility(R.id.state_txt, View.VISIBLE);
            holder.setVisibility(R.id.bottom_right_sdv, View.INVISIBLE);
        }
        else
        {
            // GONE here, unlike the tag, so the state label takes no space on rows that are not
            // sold out.
            holder.setVisibility(R.id.state_txt, View.GONE);
            holder.setVisibility(R.id.bottom_right_sdv, View.VISIBLE);
        }
    }
    
    /**
     * Note the order here: the bottom-right path comes before the top-left one, which is the
     * reverse of the Drawable overload.
     */
    public void setItemWidth(int itemWidth, String bottomRightPicPath, String topLeftPicPath)
    {
        mItemWidth = itemWidth;
        mTopLeftPicPath = topLeftPicPath;
        mBottomRightPicPath = bottomRightPicPath;
    }
    
    /**
     * Top-left comes first here; both overloads also set the width, so it is overwritten by
     * whichever is called last.
     */
    public void setItemWidth(int itemWidth, Drawable topLeftDrawable, Drawable bottomRightDrawable)
    {
        mItemWidth = itemWidth;
        mTopDrawable = topLeftDrawable;
        mBottomDrawable = bottomRightDrawable;
    }
    
    //显示市场价格
    public void setShowMarketPrice(boolean showMarketPrice)
    {
        // Only rows bound after this call pick up the change.
        this.mShowMarketPrice = showMarketPrice;
    }
    
    //显示购物车
    public void setShowCart(boolean showCart)
    {
        // Only rows bound after this call pick up the change, and the product state check in bind
        // can still override it.
        this.mShowCart = showCart;
    }
}
