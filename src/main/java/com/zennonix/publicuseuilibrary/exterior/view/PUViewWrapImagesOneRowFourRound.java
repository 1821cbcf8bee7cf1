/*
 * Shows image models in a four-column vertical grid with a density-based item decoration, using
 * the shared adapter and the item_atom_pic9 layout. initData sets up the grid manager, adds the
 * decoration once and creates the adapter. refresh then sizes every model and hands the list to
 * that adapter, and setEventListener forwards to it too. The same screen density feeds both the
 * decoration and the width calculation, which keeps spacing and item sizes consistent.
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
import com.zennonix.publicuseuilibrary.interior.decoration.PUImageRoundOneRowFourItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

import java.util.List;

/**
 * describe：一行四个 图片
 */
public class PUViewWrapImagesOneRowFourRound extends PUViewWrapContentRecyclerView {
    private PUViewWrapImagesOneRowThreeAdapter mAdapter;

    public PUViewWrapImagesOneRowFourRound(Context context) {
        super(context);
    }

    public PUViewWrapImagesOneRowFourRound(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapImagesOneRowFourRound(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mListView.setLayoutManager(layoutManager);
        // Added only here, with the same density that scales the second argument passed to PUMath
        // in refresh.
        mListView.addItemDecoration(new PUImageRoundOneRowFourItemDecoration(PUScreenSingleton.getInstance().density));
        mAdapter = new PUViewWrapImagesOneRowThreeAdapter(getContext(), R.layout.item_atom_pic9);
        mListView.setAdapter(mAdapter);

    }

    @Override
    public void refresh(List<PUAssemblySecondHierarchyModel> data) {
        /*计算一行四个的图片大小  ImageView RecycleViewWarp  ItemDecoration*/
        int screenWidth = PUMath.getAverageViewWidth(4, PUScreenSingleton.getInstance().density * 7);
        // screenWidth was computed with seven times the screen density as the second argument,
        // unlike the 0 in the square-corner grid. It is shared by every cell, so heights vary only
        // with each model's img_width and img_height.
        for (int i = 0; i < data.size(); i++) {
            PUAssemblySecondHierarchyModel assemblySecondHierarchyModel = data.get(i);
            // Writes the height into the caller's model objects. An empty list leaves nothing to
            // size and still refreshes the adapter.
            assemblySecondHierarchyModel.height = PUMath.getViewHeightReferSpecifyWidth(screenWidth, assemblySecondHierarchyModel.img_width, assemblySecondHierarchyModel.img_height);
        }
        // The adapter receives the same list, now carrying the heights written above.
        mAdapter.refresh(data);

    }

    @Override
    public void setEventListener(IPUEventListener listener) {
        // Works only after initData, because mAdapter is assigned there and is null before.
        mAdapter.setEventListener(listener);
    }
}
