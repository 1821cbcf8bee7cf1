/*
 * Shows a paged list of goods followed by one footer row that reports whether more pages exist.
 * Goods rows use a data-bound layout that is filled with tag labels and with an ivAddShopping view
 * built from each GoodsShowBean. The footer holder is created once and cached, so onFooterMoving
 * can reach it. Binding the footer while more data is expected asks the OnEvenListener to load the
 * next batch, and addAll appends that batch and updates the footer state. clearData empties the
 * list so paging starts over.
 */
package com.zennonix.fresh.tob.category.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.category.BR;
import com.zennonix.fresh.tob.category.R;
import com.zennonix.fresh.tob.category.bean.GoodsShowBean;
import com.zennonix.fresh.tob.category.databinding.CategoryGoodsShowItemBinding;
import com.zennonix.fresh.tob.category.viewholder.CategoryFooterViewHolder;
import com.zennonix.fresh.tob.common.contract.AddShopInfo;
import com.zennonix.fresh.tob.common.view.ShopImgMsgBarView;

import java.util.ArrayList;
import java.util.List;

public class GoodsShowListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public GoodsShowListAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }
    /**
     * The footer always comes after the last goods row.
     */
    private static final int LOAD_VIEW = 0;
    private static final int GOODS_VIEW = 1;
    protected Context mContext;

    protected List<GoodsShowBean> mList;

    /**
     * Created on first use; every later footer request gets this same holder.
     */
    private CategoryFooterViewHolder footerViewHolder;

    public List<GoodsShowBean> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == LOAD_VIEW) {
            if (footerViewHolder == null) {
                footerViewHolder = new CategoryFooterViewHolder(mContext, viewGroup);
            }
            return footerViewHolder;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.category_goods_show_item, viewGroup, false);
        return new GoodsViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list the only row, position 0, is the footer; any position at or past
        // mList.size() is the footer too.
        if (mList.size() == 0 || position > mList.size() - 1) {
            return LOAD_VIEW;
        }
        return GOODS_VIEW;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GoodsViewHolder) {
            GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
            // Skips binding when the list has no item at this position.
            if (mList == null || mList.size() <= position) {
                return;
            }
            GoodsShowBean bean = mList.get(position);

            // Tags are built first; the bound bean then fills the rest of the layout through data
            // binding.
            viewHolder.setTagsUi(mContext, bean.tag);
            viewHolder.mBinding.setVariable(BR.bean, bean);
            viewHolder.setAddShopping(bean.ID, bean);

            if (mOnEvenListener == null) {
                return;
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the list at click time, using the position captured when the row was
                    // bound.
                    mOnEvenListener.onItemClick(mList.get(position));
                }
            });
        } else {
            CategoryFooterViewHolder viewHolder = (CategoryFooterViewHolder) holder;
            // Reaching the footer while more data is expected requests the next page; at position
            // 0 the list is empty, so nothing is requested.
            if (goodsNext && position != 0) {
                mOnEvenListener.onLoadData();
            }
            viewHolder.setStat(goodsNext,nextName);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so an empty list still has a count of 1.
        return mList.size() + 1;
    }

    public void clearData() {
        // Resets goodsNext so that the footer expects more data again.
        goodsNext = true;
        mList.clear();
        notifyDataSetChanged();
    }

    private boolean goodsNext = true;

    /**
     * Passed to the footer holder along with goodsNext.
     */
    private String nextName = "";


    /**
     * next and name always update the footer state. Only when new rows were added are they
     * signalled: the old footer position changes to the first new row, and the rest of the new
     * rows and the footer are inserted after it, so the list keeps its place.
     */
    public void addAll(List<GoodsShowBean> data, boolean next, String name) {
        goodsNext = next;
        nextName = name;
        // Example: with 10 rows the footer sits at 10; adding 5 marks position 10 as changed and
        // inserts 5 rows at 11 to 15, which leaves 15 goods rows and the footer at 15.
        int oldPosition = mList.size();
        if (null != data && data.size() > 0) {
            mList.addAll(data);
            notifyItemRangeChanged(oldPosition, 1);
            notifyItemRangeInserted(oldPosition + 1, data.size());
        }
    }

    static class GoodsViewHolder extends RecyclerView.ViewHolder {

        private CategoryGoodsShowItemBinding mBinding;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }


        /**
         * Copies the bean's name, prices, stock and limit into a new AddShopInfo with a minimum
         * quantity of 1, then hands it and the id to the view; onBindViewHolder passes bean.ID,
         * the same value used for goods_sku_id.
         */
        public ShopImgMsgBarView setAddShopping(String id, GoodsShowBean bean) {
            AddShopInfo addShopInfo = new AddShopInfo();
            addShopInfo.goods_name = bean.name;
            addShopInfo.goods_sku_id = bean.ID;
            addShopInfo.pic = bean.pic;
            addShopInfo.price = bean.salePric;
            addShopInfo.market_price = bean.marketPric;
            addShopInfo.stock = bean.stock;
            addShopInfo.max_buy_qty = bean.limitNum;
            addShopInfo.min_buy_qty = 1;
            addShopInfo.panic = bean.panic;
            mBinding.ivAddShopping.setAddShopInfo(addShopInfo);
            mBinding.ivAddShopping.setGoodSkuId(id);
            return mBinding.ivAddShopping;
        }

        /**
         * 设置商品楼层标签
         */
        public void setTagsUi(Context context, List<GoodsShowBean.TagBean> list) {
            // Cleared first because holders are recycled, so tags from an earlier row would
            // otherwise remain.
            mBinding.tagTxt.removeAllViews();
            if (list == null || list.size() == 0) {
                mBinding.tagTxt.setVisibility(View.GONE);
                return;
            }
            mBinding.tagTxt.setVisibility(View.VISIBLE);
            for (GoodsShowBean.TagBean tagBean : list) {
                // Tags with an empty name are skipped, so the container can be visible and still
                // hold no labels.
                if (TextUtils.isEmpty(tagBean.getName())) {
                    continue;
                }
                // Each tag gets its own inflated view, which is attached only by the addView
                // below.
                View inflate = LayoutInflater.from(context).inflate(R.layout.category_goods_tag_item, null, false);
                TextView text = inflate.findViewById(R.id.text);
                text.setText(tagBean.getName());
                mBinding.tagTxt.addView(inflate);
            }
        }
    }

    /**
     * Sets or clears the strikethrough flag on the view's paint; because the method is static, it
     * needs no adapter instance.
     */
    public static void strikethrough(TextView mStoreGoodsPrice, boolean isStrike) {
        if (isStrike) {
            //设置中划线
            mStoreGoodsPrice.getPaint().setFlags(mStoreGoodsPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Only the strikethrough flag is cleared; the other paint flags stay.
            mStoreGoodsPrice.getPaint().setFlags(mStoreGoodsPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }


    public void setOnEvenListener(OnEvenListener listener) {
        mOnEvenListener = listener;
    }

    /**
     * Passes the first three values to the cached footer holder and calls onNext when it returns
     * true. The footer row must have been created once before this is called, since
     * footerViewHolder is set only in onCreateViewHolder.
     */
    public void onFooterMoving(boolean foot_next, float percent, int state, int action, int viewHeight) {
        if (footerViewHolder.onFooterMoving(foot_next, percent, state)) {
            if (mOnEvenListener != null) {
                mOnEvenListener.onNext();
            }
        }
    }

    OnEvenListener mOnEvenListener;

    /**
     * onItemClick comes from clicks on goods rows, onLoadData from binding the footer, and onNext
     * from onFooterMoving.
     */
    public interface OnEvenListener {
        void onItemClick(GoodsShowBean datas);
        void onLoadData();
        void onNext();
    }
}
