/*
 * Lists material detail rows, each with a quantity field. It caps the typed quantity at the bean's
 * notReturnNum and shows the matching refund amount. A per-holder TextWatcher does this work, and
 * the quantity last typed in any row is kept in one shared field that getNum exposes. setList
 * replaces all rows.
 */
package com.zennonix.fresh.tob.materials.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.common.util.StringUtils;
import com.zennonix.fresh.tob.materials.R;
import com.zennonix.fresh.tob.materials.bean.MaterialsDetailBean;
import com.zennonix.fresh.tob.materials.databinding.MaterialsItemRefundHoldeBinding;

import java.util.ArrayList;
import java.util.List;

public class MaterialsRefundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MaterialsDetailBean> list = new ArrayList<>();
    /**
     * Shared by all rows, so it holds the value from whichever row was edited last. It is 0 for
     * empty input.
     */
    private double priceNum = 0;

    public String getNum() {
        // The cast drops the fraction, so a quantity of 2.7 returns "2".
        return "" + (int) priceNum;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.materials_item_refund_holde, viewGroup, false);
        return new Holde(view);
    }

    public void setList(List<MaterialsDetailBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof Holde) {
            final Holde holder = (Holde) viewHolder;
            final MaterialsDetailBean detailBean = list.get(i);
            holder.mBinding.setData(detailBean);

            // A recycled holder still carries the watcher for its previous bean. Removing it first
            // stops that old bean's cap and price from reacting to edits on this row.
            if (holder.watcher != null) {
                holder.mBinding.etRefundNum.removeTextChangedListener(holder.watcher);
            }
            holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    double priceArount = 0;
                    if (TextUtils.isEmpty(s.toString())) {
                        priceNum = 0;
                    } else {
                        priceNum = Double.valueOf(s.toString());
                        // Typing over the cap rewrites the field to notReturnNum and moves the
                        // cursor to its end. The setText call re-enters this method, but the value
                        // then equals the cap rather than exceeding it, so the text is not
                        // rewritten again.
                        if (priceNum > detailBean.notReturnNum) {
                            priceNum = detailBean.notReturnNum;
                            String str = "" + detailBean.notReturnNum;
                            holder.mBinding.etRefundNum.setText(str);
                            holder.mBinding.etRefundNum.setSelection(str.length());
                        }
                        // For a price of 3.5 and a quantity of 4 the amount is 14.0, which is then
                        // formatted by StringUtils.twoDecimal behind a ¥ prefix.
                        priceArount = detailBean.price * priceNum;
                    }
                    holder.mBinding.tvRefundAmount.setText("¥" + StringUtils.twoDecimal(priceArount));

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            holder.mBinding.etRefundNum.addTextChangedListener(holder.watcher);
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    private class Holde extends RecyclerView.ViewHolder {
        public MaterialsItemRefundHoldeBinding mBinding;
        /**
         * Kept on the holder so that the next bind can detach it.
         */
        private TextWatcher watcher;

        public Holde(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

    }
}
