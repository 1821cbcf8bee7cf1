/*
 * Lists a timed sale's products as vertical detail rows, using the
 * item_atom_product_seckill_detaillist layout inside the wrap-content RecyclerView base. initData
 * sets up the vertical layout manager, spacing decoration and adapter once. Each refresh compares
 * the current epoch second with the model's start and end times to pick the button colour, text
 * and buy flag, then passes the product list to the adapter. Listener registration also goes
 * through the adapter, so it needs initData to have run first.
 */
package com.zennonix.publicuseuilibrary.interior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewHorizontalScrollProductsAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewWrapContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.decoration.PUVerticalMiddleItemDecoration;

public class PUViewWrapDetailListProducts extends PUViewWrapContentRecyclerView {

    private PUViewHorizontalScrollProductsAdapter mAdapter;

    public PUViewWrapDetailListProducts(final Context context) { super(context); }

    public PUViewWrapDetailListProducts(final Context context, @Nullable final AttributeSet attrs) { super(context, attrs); }

    public PUViewWrapDetailListProducts(final Context context, @Nullable final AttributeSet attrs, final int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mListView.setLayoutManager(layoutManager);
        mListView.addItemDecoration(new PUVerticalMiddleItemDecoration(15));
        mAdapter = new PUViewHorizontalScrollProductsAdapter(getContext(), R.layout.item_atom_product_seckill_detaillist);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(PUAssemblySecondHierarchyModel model) {
        long nowTime = Long.valueOf(System.currentTimeMillis() / 1000).longValue();// 当前时间(秒)
        long startTime = model.startTime;
        long endTime = model.endTime;
        if (nowTime >= startTime && nowTime < endTime) {
            mAdapter.setButtonState(getResources().getColor(R.color.colorRed), getResources().getText(R.string.txt_rush_buy).toString());
            mAdapter.setShowBuyState(4,true);
        } else if (nowTime < startTime) {
            mAdapter.setButtonState(getResources().getColor(R.color.colorBlack_30),getResources().getText(R.string.txt_about_begin).toString());
            mAdapter.setShowBuyState(4,false);
        } else {
            mAdapter.setButtonState(getResources().getColor(R.color.colorBlack_30),getResources().getText(R.string.txt_has_ended).toString());
            mAdapter.setShowBuyState(4,false);
        }
        // The list is handed over after the state, on every refresh.
        mAdapter.refresh(model.thirdDatas);
    }

    @Override
    public void setEventListener(IPUEventListener listener) {
        mAdapter.setEventListener(listener);
    }
}
