/*
 * Shows a horizontal row with a fixed number of image slots, built once from XML attributes, and
 * turns taps on a slot into positions for an outer listener. init creates the slots. setUrls later
 * fills the first urls.size() slots with images, can turn the next slot into an add tile, and
 * hides the rest. Each slot reports taps back here through ImgLinearView.OnClickListener. OnClick
 * and OnDelete convert the slot to its index using imgs and mUrlSize, the url count saved by the
 * last setUrls call.
 */
package com.zennonix.fresh.tob.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zennonix.fresh.tob.common.R;
import com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImgLinearLayout extends LinearLayout implements ImgLinearView.OnClickListener {

    private int mSize = 0;
    private int mNumber = 0;
    private int mMargin = 0;

    /**
     * Slots in the order they were added as children, so an index here is also the position handed
     * to the outer listener.
     */
    private List<ImgLinearView> imgs = new ArrayList<>();

    public ImgLinearLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ImgLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ImgLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ImgLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private OnClickListener mListener;
    private int mUrlSize = 0;
    private boolean isDelete;

    /**
     * Without attrs, size, count and margin stay 0, so no slots are created and isDelete stays
     * false; from XML the delete flag defaults to true.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImgLinearLayout);
            mSize = a.getDimensionPixelSize(R.styleable.ImgLinearLayout_imglinear_size, 0);
            mNumber = a.getInt(R.styleable.ImgLinearLayout_imglinear_number, 0);
            mMargin = a.getDimensionPixelSize(R.styleable.ImgLinearLayout_imglinear_margin, 0);
            isDelete = a.getBoolean(R.styleable.ImgLinearLayout_imglinear_delete, true);
            a.recycle();
        }

        // A single params object is passed to every addView call, with width and height both set
        // to mSize pixels.
        LinearLayout.LayoutParams lls = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lls.height = mSize;
        lls.width = mSize;
        for (int i = 0; i < mNumber; i++) {
            ImgLinearView imageView = new ImgLinearView(getContext());
            // Before any urls are set, the first slot shows the add image and the others are
            // INVISIBLE, so they still take up their space in the row.
            if (i == 0) {
                imageView.setImageResource();
                imageView.setVisibility(VISIBLE);
            } else {
                lls.rightMargin = mMargin;
                imageView.setVisibility(INVISIBLE);
            }
            // The first slot never starts with a delete button because it begins as the add tile.
            imageView.setDeleteVisibility(isDelete && i != 0);
            imgs.add(imageView);
            addView(imageView, lls);
            imageView.setClickListener(this);
        }
    }

    /**
     * The flag is stored so that later setUrls calls apply it to slots that hold an image.
     */
    public void setDelete(boolean isDelete) {
        this.isDelete = isDelete;
        for (ImgLinearView iv : imgs) {
            iv.setDeleteVisibility(isDelete);
        }
    }

    /**
     * Returns -1 when the view is not one of this row's slots or no outer listener is set, and
     * both callers then do nothing.
     */
    private int getPosition(View v) {
        if (imgs.contains(v) && mListener != null) {
            return imgs.indexOf(v);
        } else {
            return -1;
        }
    }

    @Override
    public void OnClick(View v) {
        int pos = getPosition(v);
        if (pos != -1 && mListener != null) {
            // With 2 urls, slot 2 is the add tile, so a tap there calls OnAddImage, while taps on
            // slots 0 and 1 pass their index to OnClick.
            if (pos == mUrlSize) {
                mListener.OnAddImage();
            } else {
                mListener.OnClick(pos);
            }
        }
    }

    @Override
    public void OnDelete(View v) {
        int pos = getPosition(v);
        // Only slots that hold an image, with an index below mUrlSize, can be deleted.
        if (pos != -1 && pos < mUrlSize && mListener != null) {
            mListener.OnDelete(pos);
        }
    }

    /**
     * Urls beyond the slot count are ignored. Example: with 5 slots, 3 urls and isHasAdd true,
     * slots 0–2 load urls, slot 3 becomes the add tile and slot 4 goes invisible.
     */
    public void setUrls(List<String> urls, boolean isHasAdd) {
        this.mUrlSize = urls.size();
        for (int i = 0; i < imgs.size(); i++) {
            String url = "";
            if (i < mUrlSize) {
                url = urls.get(i);
            }
            initImage(i, imgs.get(i), url, isHasAdd);
        }
    }

    private void initImage(int index, ImgLinearView view, String url, boolean isHasAdd) {
        // Equivalent to index < mUrlSize.
        if (mUrlSize >= index + 1) {
            view.setVisibility(VISIBLE);
            view.setImage(url);
            view.setDeleteVisibility(isDelete);
        } else if (mUrlSize == index && isHasAdd) {
            view.setVisibility(VISIBLE);
            view.setImageResource();
            view.setDeleteVisibility(false);
        } else {
            view.setVisibility(INVISIBLE);
        }
    }


    private void setImage(ImageView view, String url) {
        CommonBindingAdapter.loadImage(view, url);
    }

    public void setClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Callback for the outer code, which receives slot indices rather than views.
     */
    public interface OnClickListener {
        void OnClick(int position);

        void OnDelete(int position);

        void OnAddImage();
    }
}
