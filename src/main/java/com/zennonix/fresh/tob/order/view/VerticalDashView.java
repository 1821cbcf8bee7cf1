/*
 * Draws one vertical dashed line down the horizontal centre of the view with a single Paint built
 * at construction. onLayout stores the view's bounds, and onDraw takes the width and height from
 * them to place the line.
 */
package com.zennonix.fresh.tob.order.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

/**
 * 竖向软虚线
 */
public class VerticalDashView extends View {

    private Paint mDashPaint;
    private Rect mRect;

    public VerticalDashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    private void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Renders the view through a software layer so the dash path effect is drawn by the
            // software canvas.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        DisplayMetrics dm = getResources().getDisplayMetrics();
        float darshSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,1,dm);
        // Dash and gap are both 3dp and the stroke is 1dp: at density 2 that means 6px dashes, 6px
        // gaps and a 2px-wide line.
        float spaceSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,3,dm);
        float pathEffSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,3,dm);
        //设置画笔
        mDashPaint = new Paint();
        mDashPaint.setColor(0xffececec);
        mDashPaint.setStyle(Paint.Style.STROKE);
        mDashPaint.setStrokeWidth(darshSize);
        mDashPaint.setAntiAlias(true);
        // 画笔设置虚线
        mDashPaint.setPathEffect(new DashPathEffect(new float[]{pathEffSize, spaceSize}, 0));
        mRect = new Rect();

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Bounds are parent-relative, but only their differences, width and height, matter when
        // drawing.
        mRect.left = left;
        mRect.top = top;
        mRect.right = right;
        mRect.bottom = bottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A view 40 wide and 120 tall gets its line at x 20, running from y 0 to 120 in its own
        // coordinates.
        float x=(mRect.right-mRect.left)/2.0f;
        // 画虚线  起点（w1,h1） 结束点（w2,h2）
        canvas.drawLine(x,0,x,0 + (mRect.bottom - mRect.top), mDashPaint);
    }
}
