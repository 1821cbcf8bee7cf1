/*
 * Adapter for a horizontal strip of product cards with a seckill display mode. Binding always
 * fills picture, name and price text. The mode, the buy-state flag and the button text and color
 * are stored on the adapter by setShowBuyState and setButtonState and read on each bind, so they
 * apply to every card bound after they are set. Taps on the whole card and on the state button go
 * to two separate listeners.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyThirdHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

public class PUViewHorizontalScrollProductsAdapter extends PUAdapter<PUAssemblyThirdHierarchyModel> {
    /**
     * -1 means no mode has been set yet; while it stays -1, bind fills only picture, name and
     * price.
     */
    private int mSeckillMode = -1;
    private boolean mIsShowBuyState;
    private String mButtonString;
    private int mButtonBgColor;

    public PUViewHorizontalScrollProductsAdapter(Context context, int viewType) {
        super(context, viewType);
    }

    @Override
    public void createPUViewHolder(PUViewHolder holder) {
        holder.setOnClickListener(R.id.item_conLay, new ProductsClickListener(this, holder));
        // The state button exists only in some item layouts, so its listener is attached only when
        // the view is present.
        if (holder.isExist(R.id.state_txt)) {
            holder.setOnClickListener(R.id.state_txt, new ProductsBuyClickListener(this, holder));
        }
    }

    @Override
    public void bindPUViewHolder(PUViewHolder holder, PUAssemblyThirdHierarchyModel model, int position) {
        holder.setGlideImageURI(R.id.hssp_sdv, model.pic);
        holder.setText(R.id.name_txt, model.name);
        holder.setText(R.id.price_txt, model.name_tag);
        if (mSeckillMode != -1) {//有可能会出现暂时的为-1的情况
            //模式1和4显示原价
            if (mSeckillMode == 1
                    || mSeckillMode == 4) {
                holder.setText(R.id.market_price_txt, model.thirdSpannableString);
                holder.setVisibility(R.id.market_price_txt, model.state);
            }
            holder.setText(R.id.buy_txt, model.third_txt);
            // mutate gives this view its own drawable, so setting its color does not change other
            // views that share the same background.
            GradientDrawable drawable = (GradientDrawable) holder.getView(R.id.state_txt).getBackground().mutate();
            holder.setText(R.id.state_txt, mButtonString);
            drawable.setColor(mButtonBgColor);
            if (mIsShowBuyState) {
                holder.setVisibility(R.id.buy_state_group, model.state_1);
                View redLineView = holder.getView(R.id.line_red);
                // Below 0.02 the red bar is hidden; otherwise its width is the track width times
                // percent, e.g. a 300 px track at 0.5 gives 150 px. The track width is read from
                // its layout params, which hold a real size only when it is set to a fixed width.
                if (model.percent >= 0.02f) {
                    holder.setVisibility(R.id.line_red, model.state_1);
                    View parentView = holder.getView(R.id.line_bg);
                    int parentWidth = ((ConstraintLayout.LayoutParams) parentView.getLayoutParams()).width;
                    ((ConstraintLayout.LayoutParams) redLineView.getLayoutParams())
                            .width = Math.round(parentWidth * model.percent);
                } else {
                    holder.setVisibility(R.id.line_red, View.INVISIBLE);
                }
            } else {
                //不需要时，隐藏限时购占位视图
                holder.setVisibility(R.id.buy_state_group, View.INVISIBLE);
                holder.setVisibility(R.id.line_red, View.INVISIBLE);
            }
        }
    }

    public void setShowBuyState(int seckillMode, boolean isShow) {
        mSeckillMode = seckillMode;
        mIsShowBuyState = isShow;
    }

    public void setButtonState(int buttonBgColor, String btnText) {
        mButtonBgColor = buttonBgColor;
        mButtonString = btnText;
    }
}
