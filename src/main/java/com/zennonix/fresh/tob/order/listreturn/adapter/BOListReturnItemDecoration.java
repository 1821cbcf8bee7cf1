/*
 * Spaces out the return-list rows with a top gap of 10 dp and equal left and right gaps of 12 dp,
 * scaled by the density from PUScreenSingleton. The bottom offset stays as the base call left it.
 */
package com.zennonix.fresh.tob.order.listreturn.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

public class BOListReturnItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        // At density 2.75 this gives 27 px above each item and 33 px on both sides.
        float dp = PUScreenSingleton.getInstance().density;
        outRect.top = (int) (10 * dp);

        outRect.left = (int) (12 * dp);
        outRect.right = outRect.left;
    }
}
