/*
 * Shows a model's pictures in one horizontally scrolling row, with the row's height taken from the
 * first picture's image size. initData creates the horizontal list and its adapter. refresh
 * resizes the view, then gives every second-level item to the adapter, and setEventListener passes
 * the listener to that same adapter.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewHorizontalScrollPicsAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;

public class PUViewHorizontalScrollPics extends PUViewContentRecyclerView {

    /**
     * Public, unlike in the sibling views; it is created in initData, so it stays null until then.
     */
    public PUViewHorizontalScrollPicsAdapter mAdapter;

    public PUViewHorizontalScrollPics(@NonNull Context context) {
        super(context);
    }

    public PUViewHorizontalScrollPics(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewHorizontalScrollPics(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mListView.setLayoutManager(linearLayoutManager);
        mAdapter = new PUViewHorizontalScrollPicsAdapter(getContext(), R.layout.item_atom_pic);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        // Copies the existing layout params, which the view must already have, and replaces only
        // the height.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(getLayoutParams());
        // secondDatas must hold at least one item: only the first item's img_width and img_height
        // decide the height for the whole row, which PUMath computes against the screen width.
        PUAssemblySecondHierarchyModel childModel = model.secondDatas.get(0);
        layoutParams.height = PUMath.getViewHeightReferScreenWidth(childModel.img_width, childModel.img_height);
        setLayoutParams(layoutParams);
        mAdapter.refresh(model.secondDatas);
    }

    @Override
    public void setEventListener(IPUEventListener eventListener) {
        mAdapter.setEventListener(eventListener);
    }
}
