/*
 * Shows the model's second-level entries as text buttons in a grid with one column per entry, on
 * an image or colour background. initData creates a vertical GridLayoutManager that starts at 5
 * spans, along with the text-button adapter. refresh sets the span count, chooses the background
 * from state_2 and img_url_2, then passes the entries to the adapter. setEventListener forwards
 * the listener to the same adapter.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewHorizontalButtonsAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewContentRecyclerView;

public class PUViewNavTextStatic extends PUViewContentRecyclerView {

    private PUViewHorizontalButtonsAdapter mAdapter;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Target of the latest background image request; refresh sets it to null when it picks a
     * colour, so a load still in flight is then ignored.
     */
    private SimpleTarget<Bitmap> mBgTarget;

    public PUViewNavTextStatic(@NonNull Context context) {
        super(context);
    }

    public PUViewNavTextStatic(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewNavTextStatic(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        mGridLayoutManager = new GridLayoutManager(getContext(), 5);
        mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mListView.setLayoutManager(mGridLayoutManager);
        mAdapter = new PUViewHorizontalButtonsAdapter(getContext(), R.layout.item_atom_equal_text);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        // Matching the span count to the item count keeps all buttons on one row. An empty
        // secondDatas keeps 1 span, since GridLayoutManager rejects 0 spans.
        int spanCount = Math.max(1, model.secondDatas.size());
        // setSpanCount runs only on a change: 4 entries on the starting 5-span grid switch it to
        // 4, and a second refresh with 4 entries leaves it alone.
        if (mGridLayoutManager.getSpanCount() != spanCount) {
            mGridLayoutManager.setSpanCount(spanCount);
        }
        if (model.state_2 == 2 && !TextUtils.isEmpty(model.img_url_2)) {
            mBgTarget = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Applies the bitmap only if no later refresh has replaced or cleared this
                    // target.
                    if (mBgTarget == this) {
                        mListView.setBackground(new BitmapDrawable(resource));
                    }
                }
            };
            Glide.with(getContext()).asBitmap().load(model.img_url_2).into(mBgTarget);
            // The adapter receives an empty background colour in both branches; only word_color
            // styles the items.
            mAdapter.set("", model.word_color);
        } else {
            mBgTarget = null;
            mAdapter.set("", model.word_color);
            if (!TextUtils.isEmpty(model.bg_color)) {
                // Runs only for a non-empty bg_color, so an empty one keeps the earlier
                // background.
                mListView.setBackgroundColor(Color.parseColor(model.bg_color));
            }
        }
        mAdapter.refresh(model.secondDatas);
    }

    @Override
    public void setEventListener(IPUEventListener eventListener) {
        mAdapter.setEventListener(eventListener);
    }
}
