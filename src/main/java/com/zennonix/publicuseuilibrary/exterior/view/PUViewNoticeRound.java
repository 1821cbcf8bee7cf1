/*
 * Displays a single text label: initData inflates a layout into this view and keeps its text view,
 * and refresh copies the model's name into it and marks it selected. refresh uses the field set in
 * initData, so it must not be called before initData has run.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.base.PUBaseConstraintLayout;

public class PUViewNoticeRound extends PUBaseConstraintLayout {

    private TextView mTxt;

    public PUViewNoticeRound(Context context) {
        super(context);
    }

    public PUViewNoticeRound(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewNoticeRound(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_notice_text_round, this);

        mTxt = findViewById(R.id.name_txt);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        mTxt.setText(model.name);
        // Selected state is what a marquee-ellipsized TextView needs before it scrolls.
        mTxt.setSelected(true);
    }
}
