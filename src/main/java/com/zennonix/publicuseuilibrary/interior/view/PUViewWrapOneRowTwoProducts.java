/*
 * Shows a timed sale's products two to a row, using a two-span grid and the
 * item_atom_product_seckill_row2 layout inside the wrap-content RecyclerView base. initData builds
 * the grid, its item decoration and the adapter once. refresh derives the button colour, text and
 * buy flag from the current epoch second against the model's sale window, then gives the product
 * list to the adapter. setEventListener routes through that same adapter, so initData must run
 * before either method.
 */
package com.zennonix.publicuseuilibrary.interior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewHorizontalScrollProductsAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewWrapContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.decoration.PUProductSeckillOneRowTwoItemDecoration;

public class PUViewWrapOneRowTwoProducts extends PUViewWrapContentRecyclerView {

    private PUViewHorizontalScrollProductsAdapter mAdapter;

    public PUViewWrapOneRowTwoProducts(final Context context) { super(context); }

    public PUViewWrapOneRowTwoProducts(final Context context, @Nullable final AttributeSet attrs) { super(context, attrs); }

    public PUViewWrapOneRowTwoProducts(final Context context, @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initData() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mListView.setLayoutManager(layoutManager);
        mListView.addItemDecoration(new PUProductSeckillOneRowTwoItemDecoration());
        mAdapter = new PUViewHorizontalScrollProductsAdapter(getContext(), R.layout.item_atom_product_seckill_row2);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(PUAssemblySecondHierarchyModel model) {
        long nowTime = Long.valueOf(System.currentTimeMillis() / 1000).longValue();// 当前时间(秒)
        long startTime = model.startTime;
        long endTime = model.endTime;
        if (nowTime >= startTime && nowTime < endTime) {
            mAdapter.setButtonState(getResources().getColor(R.color.colorRed), getResources().getText(R.string.txt_rush_buy).toString());
            mAdapter.setShowBuyState(2,true);
        } else if (nowTime < startTime) {
            mAdapter.setButtonState(getResources().getColor(R.color.colorBlack_30),getResources().getText(R.string.txt_about_begin).toString());
            mAdapter.setShowBuyState(2,false);
        } else {
            mAdapter.setButtonState(getResources().getColor(R.color.colorBlack_30),getResources().getText(R.string.txt_has_ended).toString());
            mAdapter.setShowBuyState(2,false);
        }
        // The product list goes to the adapter after the state above is set.
        mAdapter.refresh(model.thirdDatas);
    }

    @Override
    public void setEventListener(IPUEventListener listener) {
        mAdapter.setEventListener(listener);
    }
}
