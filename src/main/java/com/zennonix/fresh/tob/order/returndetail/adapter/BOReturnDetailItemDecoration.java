/*
 * Adds spacing around return-detail list items. Every item gets mSpace below it, and only adapter
 * position 0 also gets mSpace above. Items are separated by one gap, with the same gap above the
 * first item.
 */
package com.zennonix.fresh.tob.order.returndetail.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Describe: 退款中心 订单item间隔
 */
public class BOReturnDetailItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpace = 0 ;

    public BOReturnDetailItemDecoration(int space) {
        this.mSpace = space ;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = mSpace;
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = mSpace;
        }
    }

}
