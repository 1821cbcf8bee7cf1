/*
 * Renders a section title in one of four styles chosen by the model's state. initData inflates the
 * layout, caches its parts and wires the link text to a click listener. refresh stores the model
 * for that listener, paints the background and shows either a left-aligned name with an optional
 * link or a centered name between two horizontal lines. States 1 and 2 differ only by the left
 * vertical line and right arrow, and states 3 and 4 only by side-line length. Any other state
 * changes nothing but the background and stored model.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.base.PUBaseConstraintLayout;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;

public class PUViewTitle extends PUBaseConstraintLayout {



    private ConstraintLayout mMain;
    //左边竖线
    private View mLeftVerLine;
    //名称
    private TextView mNameTxt;
    //跳转按钮内容
    private TextView mLinkTxt;
    //跳转按钮图标
    private ImageView mRightArrow;

    /**
     * A ConstraintLayout Group: setting its visibility applies to each view the group references
     * in the layout.
     */
    private Group mOtherGroup;
    //名称
    private TextView mNameCenterTxt;

    //左边横线
    private View mLeftLine;
    //右边横线
    private View mRightLine;

    /**
     * Last model given to refresh, read by the click listener as the event payload; null until the
     * first refresh.
     */
    PUAssemblyFirstHierarchyModel mModel;

    public PUViewTitle(Context context) {
        super(context);
    }

    public PUViewTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_title, this);
        mMain = findViewById(R.id.main_conlay);
        mLeftVerLine = findViewById(R.id.left_ver_line);
        mNameTxt = findViewById(R.id.name_left_txt);
        mLinkTxt = findViewById(R.id.link_right_txt);
        mRightArrow = findViewById(R.id.right_arrow);
        mOtherGroup = findViewById(R.id.ohter_goup);
        mNameCenterTxt = findViewById(R.id.name_center_txt);
        mLeftLine = findViewById(R.id.left_hor_line);
        mRightLine = findViewById(R.id.right_hor_line);

        // The listener reads this view's mModel when clicked, so it reports whichever model the
        // latest refresh stored.
        mLinkTxt.setOnClickListener(new PUViewTitleClickListener(this));

    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {


        mModel = model;

        // color_1 is used as a plain color int for the whole title background.
        mMain.setBackgroundColor(model.color_1);

        // Each case sets the visibility of the views it uses and hides the rest, since the same
        // views are reused across refreshes with different states.
        switch (model.state){
            case 1:
                mLeftVerLine.setVisibility(GONE);
                mRightArrow.setVisibility(GONE);
                mOtherGroup.setVisibility(GONE);
                mNameTxt.setVisibility(VISIBLE);
                mNameTxt.setText(model.name);
                mNameTxt.setTextColor(model.color_2);

                // The link shows only when both name and link are non-empty, and its label is
                // name_tag, not link. If either is empty, the link is hidden.
                if (!TextUtils.isEmpty(model.name) && !TextUtils.isEmpty(model.link)) {

                    mLinkTxt.setText(model.name_tag);
                    mLinkTxt.setTextColor(model.color_3);
                    mLinkTxt.setVisibility(VISIBLE);
                } else {
                    mLinkTxt.setVisibility(GONE);
                }
                break;
            case 2:
                mLeftVerLine.setVisibility(VISIBLE);
                // The arrow shows in this style even when the link text is hidden.
                mRightArrow.setVisibility(VISIBLE);
                mOtherGroup.setVisibility(GONE);

                mNameTxt.setVisibility(VISIBLE);
                mNameTxt.setText(model.name);
                mNameTxt.setTextColor(model.color_2);

                if (!TextUtils.isEmpty(model.name) && !TextUtils.isEmpty(model.link)) {
                    mLinkTxt.setText(model.name_tag);
                    mLinkTxt.setTextColor(model.color_3);
                    mLinkTxt.setVisibility(VISIBLE);
                } else {
                    mLinkTxt.setVisibility(GONE);
                }
                break;
            case 3:
                mLeftVerLine.setVisibility(GONE);
                mRightArrow.setVisibility(GONE);
                mNameTxt.setVisibility(GONE);
                mLinkTxt.setVisibility(GONE);

                mLeftVerLine.setVisibility(GONE);
                mRightArrow.setVisibility(GONE);

                mOtherGroup.setVisibility(VISIBLE);
                mNameCenterTxt.setText(model.name);
                mNameCenterTxt.setTextColor(model.color_2);

                // Side lines take the title color too, so the name and the lines share color_2.
                mLeftLine.setBackgroundColor(model.color_2);
                mRightLine.setBackgroundColor(model.color_2);

                ConstraintLayout.LayoutParams leftParams = (ConstraintLayout.LayoutParams) mLeftLine.getLayoutParams();
                ConstraintLayout.LayoutParams rightParams = (ConstraintLayout.LayoutParams) mRightLine.getLayoutParams();

                // dpToPixel converts from dp, so the lines are 44 dp each at any screen density;
                // state 4 uses 24 dp.
                leftParams.width = PUMath.dpToPixel(44);
                rightParams.width = PUMath.dpToPixel(44);

                // Reassigning the layout params requests a new layout so the changed widths take
                // effect.
                mLeftLine.setLayoutParams(leftParams);
                mRightLine.setLayoutParams(rightParams);
                break;
            case 4:

                mLeftVerLine.setVisibility(GONE);
                mRightArrow.setVisibility(GONE);
                mNameTxt.setVisibility(GONE);
                mLinkTxt.setVisibility(GONE);

                mLeftVerLine.setVisibility(GONE);
                mRightArrow.setVisibility(GONE);

                mOtherGroup.setVisibility(VISIBLE);
                mNameCenterTxt.setText(model.name);
                mNameCenterTxt.setTextColor(model.color_2);

                mLeftLine.setBackgroundColor(model.color_2);
                mRightLine.setBackgroundColor(model.color_2);

                ConstraintLayout.LayoutParams leftParams2 = (ConstraintLayout.LayoutParams) mLeftLine.getLayoutParams();
                ConstraintLayout.LayoutParams rightParams2 = (ConstraintLayout.LayoutParams) mRightLine.getLayoutParams();

                leftParams2.width = PUMath.dpToPixel(24);
                rightParams2.width = PUMath.dpToPixel(24);

                mLeftLine.setLayoutParams(leftParams2);
                mRightLine.setLayoutParams(rightParams2);
            // Case 4 has no break and falls into default, which only breaks, so the result is the
            // same.
            default:
                break;
        }

    }


}
