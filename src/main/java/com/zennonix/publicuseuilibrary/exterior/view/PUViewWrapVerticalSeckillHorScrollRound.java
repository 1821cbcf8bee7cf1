/*
 * Shows seckill entries on the shared wrap-content RecyclerView base using the round
 * horizontal-scroll seckill item layout. initData stacks them vertically with a
 * LinearLayoutManager, adds a middle-gap decoration and installs a
 * PUViewWrapVerticalSeckillHorScrollRoundAdapter. refresh passes the caller's list of
 * PUAssemblySecondHierarchyModel straight to that adapter, and setEventListener forwards the
 * listener to it, so initData must have run before either call.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewWrapVerticalSeckillHorScrollRoundAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewWrapContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.decoration.PUVerticalMiddleItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;

import java.util.List;

/**
 * 组件层-->垂直方向-->秒杀水平滚动
 */
public class PUViewWrapVerticalSeckillHorScrollRound extends PUViewWrapContentRecyclerView {


    /**
     * Null until initData runs; read by both public methods.
     */
    private PUViewWrapVerticalSeckillHorScrollRoundAdapter mAdapter;

    public PUViewWrapVerticalSeckillHorScrollRound(Context context) {
        super(context);
    }

    public PUViewWrapVerticalSeckillHorScrollRound(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapVerticalSeckillHorScrollRound(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The outer list direction is vertical, as in the non-round horizontal-scroll view.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mListView.setLayoutManager(linearLayoutManager);

        // The same PUMath.dpToPixel(5) gap as the other seckill views.
        int space = PUMath.dpToPixel(5);
        mListView.addItemDecoration(new PUVerticalMiddleItemDecoration(space));


        mAdapter = new PUViewWrapVerticalSeckillHorScrollRoundAdapter(getContext(), R.layout.item_second_list_seckill_horscroll_round);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(List<PUAssemblySecondHierarchyModel> list) {

        // No null or empty check is made before the list reaches the adapter.
        mAdapter.refresh(list);
    }

    @Override
    public void setEventListener(IPUEventListener eventListener) {

           mAdapter.setEventListener(eventListener);
    }
}
