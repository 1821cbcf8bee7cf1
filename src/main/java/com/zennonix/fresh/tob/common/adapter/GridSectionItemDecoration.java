package com.zennonix.fresh.tob.common.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a grid whose full-width rows (section headers) take no spacing: items get the
 * column gap between them, the row gap below them and the left and right edge margins on the
 * outer columns. Sizes are in dp.
 */
public class GridSectionItemDecoration extends RecyclerView.ItemDecoration {

    private final int columnSpace, rowSpace, leftEdge, rightEdge;

    public GridSectionItemDecoration(int columnSpace, int rowSpace, int leftEdge, int rightEdge) {
        this.columnSpace = columnSpace;
        this.rowSpace = rowSpace;
        this.leftEdge = leftEdge;
        this.rightEdge = rightEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager) || !(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)) {
            return;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (lp.getSpanSize() == spanCount) {
            return;
        }
        float density = view.getResources().getDisplayMetrics().density;
        int column = lp.getSpanIndex();
        // Each of the n columns gives up the same width: the edges plus the n - 1 gaps, shared out.
        int total = leftEdge + rightEdge + columnSpace * (spanCount - 1);
        int left = leftEdge + column * (columnSpace - total / spanCount);
        outRect.left = Math.round(left * density);
        outRect.right = Math.round((total / (float) spanCount - left) * density);
        outRect.bottom = Math.round(rowSpace * density);
    }
}
