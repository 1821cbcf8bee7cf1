/*
 * Horizontal strip of third-level items built like the plain product strip but with a different
 * decoration and item layout. initData sets a horizontal LinearLayoutManager, adds a rounded-style
 * decoration given 20 dp of spacing and attaches an adapter inflating
 * item_atom_static_size_product_2. refreshThree and setEventListener forward to that adapter,
 * which exists only after initData.
 */
package com.zennonix.publicuseuilibrary.interior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyThirdHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewHorizontalScrollProductsAdapterRound;
import com.zennonix.publicuseuilibrary.interior.base.PUViewContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.decoration.PUHorizontaSeckillRoundItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;

import java.util.List;

public class PUViewHorizontalScrollProductsRound extends PUViewContentRecyclerView {

    private PUViewHorizontalScrollProductsAdapterRound mAdapter;

    public PUViewHorizontalScrollProductsRound(Context context) {
        super(context);
    }

    public PUViewHorizontalScrollProductsRound(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewHorizontalScrollProductsRound(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mListView.setLayoutManager(layoutManager);
        // 20 dp becomes pixels through the stored density; at density 2.75 that is 55 px, and
        // before density is set it is 0.
        int halfMiddleSpan = PUMath.dpToPixel(20);
        PUHorizontaSeckillRoundItemDecoration itemDecoration = new PUHorizontaSeckillRoundItemDecoration(halfMiddleSpan);
        mListView.addItemDecoration(itemDecoration);
        mAdapter = new PUViewHorizontalScrollProductsAdapterRound(getContext(), R.layout.item_atom_static_size_product_2);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refreshThree(List<PUAssemblyThirdHierarchyModel> list) {
        // Data and listener both go to the same adapter instance created in initData.
        mAdapter.refresh(list);
    }

    @Override
    public void setEventListener(IPUEventListener eventListener) {
        mAdapter.setEventListener(eventListener);
    }
}
