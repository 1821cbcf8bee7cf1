/*
 * Puts the same top gap above every item of a vertical list.
 */
package com.zennonix.publicuseuilibrary.interior.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖直列表：每一项上方都留 space 像素。
 */
public class PUVerticalTopItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public PUVerticalTopItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The first item gets the gap too, so the list starts that far down.
        outRect.top = mSpace;
    }
}
