/*
 * Vertical list of goods shown as large-image rows, one item per row with a divider between rows.
 * initData builds the linear layout manager, the divider and the adapter. refresh pushes the
 * first-hierarchy model's two drawables and its second-level list into the adapter, and the event
 * listener is forwarded to that adapter. mAdapter is assigned only in initData, so refresh and
 * setEventListener depend on initData having run first.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewWrapWidthGoodsAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewWrapContentRecyclerView;

/**
 * 竖版-商品：大图模式
 */
public class PUViewWrapVerticalGoodsBig extends PUViewWrapContentRecyclerView {
    PUViewWrapWidthGoodsAdapter mAdapter;

    public PUViewWrapVerticalGoodsBig(Context context) {
        super(context);
    }

    public PUViewWrapVerticalGoodsBig(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapVerticalGoodsBig(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mListView.setLayoutManager(layoutManager);
        mListView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mAdapter = new PUViewWrapWidthGoodsAdapter(getContext(), R.layout.item_atom_product_big);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        // Passes -1 as the item width, unlike the grid variants, which compute one. drawable_2 is
        // passed before drawable_1.
        mAdapter.setItemWidth(-1, model.drawable_2, model.drawable_1);
        // Market price is switched on before refresh, so the setting is already in place when the
        // new list is handed over.
        mAdapter.setShowMarketPrice(true);
        mAdapter.refresh(model.secondDatas);
    }

    @Override
    public void setEventListener(IPUEventListener listener) {
        mAdapter.setEventListener(listener);
    }
}
