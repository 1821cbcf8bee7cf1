/*
 * Renders one title row whose look is picked by the model's state. The options are a left name
 * with an optional tappable link text, the same with a vertical bar on the left, or a centered
 * name between two side lines drawn solid or dashed. initData inflates the layout, caches the
 * child views and creates one click listener. refresh writes colors and text into those views and
 * stores the model that the listener later sends to the event listener.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.base.PUBaseConstraintLayout;

/**
 * 原子组件：标题行（圆角）
 *
 */
public class PUViewTitleRound extends PUBaseConstraintLayout<PUAssemblyFirstHierarchyModel> {

    private TextView mNameTxt,
            mLinkTxt, mNameCenterTxt;

    private ImageView mRightArrow;

    /**
     * Package-visible because PUViewTitleRoundClickListener.handleClick reads it; holds the model
     * from the latest refresh.
     */
    PUAssemblyFirstHierarchyModel mModel;

    private View.OnClickListener mRightListener;
    private ConstraintLayout mMain;
    private View mLeftVerLine;
    private Group mOtherGroup;
    private View mLeftLine;
    private View mRightLine;

    public PUViewTitleRound(Context context) {
        super(context);
    }

    public PUViewTitleRound(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewTitleRound(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void initData(Context context) {
        // Inflates into this view itself, so the findViewById lookups below find the inflated
        // children and must come after this call.
        LayoutInflater.from(context).inflate(R.layout.view_title_round, this);
        mMain = (ConstraintLayout) findViewById(R.id.main_conlay);
        mLeftVerLine = findViewById(R.id.left_ver_line);
        mNameTxt = (TextView) findViewById(R.id.name_left_txt);
        mLinkTxt = (TextView) findViewById(R.id.link_right_txt);
        mRightArrow = (ImageView) findViewById(R.id.right_arrow);
        mOtherGroup = (Group) findViewById(R.id.ohter_goup);
        mNameCenterTxt = (TextView) findViewById(R.id.name_center_txt);
        mLeftLine = findViewById(R.id.left_hor_line);
        mRightLine = findViewById(R.id.right_hor_line);
        // One listener serves the view's whole lifetime; it keeps this view so it can read mModel
        // and mListener at click time.
        mRightListener = new PUViewTitleRoundClickListener(this);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        mModel = model;
        mMain.setBackgroundColor(model.color_1);
        // A state outside 1 to 4 matches no case, so only the background changes and every child
        // keeps the visibility left by the previous refresh.
        switch (model.state) {
            case 1://左标题
                mLeftVerLine.setVisibility(GONE);
                mRightArrow.setVisibility(View.GONE);
                mOtherGroup.setVisibility(View.GONE);
                mNameTxt.setVisibility(View.VISIBLE);
                mNameTxt.setText(model.name);
                mNameTxt.setTextColor(model.color_2);
                // The link is hidden first, then shown only when name and link are both non-empty,
                // and it displays name_tag, not link. For example, name "A" with an empty link
                // leaves it hidden.
                mLinkTxt.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(model.name)){
                    if(!TextUtils.isEmpty(model.link)){
                        mLinkTxt.setText(model.name_tag);
                        mLinkTxt.setTextColor(model.color_3);
                        mLinkTxt.setVisibility(View.VISIBLE);
                        // The click listener is attached only here, after mModel has been set;
                        // once attached it stays on the view even when a later refresh hides the
                        // link.
                        mLinkTxt.setOnClickListener(mRightListener);
                    }
                }
                break;
            case 2: //左标题，显示左侧竖线
                mLeftVerLine.setVisibility(VISIBLE);
                mRightArrow.setVisibility(View.GONE);
                mOtherGroup.setVisibility(View.GONE);
                mNameTxt.setVisibility(View.VISIBLE);
                mNameTxt.setText(model.name);
                mNameTxt.setTextColor(model.color_2);
                mLinkTxt.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(model.name)){
                    if(!TextUtils.isEmpty(model.link)){
                        mLinkTxt.setText(model.name_tag);
                        mLinkTxt.setTextColor(model.color_3);
                        mLinkTxt.setVisibility(View.VISIBLE);
                        mLinkTxt.setOnClickListener(mRightListener);
                    }
                }
                break;
            case 3://文字居中
                mLeftVerLine.setVisibility(GONE);
                mRightArrow.setVisibility(View.GONE);
                mNameTxt.setVisibility(View.GONE);
                mLinkTxt.setVisibility(View.GONE);
                mLeftVerLine.setVisibility(View.GONE);
                mRightArrow.setVisibility(View.GONE);
                mOtherGroup.setVisibility(View.VISIBLE);
                mNameCenterTxt.setText(model.name);
                // Both side lines then get a 1px solid colorBlack_60 stroke. mutate() gives each
                // view its own drawable state so the change does not reach other views using the
                // same resource, and the cast requires those backgrounds to be GradientDrawable
                // shapes.
                mNameCenterTxt.setTextColor(model.color_2);
                //将自己drawable在此强制转换出来
                GradientDrawable leftDrawable = (GradientDrawable) mLeftLine.getBackground().mutate();
                //强制类型 调用drawable效果
                leftDrawable.setStroke(1,getResources().getColor(R.color.colorBlack_60));
                //将自己drawable在此强制转换出来
                GradientDrawable rightDrawable = (GradientDrawable) mRightLine.getBackground().mutate();
                //强制类型 调用drawable效果
                rightDrawable.setStroke(1,getResources().getColor(R.color.colorBlack_60));
                break;
            // Same as state 3, except setStroke's last two arguments make both side lines dashed,
            // with 9px dashes and 6px gaps.
            case 4://文字居中并且虚线分割
                mLeftVerLine.setVisibility(GONE);
                mRightArrow.setVisibility(View.GONE);
                mNameTxt.setVisibility(View.GONE);
                mLinkTxt.setVisibility(View.GONE);
                mLeftVerLine.setVisibility(View.GONE);
                mRightArrow.setVisibility(View.GONE);
                mOtherGroup.setVisibility(View.VISIBLE);
                mNameCenterTxt.setText(model.name);
                mNameCenterTxt.setTextColor(model.color_2);
                //将自己drawable在此强制转换出来
                GradientDrawable leftDrawableR = (GradientDrawable) mLeftLine.getBackground().mutate();
                //强制类型 调用drawable效果
                leftDrawableR.setStroke(1,getResources().getColor(R.color.colorBlack_60),9,6);
                //将自己drawable在此强制转换出来
                GradientDrawable rightDrawableR = (GradientDrawable) mRightLine.getBackground().mutate();
                //强制类型 调用drawable效果
                rightDrawableR.setStroke(1,getResources().getColor(R.color.colorBlack_60),9,6);
              break;
        }
    }

    @Override
    public void setEventListener(IPUEventListener listener) {
        // Stores the listener in the inherited mListener, which handleClick dereferences without a
        // check, so it should be set before the link can be clicked.
        mListener = listener;
    }
}
