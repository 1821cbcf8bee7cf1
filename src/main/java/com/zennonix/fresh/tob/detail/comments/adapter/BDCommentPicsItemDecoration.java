/*
 * Spaces picture thumbnails laid out five to a row by setting each item's left offset from its
 * column, which is the adapter position modulo 5.
 */
package com.zennonix.fresh.tob.detail.comments.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BDCommentPicsItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Left offset of the last column, index 4.
     */
    private int mEndLeftSpace = 0;
    private int mMiddleSpaece = 0;

    public BDCommentPicsItemDecoration(int middleSpace,int endLeftSpace ) {

        mEndLeftSpace = endLeftSpace;
        mMiddleSpaece = middleSpace;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Column 0 keeps whatever the base call set, column 4 gets the end space, and columns 1 to
        // 3 get the scaled value below.
        if(parent.getChildAdapterPosition(view) % 5 == 4){
            outRect.left = mEndLeftSpace;
        }else if(parent.getChildAdapterPosition(view) % 5 != 0){
            // The offset grows with the column within the row. With middle 10, end 4 and position 2,
            // the offset is (10-4)*2 = 12.
            outRect.left = (mMiddleSpaece - mEndLeftSpace)*(parent.getChildAdapterPosition(view) % 5) ;

        }
    }

}
