/*
 * Layout that shows three images, two side by side on top and one below, loaded with Glide from
 * three models. initData inflates the layout, finds the three image views and attaches one
 * click-listener class to each. refresh stores the models in fields that those listeners read when
 * clicked, sets each view's height and starts the image loads. refresh relies on initData having
 * run, because it uses the views found there.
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
 * 类目：展示上2下1
 */
public class PUViewWrapImagesTopTwoBottomOne extends PUBaseConstraintLayout {
    private ImageView mTopLeftSdv, mTopRightSdv, mBottomSdv;

    /**
     * Package-visible so the click listeners in this package can read them; they stay null until
     * the first refresh.
     */
    PUAssemblySecondHierarchyModel mTopLeftModel, mTopRightModel, mBottomModel;

    public PUViewWrapImagesTopTwoBottomOne(Context context) {
        super(context);
    }

    public PUViewWrapImagesTopTwoBottomOne(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapImagesTopTwoBottomOne(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_wrap_image_top2bottom1, this);
        mTopLeftSdv = findViewById(R.id.top_left_sdv);
        mTopRightSdv = findViewById(R.id.top_right_sdv);
        mBottomSdv = findViewById(R.id.bottom_sdv);

        //点击事件
        mTopLeftSdv.setOnClickListener(new PUViewWrapImagesTopTwoBottomOne$1(this));
        mTopRightSdv.setOnClickListener(new PUViewWrapImagesTopTwoBottomOne$2(this));
        mBottomSdv.setOnClickListener(new PUViewWrapImagesTopTwoBottomOne$3(this));
    }

    @Override
    public void refresh(List<PUAssemblySecondHierarchyModel> datas) {
        // The list is in bottom-first order: index 0 goes to the bottom image and indices 1 and 2
        // to the top pair. The list therefore needs at least three entries, or get throws
        // IndexOutOfBoundsException.
        PUAssemblySecondHierarchyModel topLeftModel = datas.get(1);
        PUAssemblySecondHierarchyModel topRightModel = datas.get(2);
        PUAssemblySecondHierarchyModel bottomModel = datas.get(0);

        mTopLeftModel = topLeftModel;
        mTopRightModel = topRightModel;
        mBottomModel = bottomModel;

        // Both top images share this column width, and each height comes from it together with
        // that image's own width and height, so the two top cells can differ in height.
        float width = PUMath.getAverageViewWidth(2, 0);
        ConstraintLayout.LayoutParams params;
        params = (ConstraintLayout.LayoutParams) mTopLeftSdv.getLayoutParams();
        params.height = PUMath.getViewHeightReferSpecifyWidth(width, topLeftModel.img_width, topLeftModel.img_height);
        mTopLeftSdv.setLayoutParams(params);

        params = (ConstraintLayout.LayoutParams) mTopRightSdv.getLayoutParams();
        params.height = PUMath.getViewHeightReferSpecifyWidth(width, topRightModel.img_width, topRightModel.img_height);
        mTopRightSdv.setLayoutParams(params);

        params = (ConstraintLayout.LayoutParams) mBottomSdv.getLayoutParams();
        // The bottom height uses the screen-width helper instead of the shared column width.
        params.height = PUMath.getViewHeightReferScreenWidth(bottomModel.img_width, bottomModel.img_height);
        mBottomSdv.setLayoutParams(params);

        // RESOURCE keeps the decoded, transformed image in Glide's disk cache rather than the raw
        // download.
        Glide.with(getContext()).load(topLeftModel.img_url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mTopLeftSdv);
        Glide.with(getContext()).load(topRightModel.img_url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mTopRightSdv);
        Glide.with(getContext()).load(bottomModel.img_url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mBottomSdv);
    }
}
