/*
 * Shows the model's second-level entries as a horizontally scrolling row of text buttons, with the
 * background taken from an image or a colour. initData builds the horizontal list and the
 * text-button adapter. refresh sets the item width, chooses the background, then passes the
 * entries to the adapter, and setEventListener forwards the listener to the adapter.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewHorizontalButtonsAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;

public class PUViewNavTextScroll extends PUViewContentRecyclerView {

    private PUViewHorizontalButtonsAdapter mAdapter;

    /**
     * Holds the latest background image target so that older loads can be told apart; it is null
     * after a colour was chosen.
     */
    private SimpleTarget<Bitmap> mBgTarget;

    public PUViewNavTextScroll(@NonNull Context context) {
        super(context);
    }

    public PUViewNavTextScroll(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewNavTextScroll(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mListView.setLayoutManager(linearLayoutManager);
        mAdapter = new PUViewHorizontalButtonsAdapter(getContext(), R.layout.item_atom_equal_text);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        // getAverageScreen(5) is rounded to a whole number before it becomes each item's width.
        int width = Math.round(PUMath.getAverageScreen(5));
        mAdapter.set(width);
        if (model.state_2 == 2 && !TextUtils.isEmpty(model.img_url_2)) {
            mBgTarget = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // A bitmap from a superseded request is dropped, since refresh has since made
                    // a new target or cleared it.
                    if (mBgTarget == this) {
                        mListView.setBackground(new BitmapDrawable(resource));
                    }
                }
            };
            Glide.with(getContext()).asBitmap().load(model.img_url_2).into(mBgTarget);
            // Only word_color goes to the adapter; the background is applied to mListView, not to
            // the items.
            mAdapter.set("", model.word_color);
        } else {
            mBgTarget = null;
            mAdapter.set("", model.word_color);
            // Skipped when bg_color is empty, which leaves the previous background; otherwise
            // parseColor must accept its format or it throws IllegalArgumentException.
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
