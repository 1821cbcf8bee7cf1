/*
 * A vertical list view that shows the second-level rows of one return order. initData sets up the
 * layout manager, the spacing and the adapter. After that, refresh hands the order's secondDatas
 * to the adapter, and setEventListener passes click handling on to it. Both refresh and
 * setEventListener use mAdapter, so they depend on initData having run first.
 */
package com.zennonix.fresh.tob.order.listreturn.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.listreturn.adapter.BOOrdersAdapter;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.base.PUViewWrapContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.decoration.PUVerticalMiddleItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

/**
 * 订单
 */
public class BOViewOrders extends PUViewWrapContentRecyclerView {


    private BOOrdersAdapter mAdapter;

    public BOViewOrders(Context context) {
        super(context);
    }

    public BOViewOrders(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BOViewOrders(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        // 为列表设置相关属性
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mListView.setLayoutManager(layoutManager);
        //装饰类
        mListView.addItemDecoration(new PUVerticalMiddleItemDecoration((int)(PUScreenSingleton.getInstance().density * 10)));

        mAdapter = new BOOrdersAdapter(getContext(),R.layout.item_atom_order_return);
        mListView.setAdapter(mAdapter);

    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel oneHierarchyModel) {
        // The adapter shows only the nested secondDatas list, not the order's own fields.
        mAdapter.refresh(oneHierarchyModel.secondDatas);
    }


    @Override
    public void setEventListener(IPUEventListener eventListener) {
        mAdapter.setEventListener(eventListener);
    }


}
