/*
 * Adapter over an ObservableArrayList of StoreInfo. It inflates listitem_popupwindow_store for
 * every view type. On each bind it sets the item on the row binding and installs a new click
 * listener that captures the item and position. Row clicks reach the adapter's mItemClickListener.
 */
package com.zennonix.fresh.tob.home.mainhomefragment.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.zennonix.fresh.base.adapter.BaseBindAdapter;
import com.zennonix.fresh.tob.home.R;
import com.zennonix.fresh.tob.home.bean.StoreInfo;
import com.zennonix.fresh.tob.home.databinding.ListitemPopupwindowStoreBinding;

public class HomeStoreListBindAdapter extends BaseBindAdapter<StoreInfo, ListitemPopupwindowStoreBinding> {

    public HomeStoreListBindAdapter(Context mContext, ObservableArrayList<StoreInfo> mItemList) {
        super(mContext, mItemList);
    }

    @Override
    protected int getLayoutItemId(int viewType) {
        return R.layout.listitem_popupwindow_store;
    }

    @Override
    protected void onBindItem(ListitemPopupwindowStoreBinding binding, StoreInfo item, int position) {
        binding.setItem(item);
        // A new listener is made on every bind, so a recycled row reports the item and position of
        // its latest bind.
        binding.getRoot().setOnClickListener(new HomeStoreListBindAdapter$1(this, item, position));
    }
}
