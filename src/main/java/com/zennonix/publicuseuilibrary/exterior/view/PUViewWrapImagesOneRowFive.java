/*
 * Shows a list of image models in a five-column vertical grid, each cell's height derived from the
 * model's img_width and img_height. initData must run first, because it installs the grid layout
 * manager and creates the adapter. That adapter, shared with other grid views, gets the
 * item_atom_pic5 item layout here. refresh and setEventListener both work through it, and refresh
 * writes a height into every model before handing the list over.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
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
 * describe：五个一行view 直角
 */
public class PUViewWrapImagesOneRowFive extends PUViewWrapContentRecyclerView {
    private PUViewWrapImagesOneRowThreeAdapter mAdapter;

    public PUViewWrapImagesOneRowFive(Context context) {
        super(context);
    }

    public PUViewWrapImagesOneRowFive(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapImagesOneRowFive(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mListView.setLayoutManager(layoutManager);
        mAdapter = new PUViewWrapImagesOneRowThreeAdapter(getContext(), R.layout.item_atom_pic5);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(List<PUAssemblySecondHierarchyModel> data) {
        // Computed once with arguments 5 and 0, because every cell in the grid shares the same
        // width.
        int screenWidth = PUMath.getAverageViewWidth(5, 0);

        // Writes height into the caller's model objects, so the list passed in is changed. An
        // empty list skips the loop and still refreshes the adapter.
        for (int i = 0; i < data.size(); i++) {
            PUAssemblySecondHierarchyModel assemblySecondHierarchyModel = data.get(i);
            assemblySecondHierarchyModel.height = PUMath.getViewHeightReferSpecifyWidth(screenWidth, assemblySecondHierarchyModel.img_width, assemblySecondHierarchyModel.img_height);
        }
        // The adapter receives the same list object whose models now carry their computed heights.
        mAdapter.refresh(data);
    }


    @Override
    public void setEventListener(IPUEventListener listener) {
        // Requires initData to have run, as mAdapter stays null until then.
        mAdapter.setEventListener(listener);
    }
}
