/*
 * Opens and closes the row by scrolling this view. scrollX runs from 0 (closed) to the delete
 * area's measured width (open), and both children move together because the delete area sits past
 * the right edge. onInterceptTouchEvent records the down point and claims the gesture once it
 * turns clearly horizontal. onTouchEvent then follows the finger from the recorded scroll and
 * snaps the row when it is released.
 */
package com.zennonix.fresh.tob.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A row that slides left under the finger to show its delete area. The first child is the row's
 * content and fills the width; the second, laid out just right of it, is the delete area. On
 * release the row settles open (delete area shown) when dragged past half of it, else closed.
 */
public class SlidingDeleteLayout extends ViewGroup {

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private int mDownScroll;
    private boolean mDragging;

    public SlidingDeleteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Needs a first child. The height follows that content, and the delete area is forced to
        // the same height at whatever width it asks for.
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = content.getMeasuredHeight();
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        getChildAt(0).layout(0, 0, width, b - t);
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            menu.layout(width, 0, width + menu.getMeasuredWidth(), b - t);
        }
    }

    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDownScroll = getScrollX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                // The gesture is claimed only when the horizontal distance passes the touch slop
                // and beats the vertical distance, so vertical scrolling in a parent list still
                // works. Once claimed, the parent is told not to take the rest of the gesture.
                if (dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on DOWN keeps the later events of a touch that no child consumed
                // coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Example: down at x 300 with scroll 0 and the finger now at 240 gives 60. With a
                // 120 px delete area that is clamped to 0..120 and shows half of the area.
                int scroll = (int) (mDownScroll + mDownX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), scroll)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With a 120 px area, scrollX 61 snaps open to 120 and 60 snaps closed to 0;
                // scrollTo jumps there without animation.
                scrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
