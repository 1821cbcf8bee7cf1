/*
 * List base whose RecyclerView takes its content's height and does not scroll itself, so it can
 * sit inside another scrolling list.
 */
package com.zennonix.publicuseuilibrary.interior.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * 包裹内容的列表组件基类：mListView 高度随内容，自身不滚动，由外层列表滚动。
 */
public abstract class PUViewWrapContentRecyclerView<T> extends PUViewContentRecyclerView<T> {

    public PUViewWrapContentRecyclerView(Context context) {
        this(context, null);
    }

    public PUViewWrapContentRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PUViewWrapContentRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after initData; with nested scrolling off, the inner list does not claim scroll
        // gestures from the outer scrolling parent.
        mListView.setNestedScrollingEnabled(false);
    }

    @Override
    int listHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
