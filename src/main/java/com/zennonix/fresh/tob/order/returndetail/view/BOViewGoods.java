/*
 * Vertical list that shows one card's second-level rows through a BOOrdersAdapter using the
 * progress-goods item layout. initData sets up the layout manager, the divider and the adapter.
 * refresh and setEventListener only forward to mAdapter, so they depend on initData having run
 * first.
 */
package com.zennonix.fresh.tob.order.returndetail.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.listreturn.adapter.BOOrdersAdapter;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.base.PUViewWrapContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.decoration.PUVerticalMiddleItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

public class BOViewGoods extends PUViewWrapContentRecyclerView {

    private BOOrdersAdapter mAdapter;

    public BOViewGoods(Context context) {
        super(context);
    }

    public BOViewGoods(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BOViewGoods(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mListView.setLayoutManager(manager);
        // The divider height is 1 multiplied by screen density, so it stays one
        // density-independent pixel; at density 3 this gives 3 pixels.
        mListView.addItemDecoration(new PUVerticalMiddleItemDecoration((int) (1
                * PUScreenSingleton.getInstance().density)));
        mAdapter = new BOOrdersAdapter(getContext(), R.layout.item_atom_progress_goods);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel viewModel) {
        // Only the card's secondDatas list reaches the adapter, and the first-level fields of the
        // card are not used here.
        mAdapter.refresh(viewModel.secondDatas);
    }

    @Override
    public void setEventListener(IPUEventListener listener) {
        mAdapter.setEventListener(listener);
    }
}
