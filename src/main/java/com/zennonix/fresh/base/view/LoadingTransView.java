/*
 * Full-size overlay frame with a centred spinner. Only the spinner's visibility changes with
 * loading, so the frame stays in place and keeps taking taps until a caller hides it.
 */
package com.zennonix.fresh.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A see-through loading overlay with a spinner, shown over a screen while a request runs.
 */
public class LoadingTransView extends FrameLayout {

    private final ProgressBar mProgressBar;

    public LoadingTransView(Context context) {
        this(context, null);
    }

    public LoadingTransView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context);
        addView(mProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Being clickable, the overlay takes touches, so the screen under it can't be tapped while
        // it is shown.
        setClickable(true);
    }

    public void startLoading() {
        mProgressBar.setVisibility(VISIBLE);
    }

    public void stopLoading() {
        mProgressBar.setVisibility(GONE);
    }

    /**
     * Routes to startLoading or stopLoading, so a caller can pass a request's busy flag straight
     * through.
     */
    public void loading(boolean loading) {
        if (loading) {
            startLoading();
        } else {
            stopLoading();
        }
    }
}
