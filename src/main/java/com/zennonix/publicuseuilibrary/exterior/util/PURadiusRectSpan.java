/*
 * Draws the spanned text inside an outlined rounded rectangle, as a border-only variant of
 * PURadiusBackgroundSpan. The width is measured and stored in getSize and read back in draw, so
 * draw uses the width from the last getSize call. The font metrics argument is left untouched, so
 * the line height does not change.
 */
package com.zennonix.publicuseuilibrary.exterior.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PURadiusRectSpan extends ReplacementSpan {
    private int mLineColor;//线条颜色
    private int mTxtColor;//字体颜色
    private int mLineWidth;//线条宽度

    private int mSpanWidth;//控件的宽度
    private int mRadius;//半径

    private int mTopBottomSpace;//上下间隔
    private int mLeftRightSpace;//左右间隔

    PURadiusRectSpan(int lineColor, int txtColor, int radius,int lineWidth, int topBottomSpace, int leftRightSpace) {
        this.mLineColor = lineColor;
        this.mTxtColor = txtColor;
        this.mRadius = radius;
        this.mLineWidth = lineWidth;
        this.mTopBottomSpace = topBottomSpace;
        this.mLeftRightSpace = leftRightSpace;
    }

    /**
     * 设置控件的宽
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Text width plus the radius and horizontal padding on both sides. For example, 30 px of
        // text with radius 5 and padding 4 gives 30+10+8 = 48.
        mSpanWidth = (int) (paint.measureText(text, start, end) + (mRadius * 2) + (mLeftRightSpace * 2));
        return mSpanWidth;
    }

    /**
     * 对控件进行绘制
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        paint.setColor(mLineColor); //设置线条颜色
        paint.setAntiAlias(true);// 设置画笔的锯齿效果 true是去除
        paint.setTextAlign(Paint.Align.CENTER);  // 让下面的文字居中显示
        paint.setStyle(Paint.Style.STROKE);
        // The outline is stroked along the rectangle's edge, so half of mLineWidth falls outside
        // it.
        paint.setStrokeWidth(mLineWidth);

        RectF rect = new RectF(x, top + mTopBottomSpace, x + mSpanWidth, bottom - mTopBottomSpace);  //设置距离顶部，底部的间隔
        Log.e("111","x"+x);
        Log.e("111","y"+y);
        Log.e("111","top"+top);
        Log.e("111","bottom"+bottom);
        Log.e("111","start"+start);
        Log.e("111","end"+end);
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);  //第二个参数是x半径，第三个参数是y半径

        paint.setColor(mTxtColor); //设置字体颜色
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = (metrics.bottom - metrics.top) / 2 - metrics.bottom;//计算偏移量
        float textCenterY = rect.centerY() + baseline;//获取文字最终的Y坐标

        // Switches back to FILL so the text is drawn solid rather than outlined. The style, color
        // and stroke changes stay on the paint that was passed in.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(mLineWidth);
        canvas.drawText(text, start, end, rect.centerX(), textCenterY, paint);     //绘制文字

    }
}
