/*
 * Puts the same fixed gap above every reply row, the first included, and leaves the other sides as
 * the base decoration set them.
 */
package com.zennonix.fresh.tob.detail.comments.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BDCommentRepliesItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpace = 0;

    public BDCommentRepliesItemDecoration(int space) {
        mSpace = space;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);


        // Item offsets are in pixels.
        outRect.top = mSpace;
    }

}
