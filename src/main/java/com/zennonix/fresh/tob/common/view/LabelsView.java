package com.zennonix.fresh.tob.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * Shows a list of texts as labels that flow into rows.
 */
public class LabelsView extends FlowLayout {

    public LabelsView(Context context) {
        super(context);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (String label : labels) {
            TextView view = new TextView(getContext());
            view.setText(label);
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.rightMargin = margin;
            addView(view, lp);
        }
    }
}
