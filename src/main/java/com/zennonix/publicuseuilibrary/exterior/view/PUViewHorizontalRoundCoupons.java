/*
 * A horizontally scrolling list of rounded coupons that builds on the wrap-content recycler base.
 * initData sets a horizontal layout manager, adds a fixed 7 dp middle spacing decoration and
 * creates the adapter. refresh passes the model's width to the adapter and then the coupons in
 * secondDatas, and the listener goes straight to the adapter.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewHorizontalRoundCouponsAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewWrapContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.decoration.PUHorizontalMiddleItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

/**
 * 圆角优惠卷List
 */
public class PUViewHorizontalRoundCoupons extends PUViewWrapContentRecyclerView {

    private PUViewHorizontalRoundCouponsAdapter mAdapter;

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mListView.setLayoutManager(linearLayoutManager);
        // Added once in initData rather than in refresh, so repeated refreshes never stack
        // spacing. 7 dp times the density is rounded to pixels, for example 21 px at density 3.
        mListView.addItemDecoration(new PUHorizontalMiddleItemDecoration(Math.round(7*PUScreenSingleton.getInstance().density)));
        mAdapter = new PUViewHorizontalRoundCouponsAdapter(getContext(),R.layout.item_atom_horizontal_round_coupon);
        mListView.setAdapter(mAdapter);
    }

    public PUViewHorizontalRoundCoupons(Context context) {
        super(context);
    }

    public PUViewHorizontalRoundCoupons(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewHorizontalRoundCoupons(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        // The width is set before the data so that items bound by refresh use it.
        mAdapter.setItemWidth(model.width);
        mAdapter.refresh(model.secondDatas);
    }

    @Override
    public void setEventListener(IPUEventListener eventListener) {
        mAdapter.setEventListener(eventListener);
    }
}
