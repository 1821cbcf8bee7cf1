/*
 * Shows the model's second-level items as a vertical list of item_atom_hotpic rows. initData
 * builds a vertical LinearLayoutManager and a PUViewWrapHotAdapter, adding no item decoration, so
 * the list itself puts no space between rows. refresh and setEventListener both delegate to that
 * adapter and need initData to have created it.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewWrapHotAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewWrapContentRecyclerView;

/**
 *  原子组件：热卖样式组件
 */
public class PUViewWrapHot extends PUViewWrapContentRecyclerView<PUAssemblyFirstHierarchyModel> {

    private PUViewWrapHotAdapter mAdapter;


    public PUViewWrapHot(Context context) {
        super(context);
    }

    public PUViewWrapHot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapHot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayout = new LinearLayoutManager(getContext());
        linearLayout.setOrientation(RecyclerView.VERTICAL);
        mListView.setLayoutManager(linearLayout);
        mAdapter = new PUViewWrapHotAdapter(getContext(), R.layout.item_atom_hotpic);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        // Only secondDatas is used; the model's other fields, including its colors, play no part
        // here.
        mAdapter.refresh(model.secondDatas);
    }

    @Override
    public void setEventListener(IPUEventListener listener) {
        mAdapter.setEventListener(listener);
    }



}
