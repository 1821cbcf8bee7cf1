/*
 * Draws a divider under each RecyclerView child. getItemOffsets reserves mDividerHeight pixels
 * below every item, and onDrawOver paints the drawable into that gap, spanning the parent's width
 * minus its horizontal padding. setIsShowLastDivider can drop the last divider, and a default
 * drawable is used when none is given.
 */
package com.zennonix.fresh.tob.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.common.R;

/**
 * 分割线
 */

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private boolean mIsShowLastDivider = true;
    private int mDividerHeight ;

    public SimpleDividerItemDecoration(Context context,int dividerHeight) {
        mDivider= ContextCompat.getDrawable(context, R.drawable.shape_divide_1_line);
        mDividerHeight = dividerHeight;
    }

    public SimpleDividerItemDecoration(Context context, Drawable drawable,int dividerHeight) {
        if (drawable == null) {
            mDivider = ContextCompat.getDrawable(context, R.drawable.shape_divide_1_line);
        } else {
            mDivider = drawable;
        }
        mDividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView
            parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Space is reserved under every item, the last one included, even when its divider is not
        // drawn.
        outRect.set(0, 0, 0, mDividerHeight);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Counts visible children only, so hiding the last divider skips the last child on screen;
        // for example, 5 children draw 4 dividers, and 0 children give -1, so the loop does not
        // run.
        int childCount = mIsShowLastDivider ? parent.getChildCount() : parent.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the bottom margin; a child bottom of 100, a margin of 8 and
            // a height of 2 give bounds from 108 to 110.
            int top = child.getBottom() + layoutParams.bottomMargin;
            int bottom = top + mDividerHeight;

            //画出分隔线
            mDivider.setBounds(left, top, right, bottom);
            // Because onDrawOver runs after the children are drawn, the divider is painted on top
            // of anything overlapping the gap.
            mDivider.draw(c);
        }

    }
    /**
     * 设置是否显示最后一条item的分割线
     *
     * @param isShowLastDivider 是否显示
     */
    public void setIsShowLastDivider(boolean isShowLastDivider) {
        this.mIsShowLastDivider = isShowLastDivider;
    }

}
