/*
 * Binds PUAssemblyThirdHierarchyModel rows into horizontal product cards. createPUViewHolder
 * attaches an ItemClickListener to the whole card and, if the layout has the bottom-right button,
 * a BuyClickListener. bindPUViewHolder fills the image, texts and status of each row. Callers set
 * up the seckill block through setShowBuyState and setButtonState. Those fields are read on every
 * bind, so changes show up as rows are bound again. The seckill block is skipped while the mode is
 * still -1.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyThirdHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;
import com.zennonix.publicuseuilibrary.interior.view.PUViewNumberTextView;

/**
 * @describe 横向滚动 商品item
 */

public class PUViewHorizontalScrollProductsAdapterRound extends PUAdapter<PUAssemblyThirdHierarchyModel> {

    /**
     * -1 means seckill display is off; modes 1 and 4 also show the original price.
     */
    private int mSeckillMode = -1;
    private boolean mIsShowBuyState;
    private int mButtonBgColor;
    private String mButtonString;

    public PUViewHorizontalScrollProductsAdapterRound(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void createPUViewHolder(PUViewHolder holder) {
        //整个item
        holder.setOnClickListener(R.id.item_conLay, new ItemClickListener(this, holder));
        //判断是否有加购按钮
        if (holder.isExist(R.id.right_bottom_txt)) {
            // Attached only when the layout contains this view, because isExist guards it.
            holder.setOnClickListener(R.id.right_bottom_txt, new BuyClickListener(this, holder));
        }
    }

    @Override
    public void bindPUViewHolder(PUViewHolder holder, PUAssemblyThirdHierarchyModel model, int position) {
        //商品图片
        holder.setGlideImageURIRoundCorner(R.id.hssp_sdv, model.pic, Math.round(10 * PUScreenSingleton.getInstance().density));
        //商品名
        holder.setText(R.id.name_txt, model.name);
        //现在价
        holder.setText(R.id.price_txt, model.sale_priceSpannableString);
        //商品规格
        holder.setText(R.id.right_bottom_txt, model.name_tag);
        //套餐
        ((TextView) holder.getView(R.id.right_bottom_txt)).setSelected(model.isOther);
        //商品规格加减控件
        ((PUViewNumberTextView) holder.getView(R.id.right_bottom_txt)).refresh(model);

        //处理秒杀相关
        if (mSeckillMode != -1) {
            //秒杀有“原价”
            if (mSeckillMode == 1 || mSeckillMode == 4) {
                //显示原价
                holder.setText(R.id.market_price_txt, model.thirdSpannableString);
                // model.state is passed straight through as the visibility value.
                holder.setVisibility(R.id.market_price_txt, model.state);
            }
            //抢购等文案
            holder.setText(R.id.buy_txt, model.third_txt);
            //按钮背景和文字设置
            View buyBgTextView = holder.getView(R.id.state_txt);
            // mutate() gives this view its own background state, so setting the colour does not
            // change other views that share the same drawable.
            GradientDrawable myGrad = (GradientDrawable) buyBgTextView.getBackground().mutate();
            holder.setText(R.id.state_txt, mButtonString);
            myGrad.setColor(mButtonBgColor);

            //是否显示销售进度
            if (mIsShowBuyState) {
                holder.setVisibility(R.id.buy_state_group, View.VISIBLE);
                View progressRedView = holder.getView(R.id.line_red);
                // Below 2% the red bar is hidden. Otherwise its width is the track width scaled by
                // percent: a 200 px track at 0.35 gives Math.round(70.0) = 70 px.
                if (model.percent >= 0.02f) {
                    holder.setVisibility(R.id.line_red, View.VISIBLE);
                    View progressBgView = holder.getView(R.id.line_bg);
                    ((ConstraintLayout.LayoutParams) progressRedView.getLayoutParams()).width = Math.round(((ConstraintLayout.LayoutParams) progressBgView.getLayoutParams()).width * model.percent);
                } else {
                    holder.setVisibility(R.id.line_red, View.INVISIBLE);
                }
            } else {
                // Both views are reset when progress is off, because a recycled holder may still
                // show them from an earlier row.
                holder.setVisibility(R.id.buy_state_group, View.INVISIBLE);
                holder.setVisibility(R.id.line_red, View.INVISIBLE);
            }
        }

        //商品label标签
        holder.setText(R.id.tag_txt, model.tagSpannableString);
        // This block runs after the seckill block, so its state_txt text and visibility take
        // priority. A color_3 other than 1 shows "已下架". A color_3 of 1 with state_2 of 0 or less
        // shows "已售罄". Only a positive state_2 hides state_txt and shows the buy button.
        if (model.color_3 == 1) {
            //商品可售卖
            if (model.state_2 > 0) {
                //显示加购按钮
                holder.setVisibility(R.id.state_txt, View.GONE);
                holder.setVisibility(R.id.right_bottom_txt, View.VISIBLE);
            } else {
                //显示已售罄
                holder.setText(R.id.state_txt, "已售罄");
                holder.setVisibility(R.id.state_txt, View.VISIBLE);
                holder.setVisibility(R.id.right_bottom_txt, View.INVISIBLE);
            }
        } else {
            //商品已下架
            holder.setText(R.id.state_txt, "已下架");
            holder.setVisibility(R.id.state_txt, View.VISIBLE);
            holder.setVisibility(R.id.right_bottom_txt, View.INVISIBLE);
        }
    }

    /**
     * 设置是否显示抢购等进度条
     */
    public void setShowBuyState(int seckillMode, boolean isShow) {
        // Nothing is redrawn here; the new mode applies to rows bound after this call.
        mSeckillMode = seckillMode;
        mIsShowBuyState = isShow;
    }

    /**
     * 设置进度按钮背景和文字
     */
    public void setButtonState(int bgColor, String text) {
        // Used on each bind while seckill mode is on; rows already bound keep the old colour and
        // text until they are bound again.
        mButtonBgColor = bgColor;
        mButtonString = text;
    }
}
