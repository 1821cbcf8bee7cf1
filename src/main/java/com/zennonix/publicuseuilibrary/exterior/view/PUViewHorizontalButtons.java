/*
 * A grid of buttons, five to a row. initData sets a vertical GridLayoutManager with five spans and
 * creates the equal-button adapter. refresh passes the background and text colors and then the
 * items, and setEventListener forwards the listener to the adapter.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewHorizontalButtonsAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewContentRecyclerView;

/**
 * 水平按钮组
 */
public class PUViewHorizontalButtons extends PUViewContentRecyclerView {

    private PUViewHorizontalButtonsAdapter mAdapter;

    @Override
    protected void initData() {
        // Five spans put five buttons in each row, so a sixth item wraps onto a second row and the
        // grid grows downward rather than scrolling sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),5);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mListView.setLayoutManager(gridLayoutManager);

        mAdapter = new PUViewHorizontalButtonsAdapter(getContext(), R.layout.item_atom_equal_button);
        mListView.setAdapter(mAdapter);
    }

    public PUViewHorizontalButtons(Context context) {
        super(context);
    }

    public PUViewHorizontalButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewHorizontalButtons(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        // Colors go in before the data so that items bound by refresh already use them.
        mAdapter.set(model.bg_color,model.word_color);
        mAdapter.refresh(model.secondDatas);
    }

    @Override
    public void setEventListener(IPUEventListener eventListener) {
        mAdapter.setEventListener(eventListener);
    }
}
