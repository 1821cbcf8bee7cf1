/*
 * Gives each item of a horizontal list the same left gap, the first item included; setmSpace
 * changes the gap later.
 */
package com.zennonix.publicuseuilibrary.interior.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 水平列表：每一项左侧留 space 像素，间距可随数据改变。
 */
public class PUHorizontalLeftItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;

    public PUHorizontalLeftItemDecoration(int space) {
        mSpace = space;
    }

    /**
     * The list uses the new value only when item offsets are next computed, e.g. after
     * invalidateItemDecorations.
     */
    public void setmSpace(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = mSpace;
    }
}
