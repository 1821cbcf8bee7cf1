/*
 * Pads each item of a horizontal list equally on both sides, so neighbours are twice the padding
 * apart.
 */
package com.zennonix.publicuseuilibrary.interior.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 水平秒杀列表：每一项左右各留 halfMiddleSpan 像素，相邻两项之间共 2 倍。
 */
public class PUHorizontaSeckillRoundItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHalfMiddleSpan;

    public PUHorizontaSeckillRoundItemDecoration(int halfMiddleSpan) {
        mHalfMiddleSpan = halfMiddleSpan;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With 5, both ends get 5 and each gap between items is 10.
        outRect.left = mHalfMiddleSpan;
        outRect.right = mHalfMiddleSpan;
    }
}
