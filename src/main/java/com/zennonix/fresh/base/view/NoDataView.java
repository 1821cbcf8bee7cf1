/*
 * Centred text view with a fixed empty-list message; both constructors end in the two-argument
 * one, which sets gravity and text.
 */
package com.zennonix.fresh.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The page shown when there is nothing to list.
 */
public class NoDataView extends TextView {

    public NoDataView(Context context) {
        this(context, null);
    }

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("暂无数据");
    }
}
