/*
 * Lists the third-level reply models of a comment as a vertical linear list inflated from
 * view_comment_replies. init builds the layout manager, a reply divider decoration and
 * BDProductViewWrapCommentRepliesAdapter with the item_single_reply_comment row layout, all before
 * the adapter is attached. Replies and the event callback arrive through refresh and
 * setEventListener, which pass them to the adapter without any handling here.
 */
package com.zennonix.fresh.tob.detail.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.detail.R;
import com.zennonix.fresh.tob.detail.comments.adapter.BDCommentRepliesItemDecoration;
import com.zennonix.fresh.tob.detail.comments.adapter.BDProductViewWrapCommentRepliesAdapter;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyThirdHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

import java.util.List;

public class BDProductViewWrapCommentReplies extends ConstraintLayout {
    private RecyclerView mListView;
    private BDProductViewWrapCommentRepliesAdapter mAdapter;

    public BDProductViewWrapCommentReplies(Context context) {
        super(context);
        init(context);
    }

    public BDProductViewWrapCommentReplies(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BDProductViewWrapCommentReplies(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_comment_replies, this);
        // The list is looked up by the id pic_listview inside view_comment_replies. That id must
        // exist in this layout, or mListView is null and the next call on it fails.
        mListView = findViewById(R.id.pic_listview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mListView.setLayoutManager(layoutManager);
        // One dp in pixels, rounded for the decoration; for example, density 2.75 gives 3 px and
        // density 1.5 gives 2 px.
        float marginWidth = 1 * PUScreenSingleton.getInstance().density;
        mListView.addItemDecoration(new BDCommentRepliesItemDecoration(Math.round(marginWidth)));
        mAdapter = new BDProductViewWrapCommentRepliesAdapter(context, R.layout.item_single_reply_comment);
        mListView.setAdapter(mAdapter);
    }

    public void refresh(List<PUAssemblyThirdHierarchyModel> list) {
        mAdapter.refresh(list);
    }

    public void setEventListener(IPUEventListener listener) {
        mAdapter.setEventListener(listener);
    }
}
