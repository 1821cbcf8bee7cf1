/*
 * Shows the model's second-level entries as a horizontally scrolling row of image-and-text
 * buttons. initData sets up the horizontal list and the button adapter once. Each refresh gives
 * the adapter an item width, then the model's colours, then the entries. setEventListener passes
 * the listener to the adapter, so it and refresh need initData to have run.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewHorizontalButtonsAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;

public class PUViewNavImageTextScroll extends PUViewContentRecyclerView {

    private PUViewHorizontalButtonsAdapter mAdapter;

    public PUViewNavImageTextScroll(@NonNull Context context) {
        super(context);
    }

    public PUViewNavImageTextScroll(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewNavImageTextScroll(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mListView.setLayoutManager(linearLayoutManager);
        mAdapter = new PUViewHorizontalButtonsAdapter(getContext(), R.layout.item_atom_equal_button);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        // The value from PUMath.getAverageScreen(4) is rounded to a whole number before it becomes
        // the item width; the other scrolling views here pass 5 instead.
        int width = Math.round(PUMath.getAverageScreen(4));
        mAdapter.set(width);
        // Unlike the FourFour variant, bg_color goes straight to the adapter rather than onto the
        // list background.
        mAdapter.set(model.bg_color, model.word_color);
        mAdapter.refresh(model.secondDatas);
    }

    @Override
    public void setEventListener(IPUEventListener eventListener) {
        mAdapter.setEventListener(eventListener);
    }
}
