/*
 * Badge that shows a cart count for one item id. refresh stores the model, takes the id from
 * modelIdString and draws timeName. While attached, the view observes a sticky map on the bus key
 * kept in PUScreenSingleton; each posted map is looked up by the current id, the value is written
 * back into the model and the badge is redrawn.
 */
package com.zennonix.publicuseuilibrary.interior.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.base.PUBaseConstraintLayout;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

import java.util.Map;

public class PUViewCartNumber extends PUBaseConstraintLayout {

    private PUAssemblySecondHierarchyModel mModel;

    private TextView mTxtView;
    private View mMain;

    private String mSkuId = "";

    private Observer<Map> mapObserver = new Observer<Map>() {
        @Override
        public void onChanged(Map map) {
            // Map values are read as strings; an id missing from the map gives null, which hides
            // the badge.
            String number = (String) map.get(mSkuId);
            mModel.timeName = number;
            updeate(number);

        }
    };


    public PUViewCartNumber(Context context) {
        super(context);
    }

    public PUViewCartNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewCartNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The host context must be a LifecycleOwner for this cast. Being sticky, the latest posted
        // map arrives right away, and detaching removes the observer so re-attaching never
        // registers it twice.
        LiveEventBus.get(PUScreenSingleton.getInstance().liveEventBusKey_CartNumber, Map.class).observeSticky((LifecycleOwner) getContext(), mapObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveEventBus.get(PUScreenSingleton.getInstance().liveEventBusKey_CartNumber, Map.class).removeObserver(mapObserver);
    }

    @Override
    protected void initData(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_cart_number, this);
        mTxtView = (TextView) findViewById(R.id.top_right_txt);
    }

    private void updeate(String number) {
        if (!TextUtils.isEmpty(number)) {
            // "0" hides the badge and any other non-empty value shows it.
            mTxtView.setVisibility(!"0".equals(number) ? View.VISIBLE : View.GONE);
            mTxtView.setText(number);

            // Three or more characters collapse to "99+" in 8 sp text, so "120" shows "99+" while
            // "12" shows as is at 10 sp.
            if (number.length() >= 3) {
                mTxtView.setText("99+");
                mTxtView.setTextSize(8);
            } else {
                mTxtView.setTextSize(10);
            }


        } else {
            mTxtView.setVisibility(View.GONE);
        }
    }

    @Override
    public void refresh(PUAssemblySecondHierarchyModel model) {
        mModel = model;
        mSkuId = model.modelIdString;
        updeate(model.timeName);

    }

}
