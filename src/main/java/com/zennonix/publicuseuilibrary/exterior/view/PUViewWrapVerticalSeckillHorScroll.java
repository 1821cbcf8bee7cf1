/*
 * Shows seckill entries on the shared wrap-content RecyclerView base using the horizontal-scroll
 * seckill item layout. The outer list itself is laid out vertically by a LinearLayoutManager, with
 * a middle-gap decoration and a PUViewWrapVerticalSeckillHorScrollAdapter set in initData. refresh
 * passes a list of PUAssemblySecondHierarchyModel directly to that adapter, and setEventListener
 * forwards to it, so initData must run before either.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewWrapVerticalSeckillHorScrollAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewWrapContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.decoration.PUVerticalMiddleItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;

import java.util.List;

/**
 * 组件层-->垂直方向-->秒杀水平滚动
 */
public class PUViewWrapVerticalSeckillHorScroll extends PUViewWrapContentRecyclerView {


    /**
     * Null until initData assigns it.
     */
    private PUViewWrapVerticalSeckillHorScrollAdapter mAdapter;

    public PUViewWrapVerticalSeckillHorScroll(Context context) {
        super(context);
    }

    public PUViewWrapVerticalSeckillHorScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapVerticalSeckillHorScroll(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Vertical despite the class name; only the outer list's direction is set here.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mListView.setLayoutManager(linearLayoutManager);

        // 5 converted by PUMath.dpToPixel, matching the other seckill views.
        int space = PUMath.dpToPixel(5);
        mListView.addItemDecoration(new PUVerticalMiddleItemDecoration(space));


        mAdapter = new PUViewWrapVerticalSeckillHorScrollAdapter(getContext(), R.layout.item_second_list_seckill_horscroll);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(List<PUAssemblySecondHierarchyModel> list) {

        // Passed on unchanged, with no null or empty check.
        mAdapter.refresh(list);
    }

    @Override
    public void setEventListener(IPUEventListener eventListener) {

           mAdapter.setEventListener(eventListener);
    }
}
