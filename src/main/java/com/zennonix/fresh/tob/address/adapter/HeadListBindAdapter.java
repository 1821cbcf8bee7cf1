/*
 * Binds head list entries. The row whose regimental id equals the chosen one is marked as
 * selected, and work time is hidden while location is denied.
 */
package com.zennonix.fresh.tob.address.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.zennonix.fresh.base.adapter.BaseBindAdapter;
import com.zennonix.fresh.tob.address.R;
import com.zennonix.fresh.tob.address.databinding.ListitemHeadBinding;
import com.zennonix.fresh.tob.address.mvvm.model.response.HeadListResponse;

public class HeadListBindAdapter extends BaseBindAdapter<HeadListResponse, ListitemHeadBinding> {
    /**
     * Starts at 0, so before setRegimentalId no row is marked unless an item's id is 0.
     */
    private int regimentalId;
    private boolean isDenied = false;

    public HeadListBindAdapter(Context context, ObservableArrayList<HeadListResponse> headListItem) {
        super(context, headListItem);
    }

    @Override
    protected int getLayoutItemId(int viewType) {
        return R.layout.listitem_head;
    }

    @Override
    protected void onBindItem(ListitemHeadBinding binding, HeadListResponse item, int position) {
        binding.setItem(item);
        // For example, with regimentalId 5 the item with id 5 shows "已选" on the first background,
        // and every other row shows "选Ta".
        if (item.getRegimental_id() == regimentalId) {
            binding.ivSelected.setBackgroundResource(R.drawable.shape_radius_11_solide_00a3ff);
            binding.ivSelected.setText("已选");
        } else {
            binding.ivSelected.setBackgroundResource(R.drawable.shape_radius_11_solide_ff2e2e);
            binding.ivSelected.setText("选Ta");
        }
        // INVISIBLE keeps the work time's space in the layout.
        binding.workTime.setVisibility(isDenied ? View.INVISIBLE : View.VISIBLE);
        binding.getRoot().setOnClickListener(new HeadItemClickListener(this,item,position));

    }

    public void setRegimentalId(int regimentalId) {
        // Only rows bound after this call change, as with setDenied; nothing here asks the list to
        // redraw.
        this.regimentalId = regimentalId;
    }

    public void setDenied(boolean denied) {
        isDenied = denied;
    }
}
