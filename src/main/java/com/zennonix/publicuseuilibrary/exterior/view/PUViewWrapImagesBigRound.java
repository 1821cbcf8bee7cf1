/*
 * Shows a list of second-level models as vertical rows of item_atom_pic3_round through
 * PUViewWrapImagesBigAdapterRound, with density-scaled gaps between rows. Like
 * PUViewWrapImagesBig, it takes the list itself as its data type, so refresh hands the caller's
 * list straight to the adapter.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewWrapImagesBigAdapterRound;
import com.zennonix.publicuseuilibrary.interior.base.PUViewWrapContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.decoration.PUVerticalMiddleItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

import java.util.List;

/**
 *   原子组件：大图样式
 */
public class PUViewWrapImagesBigRound extends PUViewWrapContentRecyclerView<List<PUAssemblySecondHierarchyModel>> {

    private PUViewWrapImagesBigAdapterRound mAdapter;


    public PUViewWrapImagesBigRound(Context context) {
        super(context);
    }

    public PUViewWrapImagesBigRound(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapImagesBigRound(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayout = new LinearLayoutManager(getContext());
        linearLayout.setOrientation(RecyclerView.VERTICAL);
        mListView.setLayoutManager(linearLayout);
        // The gap is 7 times the screen density, rounded to an int: density 2.0 gives 14, and
        // density 1.5 gives 10.5, which Math.round makes 11.
        mListView.addItemDecoration(new PUVerticalMiddleItemDecoration( Math.round(PUScreenSingleton.getInstance().density*7 )));
        mAdapter = new PUViewWrapImagesBigAdapterRound(getContext(), R.layout.item_atom_pic3_round);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(List<PUAssemblySecondHierarchyModel> model) {
        // The list goes to the adapter unchanged, and the adapter exists only once initData has
        // run.
        mAdapter.refresh(model);
    }

    @Override
    public void setEventListener(IPUEventListener listener) {
        // The listener is kept by the adapter, not by this view.
        mAdapter.setEventListener(listener);
    }



}
