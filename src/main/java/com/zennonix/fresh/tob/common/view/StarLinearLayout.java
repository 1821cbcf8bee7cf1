/*
 * Every constructor calls init, which creates five star ImageViews and keeps them in the stars
 * list; list order is the position in the row. The score is held only in each star's selected
 * state, and no field stores it. Taps reach this class's own onClick, which does nothing while
 * editing is off.
 */
package com.zennonix.fresh.tob.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zennonix.fresh.tob.common.R;
import com.zennonix.fresh.tob.common.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of five stars showing a score from 1 to 5. While editable, tapping star i sets the score
 * to i + 1 and reports it to the listener.
 */
public class StarLinearLayout extends LinearLayout implements View.OnClickListener {

    private static final int MAX = 5;

    private List<ImageView> stars = new ArrayList<>();
    private boolean isEdit = true;
    private ChangeListener mListener;

    public StarLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public StarLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StarLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        int size = DisplayUtil.dip2px(18);
        for (int i = 0; i < MAX; i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(R.drawable.star_selector);
            LinearLayout.LayoutParams lls = new LinearLayout.LayoutParams(size, size);
            lls.rightMargin = size / 3;
            star.setOnClickListener(this);
            stars.add(star);
            addView(star, lls);
        }
        // Starts full, with all five stars selected.
        setScore(MAX);
    }

    public void setScore(int score) {
        for (int i = 0; i < stars.size(); i++) {
            // Star i is selected when i < score: 3 lights the first three stars, 0 or less clears
            // them all, and anything above 5 lights all five.
            stars.get(i).setSelected(i < score);
        }
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public void setChangeListener(ChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (!isEdit) {
            return;
        }
        // indexOf gives the tapped star's 0-based index, so tapping the third star sets the score
        // to 3.
        int score = stars.indexOf(v) + 1;
        setScore(score);
        if (mListener != null) {
            mListener.Change(score);
        }
    }

    public interface ChangeListener {
        void Change(int count);
    }
}
