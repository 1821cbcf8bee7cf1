/*
 * Sets a top offset of mSpace pixels on every item, the first included, so the list begins with a
 * gap. The superclass call leaves left, right and bottom at zero.
 */
package com.zennonix.fresh.tob.home.mainhomefragment.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BHHomeItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpace = 0;

    public BHHomeItemDecoration(int space) {
        super();
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = mSpace;
    }
}
