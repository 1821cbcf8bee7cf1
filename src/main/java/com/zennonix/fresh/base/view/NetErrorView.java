package com.zennonix.fresh.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.zennonix.fresh.base.R;

/**
 * The page shown when loading failed: an image and a text (ivImg, tvContent) that a screen may
 * change; a tap retries.
 */
public class NetErrorView extends LinearLayout {

    public NetErrorView(Context context) {
        this(context, null);
    }

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        inflate(context, R.layout.base_view_net_error, this);
    }
}
