package com.zennonix.fresh.tob.category.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.category.R;

/**
 * Footer under a category's goods: "loading" while more pages follow; at the end it asks the user
 * to pull up for the next category, which opens once the pull passes the footer's height and is
 * let go. The last category has no next one and just says so.
 */
public class CategoryFooterViewHolder extends RecyclerView.ViewHolder {
    private final TextView mText;
    private boolean mHasNext;
    private String mNextName;
    private boolean mArmed;

    public CategoryFooterViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.category_goods_footer_item, parent, false));
        mText = (TextView) itemView;
    }

    /**
     * @param hasNext  more pages of this category follow
     * @param nextName name of the next category, empty at the last one
     */
    public void setStat(boolean hasNext, String nextName) {
        mHasNext = hasNext;
        mNextName = nextName;
        mArmed = false;
        showText();
    }

    /**
     * Follows the pull at the list's end; true (once) when a pull past the footer's height is let
     * go and a next category exists.
     *
     * @param dragging the finger is still on the list
     * @param percent  pull distance over the footer's height
     */
    public boolean onFooterMoving(boolean dragging, float percent, int offset) {
        if (mHasNext || TextUtils.isEmpty(mNextName)) {
            return false;
        }
        if (dragging) {
            if (mArmed != percent >= 1) {
                mArmed = percent >= 1;
                showText();
            }
            return false;
        }
        if (mArmed) {
            mArmed = false;
            showText();
            return true;
        }
        return false;
    }

    private void showText() {
        if (mHasNext) {
            mText.setText(R.string.category_footer_loading);
        } else if (TextUtils.isEmpty(mNextName)) {
            mText.setText(R.string.category_footer_end);
        } else {
            mText.setText(mText.getResources().getString(mArmed ? R.string.category_footer_release : R.string.category_footer_pull, mNextName));
        }
    }
}
