/*
 * Shows the model's second-level entries as a horizontally scrolling button row whose background
 * comes either from a downloaded image or from a colour. refresh sets the item width, picks the
 * background source from state_2 and img_url_2, and passes the entries to the adapter. The image
 * arrives later through mBgTarget, while the adapter is refreshed at once.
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

public class PUViewNavImageTextScrollFourFour extends PUViewContentRecyclerView {

    private PUViewHorizontalButtonsAdapter mAdapter;

    /**
     * Target of the most recent background image request, or null when the last refresh chose a
     * colour; the callback compares itself with this field to drop out-of-date results.
     */
    private SimpleTarget<Bitmap> mBgTarget;

    public PUViewNavImageTextScrollFourFour(@NonNull Context context) {
        super(context);
    }

    public PUViewNavImageTextScrollFourFour(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewNavImageTextScrollFourFour(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mListView.setLayoutManager(linearLayoutManager);
        mAdapter = new PUViewHorizontalButtonsAdapter(getContext(), R.layout.item_atom_equal_button_44_scroll);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        int width = Math.round(PUMath.getAverageScreen(5));
        mAdapter.set(width);
        // state_2 == 2: background from image
        if (model.state_2 == 2 && !TextUtils.isEmpty(model.img_url_2)) {
            mBgTarget = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // A later refresh has replaced or cleared mBgTarget, so this bitmap belongs to
                    // an older model and must not overwrite the current background.
                    if (mBgTarget != this) {
                        return;
                    }
                    mListView.setBackground(new BitmapDrawable(resource));
                }
            };
            Glide.with(getContext()).asBitmap().load(model.img_url_2).into(mBgTarget);
            // Only word_color reaches the adapter, here and in the else branch; the background is
            // set on the list itself.
            mAdapter.set("", model.word_color);
        } else {
            // Clearing the target means an image still loading from an earlier refresh is ignored
            // when it arrives.
            mBgTarget = null;
            mAdapter.set("", model.word_color);
            // With an empty bg_color the list keeps whatever background it had before, including
            // an earlier image.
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
