/*
 * Binds mall rows from an observable list into the listitem_mall layout. It marks the row whose id
 * equals the chosen store id and hides the distance view when isDenied is set. Each bind attaches
 * an ItemClickHandler that reports taps with the item and its bound position.
 */
package com.zennonix.fresh.tob.address.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.zennonix.fresh.base.adapter.BaseBindAdapter;
import com.zennonix.fresh.tob.address.R;
import com.zennonix.fresh.tob.address.databinding.ListitemMallBinding;
import com.zennonix.fresh.tob.address.mvvm.model.response.MallListResponse;

/**
 * 〈储存列表适配器〉
 */

public class MallListBindAdapter extends BaseBindAdapter<MallListResponse.Data, ListitemMallBinding> {

    /**
     * Defaults to 0, so before setStoreId is called only an item with id 0 shows as selected.
     */
    private int storeId;
    private boolean isDenied = false;

    public MallListBindAdapter(Context context, ObservableArrayList<MallListResponse.Data> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutItemId(int viewType) {
        return R.layout.listitem_mall;
    }

    @Override
    protected void onBindItem(ListitemMallBinding binding, MallListResponse.Data item, int pos) {
        binding.setItem(item);
        // Image level 1 marks the chosen store: with storeId 12, the item with id 12 gets level 1
        // and every other row gets level 0.
        binding.ivSelected.setImageLevel((item.getId() == storeId) ? 1 : 0);
        // INVISIBLE hides the distance text but keeps its space in the row layout.
        binding.distence.setVisibility(isDenied ? View.INVISIBLE : View.VISIBLE);
        binding.getRoot().setOnClickListener(new ItemClickHandler(this, item, pos));
    }

    /**
     * This only affects rows bound afterwards; the setter does not itself redraw the list.
     */
    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setDenied(boolean denied) {
        this.isDenied = denied;
    }
}
