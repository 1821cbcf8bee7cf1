/*
 * Shows a member's avatar and name. initData inflates the layout and looks up the image and text
 * views. refresh fills them from the model: Glide loads img_url into the image view, cropped to a
 * circle, and name goes into the text view.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.base.PUBaseConstraintLayout;

public class PUViewMember extends PUBaseConstraintLayout {

    ImageView mHeadSdv;
    TextView mNameTxt;


    public PUViewMember(Context context) {
        super(context);
    }

    public PUViewMember(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewMember(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_member, this);
        mHeadSdv = findViewById(R.id.head_sdv);
        mNameTxt = findViewById(R.id.name_txt);

    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        // When isOther is true nothing is touched, so the avatar and name from the previous
        // refresh, or the layout's defaults, remain.
        if (!model.isOther) {
            Glide.with(getContext()).load(model.img_url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mHeadSdv);
            mNameTxt.setText(model.name);
        }
    }
}
