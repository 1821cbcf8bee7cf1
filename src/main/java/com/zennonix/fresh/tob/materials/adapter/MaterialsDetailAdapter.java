/*
 * Shows a list of material detail rows followed by one extra bottom row whenever the list is
 * non-empty. getItemCount adds one slot. getItemViewType marks the slot at index list.size() as
 * the bottom type. onCreateViewHolder inflates the matching layout, and onBindViewHolder binds the
 * bottom row to the last bean. setList replaces the whole list and redraws every row.
 */
package com.zennonix.fresh.tob.materials.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.materials.R;
import com.zennonix.fresh.tob.materials.bean.MaterialsDetailBean;
import com.zennonix.fresh.tob.materials.databinding.MaterialsItemDetailBottomholdeBinding;
import com.zennonix.fresh.tob.materials.databinding.MaterialsItemDetailHoldeBinding;

import java.util.ArrayList;
import java.util.List;

public class MaterialsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MaterialsDetailBean> list = new ArrayList<>();
    /**
     * Any view type other than TYPE_BOTTOM gets the normal detail row layout, so TYPE_HEADER is
     * only ever compared against indirectly.
     */
    private static int TYPE_BOTTOM = 2, TYPE_HEADER = 1;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_BOTTOM) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.materials_item_detail_bottomholde, viewGroup, false);
            return new BottomHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.materials_item_detail_holde, viewGroup, false);
            return new Holde(view);
        }

    }

    /**
     * The list is kept by reference, not copied, and it must not be null because getItemCount
     * calls size on it.
     */
    public void setList(List<MaterialsDetailBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof Holde) {
            Holde holder = (Holde) viewHolder;
            MaterialsDetailBean detailBean = list.get(i);
            holder.mBinding.setData(detailBean);
        } else {
            BottomHolder holder = (BottomHolder) viewHolder;
            // The bottom row sits at position list.size(), so i - 1 is the last bean. With three
            // beans the footer is position 3 and shows bean 2.
            MaterialsDetailBean detailBean = list.get(i - 1);
            holder.mBinding.setData(detailBean);
        }
    }


    @Override
    public int getItemCount() {
        // An empty list shows nothing, not a lone footer. Otherwise one slot is added, so three
        // beans give four rows.
        return list.size() == 0 ? 0 : list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position one past the last bean is the bottom row; every other position is a
        // normal row.
        if (list.size() == position) {
            return TYPE_BOTTOM;
        } else {
            return TYPE_HEADER;
        }
    }

    private class Holde extends RecyclerView.ViewHolder {
        public MaterialsItemDetailHoldeBinding mBinding;

        public Holde(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

    }

    private class BottomHolder extends RecyclerView.ViewHolder {
        public MaterialsItemDetailBottomholdeBinding mBinding;

        public BottomHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

    }
}
