/*
 * RecyclerView adapter for a list of coupons shown through data binding. Each bind turns a
 * CouponBean into a view-only Bean holding the price, date range, remaining count, name, notice
 * and type label. It sets that Bean on the row binding and attaches two fresh listeners: one
 * reports the coupon to OnEvenListener, the other toggles its detail section. The list is kept by
 * reference, so the caller's changes show once the adapter is notified.
 */
package com.zennonix.fresh.tob.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.common.util.StringUtils;
import com.zennonix.fresh.tob.detail.R;
import com.zennonix.fresh.tob.detail.bean.CouponBean;
import com.zennonix.fresh.tob.detail.databinding.DetailCouponTiemBinding;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ListViewHolder> {

    protected Context mContext;

    protected List<CouponBean> mList;

    public CouponAdapter(Context context, List<CouponBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.detail_coupon_tiem, parent, false);
        return new ListViewHolder(itemView);
    }

    public interface OnEvenListener {
        void onItemClick(CouponBean bean);
    }

    /**
     * Package-visible so CouponAdapter$1 can read it on click. It may be null.
     */
    OnEvenListener mOnEvenListener;

    public void setOnEvenListener(OnEvenListener onEvenListener) {
        this.mOnEvenListener = onEvenListener;
    }

    /**
     * Values read by the row's data-binding layout. A new one is built on every bind and is not
     * kept by the adapter.
     */
    public static class Bean {
        public double price;
        public String time;

        public String name;
        public String num;
        public String notice;
        private String typeString;

        public boolean runOut;
        public boolean isShowDetail=false;


        /**
         * Type 1 formats coupon_money_off with the given price. Every other type uses
         * coupon_immediate_use and ignores the price.
         */
        public void setType(Context context, int type, double price) {
            if (1 == type) {
                typeString = String.format(context.getString(R.string.coupon_money_off), StringUtils.doubleFormat(price));
            } else {
                typeString = context.getString(R.string.coupon_immediate_use);
            }
        }

        public String getType() {
            return typeString;
        }


    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        CouponBean bean = mList.get(position);
        Bean viewBean = new Bean();
        viewBean.price = StringUtils.DecimalFormat(bean.lastPrice);
        // Both times must have at least 11 characters or substring throws. The first 11 are kept
        // and trimmed below, then joined with 至 into one range.
        String startTime = bean.startTime.substring(0, 11);
        String endTime = bean.endTime.substring(0, 11);
        // True only when both canReceiveNum and canReceiveCount are above zero.
        viewBean.runOut = bean.canReceiveNum > 0 && bean.canReceiveCount > 0;
        // Shows the smaller of the two counts; canReceiveNum 3 and canReceiveCount 2 give "2".
        viewBean.num = (bean.canReceiveNum > bean.canReceiveCount ? bean.canReceiveCount : bean.canReceiveNum) + "";
        viewBean.name = bean.title;
        viewBean.notice = bean.notice;
        viewBean.time = new StringBuilder(startTime.trim()).append("至").append(endTime.trim()).toString();
        double money = 0;
        // Without couponFull, setType gets 0 as the price.
        if (bean.couponFull!=null) {
            money=bean.couponFull.fullPrice;
        }
        viewBean.setType(mContext, bean.type, money);
        holder.mBinding.setBean(viewBean);
        // Listeners are replaced on every bind so they capture this position's bean and holder.
        holder.mBinding.tvCouponGet.setOnClickListener(new CouponAdapter$1(this, bean));
        holder.mBinding.tvShowCouponDetail.setOnClickListener(new CouponAdapter$2(this, bean, holder));
        // Restores the expanded state stored on the bean, since a recycled binding may still hold
        // another coupon's flag.
        holder.mBinding.setShowDetail(bean.isShowDetail);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    static class ListViewHolder extends RecyclerView.ViewHolder {

        DetailCouponTiemBinding mBinding;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind needs the inflated item to use a data-binding layout.
            mBinding = DataBindingUtil.bind(itemView);
        }
    }

}
