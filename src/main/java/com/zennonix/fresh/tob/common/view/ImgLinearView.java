/*
 * One image slot: a full-size image with a small delete icon pinned to its top-right corner. Taps
 * on the image and on the icon go to separate listeners. Both pass this whole view, not the tapped
 * child, to the single OnClickListener set here, so the parent can find the slot in its own list.
 * setImageResource turns the slot into an add tile, setImage loads a url, and setDeleteVisibility
 * controls the icon.
 */
package com.zennonix.fresh.tob.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zennonix.fresh.tob.common.R;
import com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter;
import com.zennonix.fresh.tob.common.util.DisplayUtil;

public class ImgLinearView extends RelativeLayout {

    private ImageView image;
    private ImageView detele;

    public ImgLinearView(Context context) {
        super(context);
        init(context, null);
    }

    public ImgLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ImgLinearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ImgLinearView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The image fills the slot and is stretched with FIT_XY, so pictures of any aspect ratio
        // fill the square.
        RelativeLayout.LayoutParams lls = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(image, lls);

        // The 11dp icon is converted to pixels and added after the image, so it is drawn on top of
        // the image's top-right corner.
        RelativeLayout.LayoutParams RLls = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(11), DisplayUtil.dip2px(11));
        RLls.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        RLls.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        detele = new ImageView(context);
        detele.setImageResource(R.drawable.list_close);
        detele.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(detele, RLls);

        image.setOnClickListener(new ImgLinearView$1(this));

        detele.setOnClickListener(new ImgLinearView$2(this));
    }

    /**
     * Hides the delete icon without changing isVisible, so a later setImage shows the icon again
     * if it is enabled.
     */
    public void setImageResource() {
        image.setImageResource(R.drawable.add_to1);
        detele.setVisibility(GONE);
    }

    public void setImage(String url) {
        // Restores the icon from the saved preference, because a slot that was an add tile had it
        // hidden.
        detele.setVisibility(isVisible ? VISIBLE : GONE);
        CommonBindingAdapter.loadImage(image, url);
    }

    /**
     * Saved delete preference, applied again by setImage after setImageResource has hidden the
     * icon.
     */
    private boolean isVisible = true;
    public void setDeleteVisibility(boolean isVisible) {
        this.isVisible = isVisible;
        detele.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * Package-private so that the click listeners in this package can read it.
     */
    OnClickListener mListener;

    public void setClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    public interface OnClickListener {
        void OnClick(View v);

        void OnDelete(View v);
    }
}
