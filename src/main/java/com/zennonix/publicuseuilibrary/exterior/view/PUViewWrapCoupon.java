/*
 * Shows the model's second-level items as a vertical coupon list. initData sets up a vertical
 * LinearLayoutManager, a PUVerticalMiddleItemDecoration built with 10 and a
 * PUViewWrapCouponAdapter on item_atom_coupon. refresh and setEventListener then only feed that
 * adapter, so both depend on initData having run first.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewWrapCouponAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewWrapContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.decoration.PUVerticalMiddleItemDecoration;

/**
 *  原子组件：优惠券样式
 */
public class PUViewWrapCoupon extends PUViewWrapContentRecyclerView<PUAssemblyFirstHierarchyModel> {

    PUViewWrapCouponAdapter mAdapter;


    public PUViewWrapCoupon(Context context) {
        super(context);
    }

    public PUViewWrapCoupon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapCoupon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayout = new LinearLayoutManager(getContext());
        linearLayout.setOrientation(RecyclerView.VERTICAL);
        mListView.setLayoutManager(linearLayout);
        mListView.addItemDecoration(new PUVerticalMiddleItemDecoration( 10 ));
        mAdapter = new PUViewWrapCouponAdapter(getContext(), R.layout.item_atom_coupon);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        // The row background color reaches the adapter before the item list, so it is already set
        // when refresh hands over the new rows.
        mAdapter.setLeftBgColor(model.color_1);
        mAdapter.refresh(model.secondDatas);
    }

    @Override
    public void setEventListener(IPUEventListener listener) {
        // Passed straight to the adapter; this view keeps no copy of the listener.
        mAdapter.setEventListener(listener);
    }



}
