/*
 * Binds a list of OrderSku items through BaseBindAdapter to rows of listitem_inner_orderlist.
 * Every position uses the same layout, and each row receives its OrderSku through the binding's
 * item variable.
 */
package com.zennonix.fresh.tob.order.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.zennonix.fresh.base.adapter.BaseBindAdapter;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.bean.order.OrderSku;
import com.zennonix.fresh.tob.order.databinding.ListitemInnerOrderlistBinding;

public class OrderInnerListBindAdapter extends BaseBindAdapter<OrderSku, ListitemInnerOrderlistBinding> {

    public OrderInnerListBindAdapter(Context context, ObservableArrayList<OrderSku> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutItemId(int position) {
        // Returns the same layout for any position.
        return R.layout.listitem_inner_orderlist;
    }

    @Override
    protected void onBindItem(ListitemInnerOrderlistBinding mViewDataBinding, OrderSku orderSku, int position) {
        mViewDataBinding.setItem(orderSku);
    }

}
