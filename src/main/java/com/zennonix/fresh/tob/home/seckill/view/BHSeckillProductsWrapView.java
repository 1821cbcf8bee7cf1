/*
 * Sets up a vertical RecyclerView for the seckill product cards. initData installs a vertical
 * linear layout, a PUVerticalTopItemDecoration built from a density-scaled value, and an adapter
 * that inflates item_atom_seckill_product. Both new data and the event listener are handed
 * straight to that adapter, so initData must have run before either of them is called.
 */
package com.zennonix.fresh.tob.home.seckill.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.home.R;
import com.zennonix.fresh.tob.home.seckill.adapter.BHSeckillProductsWrapViewAdapter;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.base.PUViewWrapContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.decoration.PUVerticalTopItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

import java.util.List;

/**
 * 秒杀 自定义模块
 */

public class BHSeckillProductsWrapView extends PUViewWrapContentRecyclerView {

    private BHSeckillProductsWrapViewAdapter mAdapter;
    public BHSeckillProductsWrapView(Context context) {
        super(context);
    }

    public BHSeckillProductsWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BHSeckillProductsWrapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mListView.setLayoutManager(mLinearLayoutManager);
        // The value is 9 scaled by screen density and rounded: density 3.0 gives 27 pixels, and
        // density 2.625 gives round(23.625), which is 24.
        mListView.addItemDecoration(new PUVerticalTopItemDecoration(Math.round(PUScreenSingleton.getInstance().density * 9)));

        mAdapter = new BHSeckillProductsWrapViewAdapter(getContext(), R.layout.item_atom_seckill_product);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(List<PUAssemblySecondHierarchyModel> list) {
        // The list goes to the adapter as it is; this view keeps no copy of it.
        mAdapter.refresh(list);
    }

    @Override
    public void setEventListener(IPUEventListener eventSend) {
        // Clicks on product items reach this listener through the adapter, for example the view
        // model's eventSend with type 87101.
        mAdapter.setEventListener(eventSend);
    }
}
