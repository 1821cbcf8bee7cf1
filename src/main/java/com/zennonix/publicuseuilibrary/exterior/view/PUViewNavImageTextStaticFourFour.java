/*
 * Shows the model's second-level entries as buttons in a one-row grid whose background is either a
 * downloaded image or a colour. refresh first matches the grid's span count to the entry count. It
 * then picks the background source from state_2 and img_url_2 and hands the entries to the
 * adapter. The image is applied later through mBgTarget, after the adapter refresh has already
 * run.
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

public class PUViewNavImageTextStaticFourFour extends PUViewContentRecyclerView {

    private PUViewHorizontalButtonsAdapter mAdapter;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Most recent background image target, or null when a colour was chosen; the callback checks
     * against it so only the latest request sets the background.
     */
    private SimpleTarget<Bitmap> mBgTarget;

    public PUViewNavImageTextStaticFourFour(@NonNull Context context) {
        super(context);
    }

    public PUViewNavImageTextStaticFourFour(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewNavImageTextStaticFourFour(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        mGridLayoutManager = new GridLayoutManager(getContext(), 5);
        mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mListView.setLayoutManager(mGridLayoutManager);
        mAdapter = new PUViewHorizontalButtonsAdapter(getContext(), R.layout.item_atom_equal_button_44);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        // One span per item puts all buttons in one row. An empty secondDatas keeps the current
        // span count, since a span count of 0 is rejected.
        if (model.secondDatas.size() > 0 && mGridLayoutManager.getSpanCount() != model.secondDatas.size()) {
            mGridLayoutManager.setSpanCount(model.secondDatas.size());
        }
        // state_2 of 2 with a non-empty img_url_2 picks the image; any other combination,
        // including state_2 of 2 with an empty URL, falls back to bg_color.
        if (model.state_2 == 2 && !TextUtils.isEmpty(model.img_url_2)) {
            mBgTarget = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Ignores a bitmap from a request that a later refresh has replaced, or
                    // cancelled by clearing mBgTarget.
                    if (mBgTarget == this) {
                        mListView.setBackground(new BitmapDrawable(resource));
                    }
                }
            };
            Glide.with(getContext()).asBitmap().load(model.img_url_2).into(mBgTarget);
            mAdapter.set("", model.word_color);
        } else {
            mBgTarget = null;
            // Both branches send an empty background colour to the adapter, so only word_color
            // reaches it and the background lives on the list.
            mAdapter.set("", model.word_color);
            // An empty bg_color leaves the list's earlier background, image or colour, in place; a
            // malformed one makes Color.parseColor throw IllegalArgumentException.
            if (!TextUtils.isEmpty(model.bg_color)) {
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
