/*
 * Each setLabels call removes every child and adds one TextView per string with a 4 dp right
 * margin, and FlowLayout then wraps these views into rows. The click handler reads the listener
 * field when a tap happens, so the listener can be set before or after setLabels.
 */
package com.zennonix.fresh.tob.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * Shows a list of texts as labels that flow into rows; a tap on a label goes to the label click
 * listener with the label's text and position.
 */
public class LabelsView extends FlowLayout {

    private OnLabelClickListener mOnLabelClickListener;

    public LabelsView(Context context) {
        super(context);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        // 4 dp in pixels, truncated: at density 2.75 this is 11.
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i);
            // The loop index changes, so the lambda captures this copy, and each label reports its
            // own position.
            int position = i;
            TextView view = new TextView(getContext());
            view.setText(label);
            view.setOnClickListener(v -> {
                if (mOnLabelClickListener != null) {
                    mOnLabelClickListener.onLabelClick(view, label, position);
                }
            });
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.rightMargin = margin;
            addView(view, lp);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mOnLabelClickListener = listener;
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }
}
