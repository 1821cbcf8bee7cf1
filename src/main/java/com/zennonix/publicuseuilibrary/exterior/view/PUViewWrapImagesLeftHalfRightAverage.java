/*
 * Layout with three clickable images: initData inflates the layout, finds the three image views
 * and gives each its own listener, while refresh stores three models, sizes the first image and
 * loads all three URLs with Glide. The listeners send the stored models on click, so clicks carry
 * data only after refresh has run.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.base.PUBaseConstraintLayout;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;

import java.util.List;

/**
 * 类描述：公用部件：左图右半
 */
public class PUViewWrapImagesLeftHalfRightAverage extends PUBaseConstraintLayout {
    private ImageView mLeft_1_Sdv;
    private ImageView mLeft_2_Sdv;
    private ImageView mLeft_3_Sdv;

    /**
     * Package-private so the listener classes in this package can read them when a click fires.
     */
    PUAssemblySecondHierarchyModel mLeft_1_Model;
    PUAssemblySecondHierarchyModel mLeft_2_Model;
    PUAssemblySecondHierarchyModel mLeft_3_Model;

    public PUViewWrapImagesLeftHalfRightAverage(Context context) {
        super(context);
    }

    public PUViewWrapImagesLeftHalfRightAverage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapImagesLeftHalfRightAverage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_wrap_images_lefthalfrightaverage, this);
        // These ids must exist in the inflated layout, or findViewById returns null and setting
        // the listener below throws.
        mLeft_1_Sdv = findViewById(R.id.left_1_sdv);
        mLeft_2_Sdv = findViewById(R.id.left_2_sdv);
        mLeft_3_Sdv = findViewById(R.id.left_3_sdv);
        mLeft_1_Sdv.setOnClickListener(new PUViewWrapImagesLeftHalfRightAverage$1(this));

        mLeft_2_Sdv.setOnClickListener(new PUViewWrapImagesLeftHalfRightAverage$2(this));
        mLeft_3_Sdv.setOnClickListener(new PUViewWrapImagesLeftHalfRightAverage$3(this));
    }

    @Override
    public void refresh(final List<PUAssemblySecondHierarchyModel> models) {
        // The list needs at least three entries; a shorter one throws IndexOutOfBoundsException
        // here, before any field is changed.
        PUAssemblySecondHierarchyModel mLeft_1_Model = models.get(0);
        PUAssemblySecondHierarchyModel mLeft_2_Model = models.get(1);
        PUAssemblySecondHierarchyModel mLeft_3_Model = models.get(2);
        // The locals shadow the fields, so this. is needed for these assignments to reach the
        // fields.
        this.mLeft_1_Model = mLeft_1_Model;
        this.mLeft_2_Model = mLeft_2_Model;
        this.mLeft_3_Model = mLeft_3_Model;

        float averageWidth = PUMath.getAverageViewWidth(2, 0.0F);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.mLeft_1_Sdv.getLayoutParams();
        // Only the first image gets a new height: it is computed from the PUMath width and that
        // model's img_width and img_height.
        layoutParams.height = PUMath.getViewHeightReferSpecifyWidth(averageWidth, mLeft_1_Model.img_width, mLeft_1_Model.img_height);
        this.mLeft_1_Sdv.setLayoutParams(layoutParams);

        // Glide loads each URL asynchronously into its view.
        Glide.with(getContext()).load(mLeft_1_Model.img_url).into(this.mLeft_1_Sdv);
        Glide.with(getContext()).load(mLeft_2_Model.img_url).into(this.mLeft_2_Sdv);
        Glide.with(getContext()).load(mLeft_3_Model.img_url).into(this.mLeft_3_Sdv);
    }
}
