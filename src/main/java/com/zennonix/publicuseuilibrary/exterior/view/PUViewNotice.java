/*
 * Shows the model's name in a single text view as a notice line. initData inflates the notice
 * layout and finds the text view by the name_txt id. refresh sets the text from the model each
 * time it is called, so it needs initData to have run first.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.base.PUBaseConstraintLayout;

public class PUViewNotice extends PUBaseConstraintLayout {

    private TextView mTxt;


    public PUViewNotice(Context context) {
        super(context);
    }

    public PUViewNotice(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewNotice(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_notice_text, this);
        mTxt = findViewById(R.id.name_txt);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        // A null name clears the text.
        mTxt.setText(model.name);
        // selected state lets the marquee scroll
        mTxt.setSelected(true);
    }
}
