/*
 * Binds customer addresses into rows showing name, mobile and full address. The edit icon opens
 * AddressEditActivity through EditClickListener, and a tap on the row is forwarded through
 * ItemClickListener. The default tag is placed only after the name has been laid out.
 */
package com.zennonix.fresh.tob.address.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.ObservableArrayList;

import com.zennonix.fresh.base.adapter.BaseBindAdapter;
import com.zennonix.fresh.tob.address.R;
import com.zennonix.fresh.tob.address.databinding.TobAddressListitemAddressListBinding;
import com.zennonix.fresh.tob.address.mvvm.model.response.CustomerAddress;

public class AddressListBindAdapter extends BaseBindAdapter<CustomerAddress, TobAddressListitemAddressListBinding> {
    /**
     * Kept as an Activity because EditClickListener starts the edit screen for a result from it.
     */
    Activity mContext;
    boolean mIsOutRange;

    public AddressListBindAdapter(Activity context, ObservableArrayList<CustomerAddress> items, boolean isOutRange) {
        super(context, items);
        mContext = context;
        mIsOutRange = isOutRange;
    }

    @Override
    protected int getLayoutItemId(int viewType) {
        return R.layout.tob_address_listitem_address_list;
    }

    @Override
    protected void onBindItem(final TobAddressListitemAddressListBinding binding, final CustomerAddress item, final int position) {
        binding.name.setText(item.getName() + " " + item.getMobile());
        // A null address name becomes an empty string, so only the detail address shows.
        binding.setAddress((item.getAddressName() == null ? "" : item.getAddressName()) + item.getDetailAddress());
        binding.ivEdit.setOnClickListener(new EditClickListener(this, item));
        binding.getRoot().setOnClickListener(new ItemClickListener(this, item, position));
        // Once the name is laid out, show the default tag beside it or, if it wraps, on the other spot
        binding.name.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed on its first call, so the check runs once per bind.
                binding.name.getViewTreeObserver().removeOnPreDrawListener(this);
                // A wrapped name uses tagDefault1 instead of tagDefault. Any isDefault other than
                // "0", null included, counts as default; for example "1" with a one-line name
                // shows tagDefault and hides tagDefault1.
                if (binding.name.getLineCount() > 1) {
                    binding.tagDefault.setVisibility(View.GONE);
                    binding.tagDefault1.setVisibility("0".equals(item.getIsDefault()) ? View.GONE : View.VISIBLE);
                } else {
                    binding.tagDefault.setVisibility("0".equals(item.getIsDefault()) ? View.GONE : View.VISIBLE);
                    binding.tagDefault1.setVisibility(View.GONE);
                }
                // Returning true lets this frame draw.
                return true;
            }
        });
    }
}
