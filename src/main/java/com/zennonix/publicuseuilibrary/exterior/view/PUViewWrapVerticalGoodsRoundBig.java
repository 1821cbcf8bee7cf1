/*
 * Shows round-style goods in one vertical column on the shared wrap-content RecyclerView base.
 * initData wires mListView to a vertical LinearLayoutManager, a middle-gap decoration and a
 * PUViewWrapWidthGoodsAdapterRound with the cart shown. refresh and setEventListener then only
 * feed that adapter. Because both read mAdapter, initData must run before either.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewWrapWidthGoodsAdapterRound;
import com.zennonix.publicuseuilibrary.interior.base.PUViewWrapContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.decoration.PUVerticalMiddleItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

/**
 * 组件层-->垂直方向-->圆包商品列表-->单列展示
 */
public class PUViewWrapVerticalGoodsRoundBig extends PUViewWrapContentRecyclerView {

    /**
     * Null until initData assigns it, so refresh and setEventListener throw NullPointerException
     * if they are called earlier.
     */
    PUViewWrapWidthGoodsAdapterRound mAdapter;

    public PUViewWrapVerticalGoodsRoundBig(Context context) {
        super(context);
    }

    public PUViewWrapVerticalGoodsRoundBig(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapVerticalGoodsRoundBig(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initData() {
        //垂直布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mListView.setLayoutManager(linearLayoutManager);
        // The gap is 7 times screen density, rounded: density 3.0 gives 21, and density 2.75 gives
        // 19.25, which rounds to 19.
        mListView.addItemDecoration(new PUVerticalMiddleItemDecoration(Math.round(7 * PUScreenSingleton.getInstance().density)));
        mAdapter = new PUViewWrapWidthGoodsAdapterRound(getContext(), R.layout.item_atom_product_round_big);
        mAdapter.setShowCart(true);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel assemblyFirstHierarchyModel) {
        // Width -1 is passed instead of a computed value, unlike the grid variants; reading the
        // model's fields throws if the model is null.
        mAdapter.setItemWidth(-1, assemblyFirstHierarchyModel.img_url, assemblyFirstHierarchyModel.img_url_2);
        mAdapter.setShowMarketPrice(true);
        mAdapter.refresh(assemblyFirstHierarchyModel.secondDatas);
    }

    @Override
    public void setEventListener(IPUEventListener eventListener) {
        mAdapter.setEventListener(eventListener);
    }
}
