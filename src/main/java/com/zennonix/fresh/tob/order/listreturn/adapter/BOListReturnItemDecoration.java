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
        // Density is truncated to an int. At 2.75 each dp counts as 2, which gives 20 px above
        // each item and 24 px on both sides.
        int dp = (int) PUScreenSingleton.getInstance().density;
        outRect.top = 10 * dp;

        outRect.left = 12 * dp;
        outRect.right = outRect.left;
    }
}
