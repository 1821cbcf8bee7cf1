/*
 * Vertical grid of goods, two per row, with a custom item decoration between cells. initData
 * installs the two-span grid, the decoration and the adapter. refresh turns on market prices,
 * computes the column width and passes it with the model's two drawables to the adapter, then
 * hands over the second-level list. Event listeners are forwarded to the adapter. Since mAdapter
 * is assigned only in initData, refresh and setEventListener require initData to have run first.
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
import com.zennonix.publicuseuilibrary.interior.decoration.PUProductOneRowTwoItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;

/**
 * 竖版-商品：一行2列
 */
public class PUViewWrapVerticalGoodsOneRowTwo extends PUViewWrapContentRecyclerView {
    PUViewWrapWidthGoodsAdapter mAdapter;

    public PUViewWrapVerticalGoodsOneRowTwo(Context context) {
        super(context);
    }

    public PUViewWrapVerticalGoodsOneRowTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapVerticalGoodsOneRowTwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mListView.setLayoutManager(gridLayoutManager);
        mListView.addItemDecoration(new PUProductOneRowTwoItemDecoration());
        mAdapter = new PUViewWrapWidthGoodsAdapter(getContext(), R.layout.item_atom_product_row2);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        // Two equal columns here match the grid's span count of 2, and 20 is passed as the second
        // argument, as in the three-column grid.
        int itemWidth = PUMath.getAverageViewWidth(2, 20);
        // Market price is enabled before the width and the list are set, unlike the three-column
        // grid, which does not touch this flag.
        mAdapter.setShowMarketPrice(true);
        mAdapter.setItemWidth(itemWidth, model.drawable_2, model.drawable_1);
        mAdapter.refresh(model.secondDatas);
    }

    @Override
    public void setEventListener(IPUEventListener listener) {
        mAdapter.setEventListener(listener);
    }
}
