/*
 * Lays out three images, one on top and two below, from the first three models of a list, and
 * reports clicks on each. initData inflates view_wrap_images_top1bottom2 into this layout and
 * gives each image a click listener that holds this view. refresh stores the three models in
 * package-private fields, sets each image's height from its image dimensions, and loads each image
 * URL with Glide. The listeners read those fields when clicked, so a click always sends the model
 * from the most recent refresh.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.base.PUBaseConstraintLayout;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;

import java.util.List;

/**
 * 上一下二组件
 */
public class PUViewWrapImagesTopOneBottomTwo extends PUBaseConstraintLayout {

    private ImageView mTopSdv;

    private ImageView mBottomLeftSdv;

    private ImageView mBottomRightSdv;

    /**
     * Package-private so the click listeners in this package can read it; null until the first
     * refresh.
     */
    PUAssemblySecondHierarchyModel mTopModel;

    PUAssemblySecondHierarchyModel mBottomLeftModel;

    PUAssemblySecondHierarchyModel mBottomRightModel;

    public PUViewWrapImagesTopOneBottomTwo(Context context) {
        super(context);
    }

    public PUViewWrapImagesTopOneBottomTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapImagesTopOneBottomTwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_wrap_images_top1bottom2, this);
        mTopSdv = findViewById(R.id.top_sdv);
        mBottomLeftSdv = findViewById(R.id.bottom_left_sdv);
        mBottomRightSdv = findViewById(R.id.bottom_right_sdv);
        // Each listener keeps this view rather than a model, so later refreshes change what its
        // clicks send.
        mTopSdv.setOnClickListener(new TopClickListener(this));
        mBottomLeftSdv.setOnClickListener(new BottomLeftClickListener(this));
        mBottomRightSdv.setOnClickListener(new BottomRightClickListener(this));
    }

    @Override
    public void refresh(List<PUAssemblySecondHierarchyModel> models) {
        // Needs at least three models, since fewer makes get throw IndexOutOfBoundsException;
        // models after the third are ignored.
        PUAssemblySecondHierarchyModel topModel = models.get(0);
        PUAssemblySecondHierarchyModel bottomLeftModel = models.get(1);
        PUAssemblySecondHierarchyModel bottomRightModel = models.get(2);
        mTopModel = topModel;
        mBottomLeftModel = bottomLeftModel;
        mBottomRightModel = bottomRightModel;
        // The two bottom images share a width from a two-column split, while the top image's
        // height is taken relative to the screen width.
        float picWidth = PUMath.getAverageViewWidth(2, 0);
        // The cast holds only while the inflated images are direct children of a ConstraintLayout.
        ConstraintLayout.LayoutParams topParams = (ConstraintLayout.LayoutParams) mTopSdv.getLayoutParams();
        topParams.height = PUMath.getViewHeightReferScreenWidth(topModel.img_width, topModel.img_height);
        mTopSdv.setLayoutParams(topParams);

        ConstraintLayout.LayoutParams bottomLeftParams = (ConstraintLayout.LayoutParams) mBottomLeftSdv.getLayoutParams();
        bottomLeftParams.height = PUMath.getViewHeightReferSpecifyWidth(picWidth, bottomLeftModel.img_width, bottomLeftModel.img_height);
        mBottomLeftSdv.setLayoutParams(bottomLeftParams);

        ConstraintLayout.LayoutParams bottomRightParams = (ConstraintLayout.LayoutParams) mBottomRightSdv.getLayoutParams();
        bottomRightParams.height = PUMath.getViewHeightReferSpecifyWidth(picWidth, bottomRightModel.img_width, bottomRightModel.img_height);
        mBottomRightSdv.setLayoutParams(bottomRightParams);

        // RESOURCE keeps the decoded, transformed image in Glide's disk cache rather than the
        // source data.
        Glide.with(getContext()).load(topModel.img_url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mTopSdv);
        Glide.with(getContext()).load(bottomLeftModel.img_url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mBottomLeftSdv);
        Glide.with(getContext()).load(bottomRightModel.img_url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mBottomRightSdv);
    }
}
