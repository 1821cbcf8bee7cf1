/*
 * Shows three images, two on the left and one on the right, sizes each from its model's image
 * dimensions, loads them with Glide and reports picture clicks. initData inflates the layout,
 * finds the three ImageViews and attaches listener classes $1, $2 and $3. Those listeners read the
 * package-private model fields only when a click happens. refresh must come after initData: it
 * stores the models the listeners send, resets each view's height from one shared width, and then
 * starts the three image loads.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.base.PUBaseConstraintLayout;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;

import java.util.List;

/**
 * describe：左边两张图片，右边一张图片
 */
public class PUViewWrapImagesLeftTwoRightOne extends PUBaseConstraintLayout {
    /**
     * Package-private so the click listener classes can pass these models with their events. Each
     * is null until refresh assigns it.
     */
    PUAssemblySecondHierarchyModel mLeftTopModel;
    PUAssemblySecondHierarchyModel mLeftBottomModel;
    PUAssemblySecondHierarchyModel mRightModel;
    private ImageView mLeftTopSdv;
    private ImageView mLeftBottomSdv;
    private ImageView mRightSdv;

    public PUViewWrapImagesLeftTwoRightOne(Context context) {
        super(context);
    }

    public PUViewWrapImagesLeftTwoRightOne(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapImagesLeftTwoRightOne(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * findViewById returns null when the inflated layout lacks one of these ids, which would make
     * the following setOnClickListener call throw.
     */
    @Override
    protected void initData(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_wrap_images_left2right1, this);
        mLeftTopSdv = findViewById(R.id.left_top_sdv);
        mLeftBottomSdv = findViewById(R.id.left_bottom_sdv);
        mRightSdv = findViewById(R.id.right_sdv);
        mLeftTopSdv.setOnClickListener(new PUViewWrapImagesLeftTwoRightOne$1(this));
        mLeftBottomSdv.setOnClickListener(new PUViewWrapImagesLeftTwoRightOne$2(this));
        mRightSdv.setOnClickListener(new PUViewWrapImagesLeftTwoRightOne$3(this));

    }

    @Override
    public void refresh(List<PUAssemblySecondHierarchyModel> data) {
        // The list needs at least three entries. Index 0 is the right image, and 1 and 2 are the
        // top-left and bottom-left images. A shorter list throws IndexOutOfBoundsException before
        // any field changes, and extra entries are ignored.
        PUAssemblySecondHierarchyModel rightModel = data.get(0);
        PUAssemblySecondHierarchyModel leftTopModel = data.get(1);
        PUAssemblySecondHierarchyModel leftBottomModel = data.get(2);
        mLeftTopModel = leftTopModel;
        mLeftBottomModel = leftBottomModel;
        mRightModel = rightModel;
        /*计算图片大小*/
        float viewWidth = PUMath.getAverageViewWidth(2, 0);
        ConstraintLayout.LayoutParams leftTopParams = (ConstraintLayout.LayoutParams) mLeftTopSdv.getLayoutParams();
        leftTopParams.height = PUMath.getViewHeightReferSpecifyWidth(viewWidth, leftTopModel.img_width, leftTopModel.img_height);
        // Setting the params back makes the view lay out again with the new height; changing the
        // params object alone would not.
        mLeftTopSdv.setLayoutParams(leftTopParams);

        ConstraintLayout.LayoutParams leftBottomParams = (ConstraintLayout.LayoutParams) mLeftBottomSdv.getLayoutParams();
        leftBottomParams.height = PUMath.getViewHeightReferSpecifyWidth(viewWidth, leftBottomModel.img_width, leftBottomModel.img_height);
        mLeftBottomSdv.setLayoutParams(leftBottomParams);

        ConstraintLayout.LayoutParams rightParams = (ConstraintLayout.LayoutParams) mRightSdv.getLayoutParams();
        rightParams.height = PUMath.getViewHeightReferSpecifyWidth(viewWidth, rightModel.img_width, rightModel.img_height);
        mRightSdv.setLayoutParams(rightParams);

        // The loads start only after the heights are set. DiskCacheStrategy.RESOURCE keeps the
        // decoded image in Glide's disk cache rather than the original data.
        Glide.with(getContext()).load(leftTopModel.img_url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mLeftTopSdv);
        Glide.with(getContext()).load(leftBottomModel.img_url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mLeftBottomSdv);
        Glide.with(getContext()).load(rightModel.img_url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mRightSdv);
    }
}
