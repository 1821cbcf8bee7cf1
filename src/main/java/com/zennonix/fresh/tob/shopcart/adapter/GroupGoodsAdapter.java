/*
 * Lists AvailableEntity goods using one data-binding layout. Each item is handed to the layout's
 * view model and the binding is applied at once.
 */
package com.zennonix.fresh.tob.shopcart.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennonix.fresh.tob.shopcart.R;
import com.zennonix.fresh.tob.shopcart.bean.AvailableEntity;
import com.zennonix.fresh.tob.shopcart.databinding.ShopCardItemGroupAvaViewBinding;

public class GroupGoodsAdapter extends BaseQuickAdapter<AvailableEntity, BaseViewHolder> {
    private int type = 0;

    public GroupGoodsAdapter() {
        super(R.layout.shop_card_item_group_ava_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Attaches a binding to each new row so that getBinding in convert can find it.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, AvailableEntity item) {
        ShopCardItemGroupAvaViewBinding binding = (ShopCardItemGroupAvaViewBinding) helper.getBinding();
        if (binding != null) {
            binding.setViewModel(item);
            // Applies the change now instead of on the next frame, so a recycled row does not
            // briefly show the previous item.
            binding.executePendingBindings();
        }
    }

    public void setUnAvaType(int type) {
        this.type = type;
    }
}
