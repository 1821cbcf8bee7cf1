/*
 * Shows seckill entries as a vertical detail list on the shared wrap-content RecyclerView base.
 * initData attaches a vertical LinearLayoutManager, a middle-gap decoration and a
 * PUViewWrapVerticalSeckillDetailListAdapter on the seckill detail-list item layout. refresh
 * passes a list of PUAssemblySecondHierarchyModel straight to that adapter, and setEventListener
 * forwards the listener to it. Both therefore depend on initData having assigned mAdapter.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewWrapVerticalSeckillDetailListAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewWrapContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.decoration.PUVerticalMiddleItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;

import java.util.List;

/**
 * 组件层-->垂直方向-->秒杀详细列表展示样式
 */
public class PUViewWrapVerticalSeckillDetailList extends PUViewWrapContentRecyclerView {


    /**
     * Null until initData runs.
     */
    private PUViewWrapVerticalSeckillDetailListAdapter mAdapter;

    public PUViewWrapVerticalSeckillDetailList(Context context) {
        super(context);
    }

    public PUViewWrapVerticalSeckillDetailList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapVerticalSeckillDetailList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mListView.setLayoutManager(linearLayoutManager);

        // The same spacing, from PUMath.dpToPixel(5), as the other seckill views.
        int space = PUMath.dpToPixel(5);
        mListView.addItemDecoration(new PUVerticalMiddleItemDecoration(space));


        mAdapter = new PUViewWrapVerticalSeckillDetailListAdapter(getContext(), R.layout.item_second_list_seckill_detaillist);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(List<PUAssemblySecondHierarchyModel> list) {

        // This method makes no copy, filter or null check; the adapter receives exactly what the
        // caller passes.
        mAdapter.refresh(list);
    }

    @Override
    public void setEventListener(IPUEventListener eventListener) {

           // Forwarded as is; the adapter must already exist.
           mAdapter.setEventListener(eventListener);
    }
}
