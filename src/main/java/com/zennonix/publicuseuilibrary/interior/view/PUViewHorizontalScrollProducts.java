/*
 * Horizontal strip of third-level items. initData builds the list: a horizontal
 * LinearLayoutManager, a middle-spacing decoration and an adapter that inflates
 * item_atom_static_size_product_1. refreshThree and setEventListener just forward to that adapter,
 * so both need initData to have run first, since mAdapter is created nowhere else.
 */
package com.zennonix.publicuseuilibrary.interior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyThirdHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewHorizontalScrollProductsAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.decoration.PUHorizontalMiddleItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;

import java.util.List;

public class PUViewHorizontalScrollProducts extends PUViewContentRecyclerView {

    private PUViewHorizontalScrollProductsAdapter mAdapter;

    public PUViewHorizontalScrollProducts(Context context) {
        super(context);
    }

    public PUViewHorizontalScrollProducts(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewHorizontalScrollProducts(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mListView.setLayoutManager(layoutManager);

        // dpToPixel scales by the density stored in PUScreenSingleton, so with density 3 the gap
        // is 15 px; if density was never set, the result is 0.
        int itemSpan = PUMath.dpToPixel(5);

        PUHorizontalMiddleItemDecoration itemDecoration = new PUHorizontalMiddleItemDecoration(itemSpan);

        mListView.addItemDecoration(itemDecoration);

        mAdapter = new PUViewHorizontalScrollProductsAdapter(getContext(), R.layout.item_atom_static_size_product_1);

        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refreshThree(List<PUAssemblyThirdHierarchyModel> list) {
        // The list is handed straight to the adapter, which owns the displayed items.
        mAdapter.refresh(list);
    }

    @Override
    public void setEventListener(IPUEventListener eventListener) {
        mAdapter.setEventListener(eventListener);
    }
}
