/*
 * Shows pictures in one horizontally scrolling row, with each item's width worked out from a count
 * of 3 and density-scaled spacing. initData sets up the list, the spacing decoration and the
 * adapter. refresh sizes the view and the items from the data, then passes the list on.
 * setEventListener forwards to the same adapter, so both it and refresh rely on initData having
 * run first.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewHorizontalScrollColumnPicsAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.decoration.PUHorizontalMiddleItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

import java.util.List;

public class PUViewHorizontalScrollColumnThreeRoundPics extends PUViewContentRecyclerView {

    private PUViewHorizontalScrollColumnPicsAdapter mAdapter;

    public PUViewHorizontalScrollColumnThreeRoundPics(@NonNull Context context) {
        super(context);
    }

    public PUViewHorizontalScrollColumnThreeRoundPics(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewHorizontalScrollColumnThreeRoundPics(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mListView.setLayoutManager(linearLayoutManager);
        // The gap is 7 times the screen density, rounded to whole pixels; at density 3 that is 21
        // px, the same gap refresh passes into its width calculation.
        mListView.addItemDecoration(new PUHorizontalMiddleItemDecoration(Math.round(PUScreenSingleton.getInstance().density * 7)));
        mAdapter = new PUViewHorizontalScrollColumnPicsAdapter(getContext(), R.layout.item_atom_pic2_round);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(List<PUAssemblySecondHierarchyModel> list) {
        int viewWidth = PUMath.getAverageViewWidth(3, Math.round(PUScreenSingleton.getInstance().density * 7), Math.round(PUScreenSingleton.getInstance().density * 24));
        // An empty list still goes to the adapter so old items are removed, while the view height
        // and item width keep their last values.
        if (list.size() == 0) {
            mAdapter.refresh(list);
            return;
        }
        // Only item 0's img_width and img_height set the height for every picture.
        int viewHeight = PUMath.getViewHeightReferSpecifyWidth(viewWidth, list.get(0).img_width, list.get(0).img_height);
        // Copies the current layout params, so the view must already have some; only the height
        // changes, to the value computed for viewWidth.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(getLayoutParams());
        layoutParams.height = viewHeight;
        setLayoutParams(layoutParams);
        mAdapter.set(viewWidth);
        mAdapter.refresh(list);
    }

    @Override
    public void setEventListener(IPUEventListener eventListener) {
        mAdapter.setEventListener(eventListener);
    }
}
