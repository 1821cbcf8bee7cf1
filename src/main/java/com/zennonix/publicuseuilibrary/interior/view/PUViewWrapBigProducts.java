/*
 * Lists a timed sale's products vertically, one per row, using the item_atom_product_seckill_big
 * row layout on top of the wrap-content RecyclerView base. initData builds the layout manager,
 * spacing decoration and adapter. refresh then chooses the adapter's button colour and text from
 * where the current time falls against the model's sale window, and passes the product list on.
 * Because the adapter is created in initData, refresh and setEventListener depend on initData
 * having run.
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

public class PUViewWrapBigProducts extends PUViewWrapContentRecyclerView {

    private PUViewHorizontalScrollProductsAdapter mAdapter;

    public PUViewWrapBigProducts(final Context context) {
        super(context);
    }

    public PUViewWrapBigProducts(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapBigProducts(final Context context, @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mListView.setLayoutManager(layoutManager);
        mListView.addItemDecoration(new PUVerticalMiddleItemDecoration(15));
        mAdapter = new PUViewHorizontalScrollProductsAdapter(getContext(), R.layout.item_atom_product_seckill_big);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(PUAssemblySecondHierarchyModel model) {
        long nowTime = Long.valueOf(System.currentTimeMillis() / 1000).longValue();// 当前时间(秒)
        long startTime = model.startTime;
        long endTime = model.endTime;
        if (nowTime >= startTime && nowTime < endTime) {
            mAdapter.setButtonState(getResources().getColor(R.color.colorRed),
                    getResources().getText(R.string.txt_rush_buy).toString());
            mAdapter.setShowBuyState(1,true);
        } else if (nowTime < startTime) {
            mAdapter.setButtonState(getResources().getColor(R.color.colorBlack_30),
                    getResources().getText(R.string.txt_about_begin).toString());
            mAdapter.setShowBuyState(1,false);
        } else {
            mAdapter.setButtonState(getResources().getColor(R.color.colorBlack_30),
                    getResources().getText(R.string.txt_has_ended).toString());
            mAdapter.setShowBuyState(1,false);
        }
        // Hands the model's thirdDatas list to the adapter after the button state is set.
        mAdapter.refresh(model.thirdDatas);
    }

    @Override
    public void setEventListener(IPUEventListener listener) {
        mAdapter.setEventListener(listener);
    }
}
