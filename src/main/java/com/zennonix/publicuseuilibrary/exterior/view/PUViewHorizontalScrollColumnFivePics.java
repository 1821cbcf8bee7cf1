/*
 * A horizontal scrolling row of pictures. Each item gets the width share for five, and further
 * items are reached by scrolling. initData sets a horizontal layout manager and creates the
 * adapter. refresh works out the width anew each time, sets it on the adapter and then loads the
 * list.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewHorizontalScrollColumnFivePicsAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;

import java.util.List;

/**
 * 平分屏幕一排5个图片水平滑动
 */
public class PUViewHorizontalScrollColumnFivePics extends PUViewContentRecyclerView {

    private PUViewHorizontalScrollColumnFivePicsAdapter mAdapter;

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());;
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mListView.setLayoutManager(linearLayoutManager);
        mAdapter = new PUViewHorizontalScrollColumnFivePicsAdapter(getContext(), R.layout.item_atom_pic2);
        mListView.setAdapter(mAdapter);
    }

    public PUViewHorizontalScrollColumnFivePics(Context context) {
        super(context);
    }

    public PUViewHorizontalScrollColumnFivePics(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewHorizontalScrollColumnFivePics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void refresh(List<PUAssemblySecondHierarchyModel> models) {
        // The share is always for five and does not depend on models.size(), so three items leave
        // space on the right and eight items scroll.
        int itemWidth = PUMath.getAverageViewWidth(5,0);
        // The width goes in before the data so that items bound by refresh use it.
        mAdapter.set(itemWidth);
        mAdapter.refresh(models);
    }

    @Override
    public void setEventListener(IPUEventListener eventListener) {
        mAdapter.setEventListener(eventListener);
    }

}
