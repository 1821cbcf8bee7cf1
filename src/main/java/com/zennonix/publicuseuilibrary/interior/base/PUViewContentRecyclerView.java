/*
 * Base for list components. The three-argument constructor, which the others chain to, adds a
 * RecyclerView sized by listHeight and then calls initData, where the subclass gives it a layout
 * manager and adapter.
 */
package com.zennonix.publicuseuilibrary.interior.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.interior.util.IPUViewRefresh;

/**
 * 列表组件基类：内含一个填满自身的 RecyclerView(mListView)，构造时调用 initData 设置其布局管理器与适配器。
 */
public abstract class PUViewContentRecyclerView<T> extends FrameLayout implements IPUViewRefresh {

    public RecyclerView mListView;

    public IPUEventListener mListener;

    public PUViewContentRecyclerView(Context context) {
        this(context, null);
    }

    public PUViewContentRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PUViewContentRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created before initData, so the subclass finds the list ready to configure.
        mListView = new RecyclerView(context);
        // listHeight is called from this constructor, so an override runs before the subclass's
        // own constructor body and must not read subclass fields.
        addView(mListView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listHeight()));
        initData();
    }

    /** Height of mListView inside this view. */
    int listHeight() {
        // Width always fills this view; here the height fills it too.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected abstract void initData();

    @Override
    public void setEventListener(IPUEventListener eventListener) {
        mListener = eventListener;
    }
}
