/*
 * Puts a fixed gap only between neighbouring items of a horizontal list.
 */
package com.zennonix.publicuseuilibrary.interior.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 水平列表：相邻两项之间留 space 像素，首项左侧不留。
 */
public class PUHorizontalMiddleItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public PUHorizontalMiddleItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 and unknown positions (-1) get no left gap, so the list starts flush with its
        // edge.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = mSpace;
        }
    }
}
