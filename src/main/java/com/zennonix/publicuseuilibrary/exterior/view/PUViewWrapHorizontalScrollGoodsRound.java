/*
 * Shows the model's second-level items as a horizontally scrolling product row built by
 * PUViewWrapWidthGoodsAdapterRound on item_atom_product_horizontalscroll_round. The gaps between
 * items are scaled by screen density, and the cart display is switched on. refresh hands the
 * adapter an item width and the model's two image URLs, then the second-level item list.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewWrapWidthGoodsAdapterRound;
import com.zennonix.publicuseuilibrary.interior.base.PUViewWrapContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.decoration.PUHorizontalMiddleItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

/**
 *  原子组件：优惠商品横向滚动样式组件
 * 商品：横向滚动
 */
public class PUViewWrapHorizontalScrollGoodsRound extends PUViewWrapContentRecyclerView<PUAssemblyFirstHierarchyModel> {

    private PUViewWrapWidthGoodsAdapterRound mAdapter;


    public PUViewWrapHorizontalScrollGoodsRound(Context context) {
        super(context);
    }

    public PUViewWrapHorizontalScrollGoodsRound(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapHorizontalScrollGoodsRound(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayout = new LinearLayoutManager(getContext());
        linearLayout.setOrientation(RecyclerView.HORIZONTAL);
        mListView.setLayoutManager(linearLayout);
        // The spacing is 7 times the screen density, rounded: density 3.0 gives 21, and density
        // 2.75 gives 19.25, rounded to 19.
        mListView.addItemDecoration(new PUHorizontalMiddleItemDecoration( Math.round(PUScreenSingleton.getInstance().density*7 )));
        mAdapter = new PUViewWrapWidthGoodsAdapterRound(getContext(), R.layout.item_atom_product_horizontalscroll_round);
        // Set before the adapter is attached, so the cart setting is in place before the list can
        // bind any row.
        mAdapter.setShowCart(true);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        // The width does not depend on the model: it is getAverageViewWidth(3, 30) plus 10, and
        // img_url and img_url_2 go along with it in that order.
        int width = PUMath.getAverageViewWidth(3, 30)+10;
        mAdapter.setItemWidth(width,model.img_url,model.img_url_2);
        mAdapter.refresh(model.secondDatas);
    }

    @Override
    public void setEventListener(IPUEventListener listener) {
        // Forwarded to the adapter created in initData.
        mAdapter.setEventListener(listener);
    }



}
