/*
 * Shows seckill entries on the shared wrap-content RecyclerView base using the one-row-two seckill
 * item layout. initData installs a vertical LinearLayoutManager, not a two-span grid, along with a
 * middle-gap decoration and a PUViewWrapVerticalSeckillOneRowTwoAdapter. refresh passes the
 * caller's list of PUAssemblySecondHierarchyModel straight to the adapter, and setEventListener
 * forwards to it, so initData must run first.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewWrapVerticalSeckillOneRowTwoAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewWrapContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.decoration.PUVerticalMiddleItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;

import java.util.List;

/**
 * 组件层-->垂直方向-->秒杀平均商品展示样式
 */
public class PUViewWrapVerticalSeckillOneRowTwo extends PUViewWrapContentRecyclerView {


    /**
     * Null until initData assigns it.
     */
    private PUViewWrapVerticalSeckillOneRowTwoAdapter mAdapter;

    public PUViewWrapVerticalSeckillOneRowTwo(Context context) {
        super(context);
    }

    public PUViewWrapVerticalSeckillOneRowTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapVerticalSeckillOneRowTwo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initData() {
        // Single column: unlike the two-per-row goods view, no GridLayoutManager or span count is
        // used.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mListView.setLayoutManager(linearLayoutManager);

        // The same PUMath.dpToPixel(5) gap as the other seckill views.
        int space = PUMath.dpToPixel(5);
        mListView.addItemDecoration(new PUVerticalMiddleItemDecoration(space));


        mAdapter = new PUViewWrapVerticalSeckillOneRowTwoAdapter(getContext(), R.layout.item_second_list_seckill_onerowtwo);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(List<PUAssemblySecondHierarchyModel> list) {

        // The list reaches the adapter unchanged, with no null or empty check.
        mAdapter.refresh(list);
    }

    @Override
    public void setEventListener(IPUEventListener eventListener) {
           mAdapter.setEventListener(eventListener);
    }
}
