/*
 * Puts a fixed gap only between neighbouring items of a vertical list.
 */
package com.zennonix.publicuseuilibrary.interior.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖直列表：相邻两项之间留 space 像素，首项上方不留。
 */
public class PUVerticalMiddleItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public PUVerticalMiddleItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 and unknown positions (-1) get no top gap.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = mSpace;
        }
    }
}
