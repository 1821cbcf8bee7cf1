/*
 * Shows three image views, named left, right top and right bottom, each sized and filled from one
 * model of a refreshed list. initData inflates the layout, finds the three views and gives each
 * its own click listener that holds this view. refresh stores the three models in package-private
 * fields that those listeners read on click. It then sets each view's height from a shared width
 * and starts a Glide load for each image.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.base.PUBaseConstraintLayout;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;

import java.util.List;

public class PUViewWrapImagesLeftOneRightTwo extends PUBaseConstraintLayout {
    private ImageView mLeftSdv;
    private ImageView mRightTopSdv;
    private ImageView mRightBottomSdv;
    /**
     * Package-private so the click listeners in this package can read the models set by the latest
     * refresh.
     */
    PUAssemblySecondHierarchyModel mLeftModel;
    PUAssemblySecondHierarchyModel mRightTopModel;
    PUAssemblySecondHierarchyModel mRightBottomModel;

    public PUViewWrapImagesLeftOneRightTwo(Context context) {
        super(context);
    }

    public PUViewWrapImagesLeftOneRightTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapImagesLeftOneRightTwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData(Context context) {
        inflate(context, R.layout.view_wrap_images_left1right2, this);
        mLeftSdv = findViewById(R.id.left_sdv);
        mRightTopSdv = findViewById(R.id.right_top_sdv);
        mRightBottomSdv = findViewById(R.id.right_bottom_sdv);
        // Each listener reads its matching model field at click time, so the listeners set here
        // need no update when refresh runs.
        mLeftSdv.setOnClickListener(new LeftClickListener(this));
        mRightTopSdv.setOnClickListener(new RightTopClickListener(this));
        mRightBottomSdv.setOnClickListener(new RightBottomClickListener(this));
    }

    @Override
    public void refresh(List<PUAssemblySecondHierarchyModel> list) {
        // The list needs at least three entries, or get throws IndexOutOfBoundsException. Entries
        // after index 2 are ignored.
        PUAssemblySecondHierarchyModel left = list.get(0);
        PUAssemblySecondHierarchyModel rightTop = list.get(1);
        PUAssemblySecondHierarchyModel rightBottom = list.get(2);

        mLeftModel = left;
        mRightTopModel = rightTop;
        mRightBottomModel = rightBottom;

        // All three views share this one width. Each height is then derived from that width and
        // the model's own img_width and img_height, so the three heights can differ.
        float aviglBg = PUMath.getAverageViewWidth(2, 0);
        ConstraintLayout.LayoutParams leftParam = (ConstraintLayout.LayoutParams) mLeftSdv.getLayoutParams();
        leftParam.height = PUMath.getViewHeightReferSpecifyWidth(aviglBg, left.img_width, left.img_height);
        // Setting the params back requests a new layout, which makes the changed height take
        // effect.
        mLeftSdv.setLayoutParams(leftParam);
        ConstraintLayout.LayoutParams rightTopParam = (ConstraintLayout.LayoutParams) mRightTopSdv.getLayoutParams();
        rightTopParam.height = PUMath.getViewHeightReferSpecifyWidth(aviglBg, rightTop.img_width, rightTop.img_height);
        mRightTopSdv.setLayoutParams(rightTopParam);
        ConstraintLayout.LayoutParams rightBottomParam = (ConstraintLayout.LayoutParams) mRightBottomSdv.getLayoutParams();
        rightBottomParam.height = PUMath.getViewHeightReferSpecifyWidth(aviglBg, rightBottom.img_width, rightBottom.img_height);
        mRightBottomSdv.setLayoutParams(rightBottomParam);

        // Glide loads the image asynchronously. RESOURCE caches the decoded, transformed image on
        // disk rather than the original source data.
        Glide.with(getContext())
                .load(left.img_url).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(mLeftSdv);
        Glide.with(getContext())
                .load(rightTop.img_url).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(mRightTopSdv);
        Glide.with(getContext())
                .load(rightBottom.img_url).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(mRightBottomSdv);
    }
}
