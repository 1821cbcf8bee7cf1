package com.zennonix.fresh.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The page shown while a screen loads its first data.
 */
public class LoadingInitView extends TextView {

    public LoadingInitView(Context context) {
        this(context, null);
    }

    public LoadingInitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("加载中...");
    }
}
