/*
 * Implements a selectable row: initData inflates view_single_select, caches the name text, sign
 * image, main container and divider line, and puts a click listener on the container. refresh
 * stores the model and redraws the row from it. The click listener later reads the package-visible
 * mModel to build the event it sends, so refresh must run before the first click.
 */
package com.zennonix.fresh.tob.order.cancelorder.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennonix.fresh.tob.order.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.base.PUBaseConstraintLayout;

public class BOViewSingleSelect extends PUBaseConstraintLayout {

    private TextView mNameTxt;
    private ImageView mSignImv;
    private View mMain;
    private View mLine;
    PUAssemblyFirstHierarchyModel mModel;

    public BOViewSingleSelect(Context context) {
        super(context);
    }

    public BOViewSingleSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BOViewSingleSelect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData(Context pContext) {
        LayoutInflater.from(pContext).inflate(R.layout.view_single_select, this);
        mNameTxt = findViewById(R.id.name_txt);
        mSignImv = findViewById(R.id.sign_imv);
        mMain = findViewById(R.id.main_conlay);
        mLine = findViewById(R.id.line_view);
        mMain.setOnClickListener(new BOViewSingleSelectClickListener(this));
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel result) {
        mModel = result;
        mNameTxt.setText(mModel.name);
        // Rows with name_tag "reason" and tag 1 always show the sign as an expand arrow: unfold4
        // when isShow is true, arrow otherwise. Every other row shows the selected check only
        // while isShow is true.
        if ("reason".equals(mModel.name_tag) && mModel.tag == 1) {
            mSignImv.setVisibility(View.VISIBLE);
            mSignImv.setImageResource(mModel.isShow ? R.drawable.unfold4 : R.drawable.arrow);
        } else {
            // INVISIBLE rather than GONE keeps the image's space, so rows line up whether or not
            // they are checked.
            mSignImv.setVisibility(mModel.isShow ? View.VISIBLE : View.INVISIBLE);
            mSignImv.setImageResource(R.drawable.selected);
        }
        // The divider is drawn only when isOther is set, and the row keeps the same height either
        // way.
        mLine.setVisibility(mModel.isOther ? VISIBLE : INVISIBLE);
    }
}
