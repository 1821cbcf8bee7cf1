/*
 * Shows image models in a vertical grid of three columns. initData puts a grid layout manager and
 * a PUViewWrapImagesOneRowThreeAdapter with item_atom_pic7 on the inherited mListView. refresh
 * sets each model's height from its image size and the per-column width, then hands the list to
 * the adapter. Event listeners go straight to the adapter.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewWrapImagesOneRowThreeAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewWrapContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;

import java.util.List;

/**
 * 宫格图组件
 */
public class PUViewWrapImagesOneRowThree extends PUViewWrapContentRecyclerView {

    /**
     * Created in initData; refresh and setEventListener dereference it, so initData must have run
     * first.
     */
    private PUViewWrapImagesOneRowThreeAdapter mAdapter;

    public PUViewWrapImagesOneRowThree(Context context) {
        super(context);
    }

    public PUViewWrapImagesOneRowThree(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapImagesOneRowThree(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mListView.setLayoutManager(gridLayoutManager);
        mAdapter = new PUViewWrapImagesOneRowThreeAdapter(getContext(), R.layout.item_atom_pic7);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(List<PUAssemblySecondHierarchyModel> models) {
        // Column count 3 with 0 as the second argument, where the rounded variant passes a
        // density-based value.
        int picWidth = PUMath.getAverageViewWidth(3, 0);
        for (int i = 0; i < models.size(); i++) {
            PUAssemblySecondHierarchyModel model = models.get(i);
            // Writes into the caller's model objects before the adapter refresh, so the adapter
            // sees the new heights; an empty list skips the loop.
            model.height = PUMath.getViewHeightReferSpecifyWidth(picWidth, model.img_width, model.img_height);
        }
        mAdapter.refresh(models);
    }

    @Override
    public void setEventListener(IPUEventListener listener) {
        mAdapter.setEventListener(listener);
    }

}
