/*
 * Shows a list of MarketBean entries in a RecyclerView, with a mark on each selected row, and
 * reports a tapped entry to a listener. The chosen index is kept in mSelectedPos and mirrored in
 * each bean's selected flag. Rows read that flag when bound, and the click listener created on
 * each bind updates both values. The RecyclerView is kept so the click handler can look up a row's
 * holder directly. The fields are package-private because CouponAdapter$1 reads and writes them.
 */
package com.zennonix.fresh.tob.shopcart.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.shopcart.R;
import com.zennonix.fresh.tob.shopcart.bean.MarketBean;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponVH> {
    /**
     * Index of the chosen row, or -1 before any choice is made. setNewData and the click handler
     * update it.
     */
    int mSelectedPos = -1;
    List<MarketBean> mDatas;
    private Context mContext;
    private LayoutInflater mInflater;
    RecyclerView mRv;
    onChildrenViewClickListener onChildrenViewClickListener;


    public CouponAdapter(List<MarketBean> bean, Context context, RecyclerView rv) {
        mDatas = bean;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mRv = rv;
    }

    /**
     * Replaces the list and sets mSelectedPos to the last item whose flag is set. For example,
     * flags [false, true, true] give 2. If no flag is set, the old value stays.
     */
    public void setNewData(List<MarketBean> data) {
        mDatas = data;
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isSelected()) {
                mSelectedPos = i;
            }
        }
        // A full refresh, because the whole list reference has been replaced.
        notifyDataSetChanged();
    }

    @Override
    public CouponVH onCreateViewHolder(ViewGroup parent,
                                       int viewType) {
        return new CouponVH(mInflater.inflate(R.layout.shop_item_market_view, parent, false));
    }

    @Override
    public void onBindViewHolder(final CouponVH holder, final int position) {
        Log.d("TAG", "onBindViewHolder() called with: holder = [" + holder + "], position = [" + position + "]");
        // Both branches set the visibility because holders are reused; otherwise a recycled row
        // could keep the mark of an earlier item.
        holder.ivSelect.setVisibility(mDatas.get(position).isSelected() ? View.VISIBLE : View.INVISIBLE);
        holder.tvCoupon.setText(mDatas.get(position).getName());
        // A new listener on each bind captures this holder and this position.
        holder.itemView.setOnClickListener(new CouponAdapter$1(this, position, holder));
    }

    @Override
    public void onBindViewHolder(CouponVH holder, int position, @NonNull List<Object> payloads) {
        Log.d("TAG", "onBindViewHolder() called with: holder = [" + holder + "], position = [" + position + "], payloads = [" + payloads + "]");
        // An empty payload list asks for a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read, and it is cast to Bundle. A partial update toggles
            // only the icon from KEY_BOOLEAN and leaves the text as it is.
            Bundle bundle = (Bundle) payloads.get(0);
            if (bundle.containsKey("KEY_BOOLEAN")) {
                boolean isSelected = bundle.getBoolean("KEY_BOOLEAN");
                holder.ivSelect.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null data gives zero rows instead of a crash.
        return mDatas != null ? mDatas.size() : 0;
    }


    /**
     * 设置recyclerViewt 子view的点击事件
     *
     * @param listener
     */

    public void setOnChildrenViewClickListener(onChildrenViewClickListener listener) {
        onChildrenViewClickListener = listener;
    }

    public interface onChildrenViewClickListener {

        void onSelectMarket(MarketBean bean);

    }


    public static class CouponVH extends RecyclerView.ViewHolder {
        /**
         * Package-visible so the click handler can show or hide it.
         */
        ImageView ivSelect;
        private TextView tvCoupon;

        public CouponVH(View view) {
            super(view);
            ivSelect = (ImageView) view.findViewById(R.id.ivSelect);
            tvCoupon = (TextView) view.findViewById(R.id.tvCoupon);
        }
    }
}
