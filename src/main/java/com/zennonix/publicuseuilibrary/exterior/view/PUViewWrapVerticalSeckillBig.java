/*
 * Shows seckill entries in a vertical list on the shared wrap-content RecyclerView base, using the
 * big seckill item layout. initData attaches a vertical LinearLayoutManager, a middle-gap
 * decoration and a PUViewWrapVerticalSeckillBigAdapter. Unlike the goods and coupon views, refresh
 * takes a list of PUAssemblySecondHierarchyModel directly and passes it on unchanged.
 * setEventListener forwards to the same adapter, so initData must have run before either.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewWrapVerticalSeckillBigAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewWrapContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.decoration.PUVerticalMiddleItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;

import java.util.List;

/**
 * 组件层-->垂直方向-->秒杀大图展示样式
 */
public class PUViewWrapVerticalSeckillBig extends PUViewWrapContentRecyclerView {


    /**
     * Null until initData runs; shared by refresh and setEventListener.
     */
    private PUViewWrapVerticalSeckillBigAdapter mAdapter;

    public PUViewWrapVerticalSeckillBig(Context context) {
        super(context);
    }

    public PUViewWrapVerticalSeckillBig(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapVerticalSeckillBig(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mListView.setLayoutManager(linearLayoutManager);

        // The gap comes from PUMath.dpToPixel(5) instead of multiplying density inline as the
        // goods views do.
        int space = PUMath.dpToPixel(5);
        mListView.addItemDecoration(new PUVerticalMiddleItemDecoration(space));


        mAdapter = new PUViewWrapVerticalSeckillBigAdapter(getContext(), R.layout.item_second_list_seckill_big);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(List<PUAssemblySecondHierarchyModel> list) {

        // The list goes to the adapter as given; no null or empty check is made here.
        mAdapter.refresh(list);
    }

    @Override
    public void setEventListener(IPUEventListener eventListener) {

           mAdapter.setEventListener(eventListener);
    }
}
