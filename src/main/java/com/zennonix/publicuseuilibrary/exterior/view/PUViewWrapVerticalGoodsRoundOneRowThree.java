/*
 * Lays round-style goods out three per row in a vertical grid on the shared wrap-content
 * RecyclerView base. initData builds the three-span GridLayoutManager, a density-based row
 * decoration and a PUViewWrapWidthGoodsAdapterRound on the three-per-row layout with the cart
 * shown. refresh computes one item width with PUMath.getAverageViewWidth before handing
 * secondDatas to the adapter. setEventListener forwards to the same adapter, so initData must have
 * run first.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewWrapWidthGoodsAdapterRound;
import com.zennonix.publicuseuilibrary.interior.base.PUViewWrapContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.decoration.PUProductRoundOneRowThreeItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

/**
 * 组件层-->垂直方向-->圆包商品列表-->一行3个商品
 */
public class PUViewWrapVerticalGoodsRoundOneRowThree extends PUViewWrapContentRecyclerView {

    PUViewWrapWidthGoodsAdapterRound mAdapter;

    public PUViewWrapVerticalGoodsRoundOneRowThree(Context context) {
        super(context);
    }

    public PUViewWrapVerticalGoodsRoundOneRowThree(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapVerticalGoodsRoundOneRowThree(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initData() {
        //垂直网格布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mListView.setLayoutManager(gridLayoutManager);
        mListView.addItemDecoration(new PUProductRoundOneRowThreeItemDecoration(PUScreenSingleton.getInstance().density));
        mAdapter = new PUViewWrapWidthGoodsAdapterRound(getContext(),R.layout.item_atom_product_round_row3);
        mAdapter.setShowCart(true);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel assemblyFirstHierarchyModel) {

        // The arguments are the count 3 and two unrounded floats, 7 and 24 times density; at
        // density 3.0 they are 21.0 and 72.0.
        int itemWidth = PUMath.getAverageViewWidth(3,7*PUScreenSingleton.getInstance().density,24*PUScreenSingleton.getInstance().density);
        mAdapter.setItemWidth(itemWidth, assemblyFirstHierarchyModel.img_url, assemblyFirstHierarchyModel.img_url_2);
        // No market-price call is made here, unlike the other round goods views.
        mAdapter.refresh(assemblyFirstHierarchyModel.secondDatas);
    }

    @Override
    public void setEventListener(IPUEventListener eventListener) {
        mAdapter.setEventListener(eventListener);
    }
}
