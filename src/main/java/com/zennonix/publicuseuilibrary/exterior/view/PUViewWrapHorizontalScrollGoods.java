/*
 * Shows the model's second-level items as a horizontally scrolling product row. initData wires a
 * horizontal LinearLayoutManager, a PUHorizontalMiddleItemDecoration built with 30 and a
 * PUViewWrapWidthGoodsAdapter on item_atom_product_horizontalscroll. Each refresh hands the
 * adapter an item width and two drawables, then the list.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewWrapWidthGoodsAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewWrapContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.decoration.PUHorizontalMiddleItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;

/**
 *  原子组件：优惠商品横向滚动样式组件
 * 商品：横向滚动
 */
public class PUViewWrapHorizontalScrollGoods extends PUViewWrapContentRecyclerView<PUAssemblyFirstHierarchyModel> {

    private PUViewWrapWidthGoodsAdapter mAdapter;


    public PUViewWrapHorizontalScrollGoods(Context context) {
        super(context);
    }

    public PUViewWrapHorizontalScrollGoods(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapHorizontalScrollGoods(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayout = new LinearLayoutManager(getContext());
        linearLayout.setOrientation(RecyclerView.HORIZONTAL);
        mListView.setLayoutManager(linearLayout);
        mListView.addItemDecoration(new PUHorizontalMiddleItemDecoration( 30 ));
        mAdapter = new PUViewWrapWidthGoodsAdapter(getContext(), R.layout.item_atom_product_horizontalscroll);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        // The width does not depend on the model: it is PUMath.getAverageViewWidth(3, 30) plus 10,
        // recomputed on every refresh, and its 30 matches the spacing given to the decoration.
        int width = PUMath.getAverageViewWidth(3, 30)+10;
        // drawable_2 is passed before drawable_1, and all three values reach the adapter before
        // the list that uses them.
        mAdapter.setItemWidth(width,model.drawable_2,model.drawable_1);
        mAdapter.refresh(model.secondDatas);
    }

    @Override
    public void setEventListener(IPUEventListener listener) {
        // Forwarded to the adapter, which exists only once initData has run.
        mAdapter.setEventListener(listener);
    }



}
