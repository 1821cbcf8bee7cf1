/*
 * Each view keeps one RenderProxy. As an inner class, the proxy can reach the view's resources and
 * setBackground, so setBackgroundColor replaces the view's whole background.
 */
package com.zennonix.fresh.tob.common.view.sharpview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 圆角背景的文字控件，背景颜色通过 getRenderProxy() 设置。
 */
public class SharpTextView extends AppCompatTextView {

    private final RenderProxy mRenderProxy = new RenderProxy();

    public SharpTextView(Context context) {
        super(context);
    }

    public SharpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SharpTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RenderProxy getRenderProxy() {
        return mRenderProxy;
    }

    public class RenderProxy {

        /** Fills the background with the colour, ends rounded to half the height. */
        public void setBackgroundColor(int color) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(color);
            // A 100 dp radius, 300 px at density 3. A new drawable is built on each call, so any
            // earlier background is dropped.
            drawable.setCornerRadius(getResources().getDisplayMetrics().density * 100);
            setBackground(drawable);
        }
    }
}
