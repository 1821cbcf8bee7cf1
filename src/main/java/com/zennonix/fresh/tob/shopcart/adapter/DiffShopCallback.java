/*
 * Tells DiffUtil how to compare ShopClickEntity rows: rows are the same item when their itemID
 * matches, and their content is the same when the checked state and quantity of the
 * AvailableEntity match.
 */
package com.zennonix.fresh.tob.shopcart.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.zennonix.fresh.tob.shopcart.bean.AvailableEntity;

public class DiffShopCallback extends DiffUtil.ItemCallback<ShopClickEntity> {

    @Override
    public boolean areItemsTheSame(@NonNull ShopClickEntity oldItem, @NonNull ShopClickEntity newItem) {
        return oldItem.itemID == newItem.itemID;
    }

    @Override
    public boolean areContentsTheSame(@NonNull ShopClickEntity oldItem, @NonNull ShopClickEntity newItem) {
        // An entity of any other type always counts as changed, so it is rebound on every diff.
        if (oldItem.entity instanceof AvailableEntity)
            return ((AvailableEntity) oldItem.entity).isChecked() == ((AvailableEntity) newItem.entity).isChecked()
                    && ((AvailableEntity) oldItem.entity).getNum() == ((AvailableEntity) newItem.entity).getNum();
        else return false;
    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull ShopClickEntity oldItem, @NonNull ShopClickEntity newItem) {
        // Null means no partial payload, so a changed row gets a full bind.
        return null;
    }
}
