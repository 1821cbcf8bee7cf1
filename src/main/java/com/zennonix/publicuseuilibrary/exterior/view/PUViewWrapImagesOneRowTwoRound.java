/*
 * Shows image models in a rounded two-column vertical grid. initData installs the grid on the
 * inherited mListView and adds a PUProductRoundOneRowTwoItemDecoration built from the screen
 * density. It then attaches PUViewWrapImagesOneRowThreeAdapter with item_atom_pic4_round. refresh
 * computes each model's height from a density-dependent column width before refreshing the
 * adapter, and listeners are handed to the adapter.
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
import com.zennonix.publicuseuilibrary.interior.decoration.PUProductRoundOneRowTwoItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

import java.util.List;

/**
 * 图片组件（一行二）
 */
public class PUViewWrapImagesOneRowTwoRound extends PUViewWrapContentRecyclerView {

    /**
     * Created in initData; calling refresh or setEventListener earlier would find it null.
     */
    private PUViewWrapImagesOneRowThreeAdapter mAdapter;

    public PUViewWrapImagesOneRowTwoRound(Context context) {
        super(context);
    }

    public PUViewWrapImagesOneRowTwoRound(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapImagesOneRowTwoRound(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mListView.setLayoutManager(gridLayoutManager);
        // Built from the screen density, the same factor refresh multiplies by 7 when computing
        // the column width.
        mListView.addItemDecoration(new PUProductRoundOneRowTwoItemDecoration(PUScreenSingleton.getInstance().density));
        mAdapter = new PUViewWrapImagesOneRowThreeAdapter(getContext(), R.layout.item_atom_pic4_round);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void refresh(List<PUAssemblySecondHierarchyModel> models) {
        // Example: a density of 2.5 gives a second argument of 2.5 * 7 = 17.5 alongside the column
        // count of 2.
        int picWidth = PUMath.getAverageViewWidth(2, PUScreenSingleton.getInstance().density * 7);
        for (int i = 0; i < models.size(); i++) {
            PUAssemblySecondHierarchyModel model = models.get(i);
            // The height is stored on the caller's own model objects ahead of the adapter refresh;
            // an empty list leaves only that refresh.
            model.height = PUMath.getViewHeightReferSpecifyWidth(picWidth, model.img_width, model.img_height);
        }
        mAdapter.refresh(models);
    }

    @Override
    public void setEventListener(IPUEventListener listener) {
        mAdapter.setEventListener(listener);
    }

}
