/*
 * Lays round-style goods out two per row in a vertical grid on the shared wrap-content
 * RecyclerView base. initData builds a two-span GridLayoutManager, a density-based decoration and
 * a PUViewWrapWidthGoodsAdapterRound on the two-per-row layout with the cart shown. refresh
 * derives one item width, enables market prices and passes the image URLs and secondDatas to the
 * adapter. setEventListener forwards to the same adapter, so initData must run before both.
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
import com.zennonix.publicuseuilibrary.interior.decoration.PUProductRoundOneRowTwoItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

/**
 * 组件层-->垂直方向-->圆包商品列表-->一行2个商品
 */
public class PUViewWrapVerticalGoodsRoundOneRowTwo extends PUViewWrapContentRecyclerView {

    PUViewWrapWidthGoodsAdapterRound mAdapter;

    public PUViewWrapVerticalGoodsRoundOneRowTwo(Context context) {
        super(context);
    }

    public PUViewWrapVerticalGoodsRoundOneRowTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapVerticalGoodsRoundOneRowTwo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initData() {
        //垂直网格布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mListView.setLayoutManager(gridLayoutManager);
        mListView.addItemDecoration(new PUProductRoundOneRowTwoItemDecoration(PUScreenSingleton.getInstance().density));
        mAdapter = new PUViewWrapWidthGoodsAdapterRound(getContext(),R.layout.item_atom_product_round_row2);
        mAdapter.setShowCart(true);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel assemblyFirstHierarchyModel) {

        // Both spacing values are rounded to ints before the call. At density 3.0 they are 21 and
        // round(72.0) = 72; at density 2.75 they are round(19.25) = 19 and round(66.0) = 66.
        int itemWidth = PUMath.getAverageViewWidth(2, Math.round(7 * PUScreenSingleton.getInstance().density), Math.round(12 * PUScreenSingleton.getInstance().density * 2));
        mAdapter.setShowMarketPrice(true);
        mAdapter.setItemWidth(itemWidth, assemblyFirstHierarchyModel.img_url, assemblyFirstHierarchyModel.img_url_2);
        // Runs last, after the width and price flag are set on the adapter.
        mAdapter.refresh(assemblyFirstHierarchyModel.secondDatas);
    }

    @Override
    public void setEventListener(IPUEventListener eventListener) {
        mAdapter.setEventListener(eventListener);
    }
}
