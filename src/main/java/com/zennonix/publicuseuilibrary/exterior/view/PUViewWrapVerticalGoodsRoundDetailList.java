/*
 * Shows round-style goods as a vertical detail list on the shared wrap-content RecyclerView base.
 * initData sets a vertical LinearLayoutManager, a middle-gap decoration and a
 * PUViewWrapWidthGoodsAdapterRound on the detail-list item layout with the cart shown. refresh
 * forwards width -1, both image URLs, the market-price flag and secondDatas to that adapter.
 * setEventListener hands the listener to the same adapter, so initData must run first.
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
 * 组件层-->垂直方向-->圆包商品列表
 */
public class PUViewWrapVerticalGoodsRoundDetailList extends PUViewWrapContentRecyclerView {

    /**
     * Assigned only in initData and shared by the two public methods.
     */
    PUViewWrapWidthGoodsAdapterRound mAdapter;

    public PUViewWrapVerticalGoodsRoundDetailList(Context context) {
        super(context);
    }

    public PUViewWrapVerticalGoodsRoundDetailList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapVerticalGoodsRoundDetailList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initData() {
        //垂直布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mListView.setLayoutManager(linearLayoutManager);
        // A narrower gap than the single-column view: 3 times density, rounded, so density 3.0
        // gives 9 and density 2.75 gives 8.25, which rounds to 8.
        mListView.addItemDecoration(new PUVerticalMiddleItemDecoration(Math.round(3 * PUScreenSingleton.getInstance().density)));
        mAdapter = new PUViewWrapWidthGoodsAdapterRound(getContext(),R.layout.item_atom_product_round_detaillist);
        mAdapter.setShowCart(true);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel assemblyFirstHierarchyModel) {
        mAdapter.setItemWidth(-1, assemblyFirstHierarchyModel.img_url, assemblyFirstHierarchyModel.img_url_2);
        mAdapter.setShowMarketPrice(true);
        // The list is handed over after the width and price flag are set; a null model fails
        // earlier, when img_url is read.
        mAdapter.refresh(assemblyFirstHierarchyModel.secondDatas);
    }

    @Override
    public void setEventListener(IPUEventListener eventListener) {
        mAdapter.setEventListener(eventListener);
    }

}
