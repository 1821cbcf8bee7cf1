/*
 * Hosts a vertical list of comment entries inflated from view_wrap_comment and backed by
 * BDProductViewWrapCommentAdapter, using the item_single_comment row layout. All three
 * constructors go through init, so the list, its default divider and the adapter exist before any
 * public method can be called. Callers then push data through refresh and a callback through
 * setEventListener, and both simply forward to the adapter.
 */
package com.zennonix.fresh.tob.detail.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.detail.R;
import com.zennonix.fresh.tob.detail.adapter.BDProductViewWrapCommentAdapter;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.decoration.PUVerticalMiddleItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

import java.util.List;

public class BDProductViewWrapComment extends ConstraintLayout {
    private RecyclerView mListView;
    private BDProductViewWrapCommentAdapter mAdapter;

    public BDProductViewWrapComment(Context context) {
        super(context);
        init(context, null, -1);
    }

    public BDProductViewWrapComment(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, -1);
    }

    public BDProductViewWrapComment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_wrap_comment, this);
        mListView = findViewById(R.id.comment_wrap_listview);
        //默认布局方式
        mListView.setLayoutManager(new LinearLayoutManager(context));
        // The default divider is built with a raw 1 that is not scaled by density, unlike the one
        // added by setItemDecoration.
        mListView.addItemDecoration(new PUVerticalMiddleItemDecoration(1));
        mAdapter = new BDProductViewWrapCommentAdapter(context, R.layout.item_single_comment);
        mListView.setAdapter(mAdapter);
    }

    /**
     * Adds another divider, converted from dp to pixels with the screen density and truncated by
     * the int cast; for example, 8 at density 3 gives 24 px. Each call stacks a further decoration
     * on top of the default one rather than replacing it.
     */
    public void setItemDecoration(int height) {
        mListView.addItemDecoration(new PUVerticalMiddleItemDecoration((int) (height * PUScreenSingleton.getInstance().density)));
    }

    /**
     * The list goes straight to the adapter, and this view keeps no field for it.
     */
    public void refresh(List<PUAssemblySecondHierarchyModel> list) {
        mAdapter.refresh(list);
    }

    public void setEventListener(IPUEventListener listener) {
        mAdapter.setEventListener(listener);
    }
}
