/*
 * Spaces a grid so every column keeps the same width and the first row touches the top edge.
 */
package com.zennonix.publicuseuilibrary.interior.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 网格：列间 middle 像素、左右两边各 side 像素、行间 middle 像素，各列宽度相等。
 */
class PUGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final float mMiddle;
    private final float mSide;

    PUGridSpaceItemDecoration(float middle, float side) {
        mMiddle = middle;
        mSide = side;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Casts the layout manager, so it must be a GridLayoutManager; column = position %
        // spanCount assumes each item takes one span.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        // Unknown positions (-1) get no offsets.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // every column gives up the same width: (both sides + the gaps between columns) / columns
        float each = (2 * mSide + (spanCount - 1) * mMiddle) / spanCount;
        // Example with 2 columns, side 12, middle 7: each = 15.5. Column 0 gets left 12 and right
        // 3.5; column 1 gets left 3.5 and right 12, so the gap between them is 7. Rounding can
        // shift this by a pixel.
        float left = mSide + column * (mMiddle - each);
        outRect.left = Math.round(left);
        outRect.right = Math.round(each - left);
        // Only rows after the first get a top gap.
        if (position >= spanCount) {
            outRect.top = Math.round(mMiddle);
        }
    }
}
