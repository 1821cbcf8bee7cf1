/*
 * Shows comment picture URLs in a five-column vertical grid sized to the screen width. init
 * computes each cell's width once from the screen width and density and hands it to
 * BDProductViewCommentPicsAdapter before the adapter is attached. refresh and setEventListener
 * then forward the URL list and the callback to that adapter.
 */
package com.zennonix.fresh.tob.detail.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.detail.R;
import com.zennonix.fresh.tob.detail.adapter.BDProductViewCommentPicsAdapter;
import com.zennonix.fresh.tob.detail.comments.adapter.BDCommentPicsItemDecoration;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

import java.util.List;

public class BDProductViewWrapCommentPics extends ConstraintLayout {
    private RecyclerView mListView;
    private BDProductViewCommentPicsAdapter mAdapter;

    public BDProductViewWrapCommentPics(Context context) {
        super(context);
        init(context);
    }

    public BDProductViewWrapCommentPics(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BDProductViewWrapCommentPics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_comment_pics, this);
        mListView = findViewById(R.id.pic_listview);
        //设置grid样式布局，每行5个
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
        //设置方向，默认是竖向布局
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mListView.setLayoutManager(layoutManager);
        // The 12 dp edge offset and the 14 dp gap, both converted to pixels with the screen
        // density.
        float offset = 12 * PUScreenSingleton.getInstance().density;
        float marginWidth = 14 * PUScreenSingleton.getInstance().density;
        // The screen width minus two edge offsets and four gaps, split across five columns. For
        // example, width 1080 at density 3 gives offset 36 and gap 42, so each cell is (1080 - 72
        // - 168) / 5 = 168 px. The decoration then gets round(42 * 5 / 4) = round(52.5) = 53 and
        // 42. The divisor 5 must stay equal to the GridLayoutManager span count.
        float itemWidth = (PUScreenSingleton.getInstance().width - (offset * 2) - (marginWidth * 4)) / 5;
        //设置grid间距
        mListView.addItemDecoration(new BDCommentPicsItemDecoration(Math.round(marginWidth * 5 / 4), Math.round(marginWidth)));
        mAdapter = new BDProductViewCommentPicsAdapter(context, R.layout.item_single_pic_comment);
        // The rounded cell width is set before setAdapter, so the first cells bound already use
        // it.
        mAdapter.setItemWidth(Math.round(itemWidth));
        mListView.setAdapter(mAdapter);
    }

    public void refresh(List<String> list) {
        mAdapter.refresh(list);
    }

    public void setEventListener(IPUEventListener listener) {
        mAdapter.setEventListener(listener);
    }
}
