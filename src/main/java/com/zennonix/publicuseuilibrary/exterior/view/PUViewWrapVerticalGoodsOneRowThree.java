/*
 * Vertical grid of goods, three per row, with a custom item decoration between cells. initData
 * sets up the three-span grid, the decoration and the adapter. refresh computes an item width and
 * hands it, with the model's two drawables, to the adapter, then passes the second-level list.
 * Event listeners go straight to the adapter. mAdapter exists only after initData, so the other
 * two methods rely on that order.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewWrapWidthGoodsAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewWrapContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.decoration.PUProductOneRowThreeItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;

/**
 * 竖版-商品：一行3列
 */
public class PUViewWrapVerticalGoodsOneRowThree extends PUViewWrapContentRecyclerView {
    PUViewWrapWidthGoodsAdapter mAdapter;

    public PUViewWrapVerticalGoodsOneRowThree(Context context) {
        super(context);
    }

    public PUViewWrapVerticalGoodsOneRowThree(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapVerticalGoodsOneRowThree(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mListView.setLayoutManager(gridLayoutManager);
        mListView.addItemDecoration(new PUProductOneRowThreeItemDecoration());
        mAdapter = new PUViewWrapWidthGoodsAdapter(getContext(), R.layout.item_atom_product_row3);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        // Asks PUMath for the width of one of three equal columns, with 20 as its second argument.
        // The 3 here matches the grid's span count of 3.
        int itemWidth = PUMath.getAverageViewWidth(3, 20);
        mAdapter.setItemWidth(itemWidth, model.drawable_2, model.drawable_1);
        // This variant makes no setShowMarketPrice call, so it leaves that adapter setting as it
        // is.
        mAdapter.refresh(model.secondDatas);
    }

    @Override
    public void setEventListener(IPUEventListener listener) {
        mAdapter.setEventListener(listener);
    }
}
