/*
 * Shows the model's second-level entries as image-and-text buttons in a grid. initData starts a
 * vertical GridLayoutManager with 5 spans and creates the button adapter. refresh matches the span
 * count to the entry count, then passes the colours and the entries to the adapter, and
 * setEventListener forwards the listener to it.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewHorizontalButtonsAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewContentRecyclerView;

public class PUViewNavImageTextStatic extends PUViewContentRecyclerView {

    private PUViewHorizontalButtonsAdapter mAdapter;
    /**
     * Kept as a field so refresh can change its span count after creation.
     */
    private GridLayoutManager mGridLayoutManager;

    public PUViewNavImageTextStatic(@NonNull Context context) {
        super(context);
    }

    public PUViewNavImageTextStatic(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewNavImageTextStatic(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        // 5 is only the starting span count; the first non-empty refresh replaces it with the item
        // count, so 3 entries give 3 equal columns.
        mGridLayoutManager = new GridLayoutManager(getContext(), 5);
        mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mListView.setLayoutManager(mGridLayoutManager);
        mAdapter = new PUViewHorizontalButtonsAdapter(getContext(), R.layout.item_atom_equal_button);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        // One span per item keeps every button in a single row. An empty secondDatas keeps the
        // current span count, since GridLayoutManager rejects 0 with IllegalArgumentException.
        if (model.secondDatas.size() > 0 && mGridLayoutManager.getSpanCount() != model.secondDatas.size()) {
            mGridLayoutManager.setSpanCount(model.secondDatas.size());
        }
        // No item width is set here; each button takes the width of its span, and the model's
        // bg_color goes to the adapter.
        mAdapter.set(model.bg_color, model.word_color);
        mAdapter.refresh(model.secondDatas);
    }

    @Override
    public void setEventListener(IPUEventListener eventListener) {
        mAdapter.setEventListener(eventListener);
    }
}
