/*
 * A horizontal image list that splits the screen width evenly among its items and sets its own
 * height from the image proportions. refresh takes the item list directly and works out each
 * item's width from the count. It then derives the list height from that width and the first
 * item's img_width and img_height, and passes the rounded width and the items to the adapter.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewHorizontalImageWidthHeightAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;

import java.util.List;

/**
 * 自己单位的长宽水平列表（标记宽和高，根据宽的百分比计算高）
 */
public class PUViewHorizontalImageWidthHeight extends PUViewContentRecyclerView {

    public PUViewHorizontalImageWidthHeightAdapter mAdapter;

    public PUViewHorizontalImageWidthHeight(Context context) {
        super(context);
    }

    public PUViewHorizontalImageWidthHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewHorizontalImageWidthHeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mListView.setLayoutManager(linearLayoutManager);

        mAdapter = new PUViewHorizontalImageWidthHeightAdapter(getContext(),R.layout.item_atom_image_width);
        mListView.setAdapter(mAdapter);
    }


    @Override
    public void refresh(List<PUAssemblySecondHierarchyModel> models) {
        // Building these params from getLayoutParams needs the view to already be in a parent.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(getLayoutParams());
        int count = models.size();
        // An empty list only clears the adapter and keeps the current height, so there is no width
        // share for zero items and models.get(0) is never read.
        if (count == 0) {
            mAdapter.refresh(models);
            return;
        }
        float itemWidth = PUMath.getAverageScreen(count);
        // The height comes from the first model's image size alone. All items share this height.
        layoutParams.height = PUMath.getViewHeightReferSpecifyWidth(itemWidth,models.get(0).img_width,models.get(0).img_height);
        setLayoutParams(layoutParams);
        // Only the adapter gets the rounded width; the height above came from the unrounded float.
        mAdapter.set(Math.round(itemWidth));
        mAdapter.refresh(models);
    }

    @Override
    public void setEventListener(IPUEventListener eventListener) {
        mAdapter.setEventListener(eventListener);
    }
}
