/*
 * Shows a list of second-level models as vertical rows of item_atom_pic3 through
 * PUViewWrapImagesBigAdapter. Its data type is the list itself, so refresh receives the list
 * directly from the caller instead of reading secondDatas from a first-level model.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewWrapImagesBigAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewWrapContentRecyclerView;

import java.util.List;

/**
 *   原子组件：大图样式
 */
public class PUViewWrapImagesBig extends PUViewWrapContentRecyclerView<List<PUAssemblySecondHierarchyModel>> {

    private PUViewWrapImagesBigAdapter mAdapter;


    public PUViewWrapImagesBig(Context context) {
        super(context);
    }

    public PUViewWrapImagesBig(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapImagesBig(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayout = new LinearLayoutManager(getContext());
        linearLayout.setOrientation(RecyclerView.VERTICAL);
        mListView.setLayoutManager(linearLayout);
        // No item decoration is added, so the list itself puts no space between rows.
        mAdapter = new PUViewWrapImagesBigAdapter(getContext(), R.layout.item_atom_pic3);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(List<PUAssemblySecondHierarchyModel> model) {
        // The caller's list goes to the adapter unchanged.
        mAdapter.refresh(model);
    }

    @Override
    public void setEventListener(IPUEventListener listener) {
        // The adapter is created in initData, so this depends on initData having run.
        mAdapter.setEventListener(listener);
    }



}
