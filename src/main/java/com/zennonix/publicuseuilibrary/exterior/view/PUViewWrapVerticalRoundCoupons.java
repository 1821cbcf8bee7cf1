/*
 * Shows round-cornered coupons in a vertical list on the shared wrap-content RecyclerView base.
 * initData attaches a vertical LinearLayoutManager, a middle-gap decoration and a
 * PUViewRoundCouponsAdapter on the vertical coupon item layout. refresh only hands the model's
 * secondDatas to that adapter, with no width or flag setup, and setEventListener forwards the
 * listener to it. Both public methods need initData to have assigned mAdapter first.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewRoundCouponsAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewWrapContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.decoration.PUVerticalMiddleItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

/**
 * 组件层-->垂直方向-->圆角优惠券列表
 */
public class PUViewWrapVerticalRoundCoupons extends PUViewWrapContentRecyclerView {


    /**
     * Private, unlike the goods views, and null until initData runs.
     */
    private PUViewRoundCouponsAdapter mAdapter;

    public PUViewWrapVerticalRoundCoupons(Context context) {
        super(context);
    }

    public PUViewWrapVerticalRoundCoupons(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapVerticalRoundCoupons(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initData() {
        //垂直布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mListView.setLayoutManager(linearLayoutManager);
        // The same gap as the single-column goods view: 7 times density, rounded, for example 21
        // at density 3.0.
        mListView.addItemDecoration(new PUVerticalMiddleItemDecoration(Math.round(7 * PUScreenSingleton.getInstance().density)));
        mAdapter = new PUViewRoundCouponsAdapter(getContext(), R.layout.item_atom_vertical_round_coupon);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel assemblyFirstHierarchyModel) {
        // A null model throws here when secondDatas is read.
        mAdapter.refresh(assemblyFirstHierarchyModel.secondDatas);
    }

    @Override
    public void setEventListener(IPUEventListener eventListener) {
           mAdapter.setEventListener(eventListener);
    }


}
