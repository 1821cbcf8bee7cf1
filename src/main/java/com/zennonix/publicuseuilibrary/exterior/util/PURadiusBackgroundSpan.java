/*
 * Draws the spanned text as a badge: a filled rounded rectangle with the text centered on it.
 * getSize computes and stores the badge width, and draw reuses that stored width, so draw relies
 * on getSize having run first for the same text.
 */
package com.zennonix.publicuseuilibrary.exterior.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PURadiusBackgroundSpan extends ReplacementSpan {
    private int mBgColor;//背景颜色
    private int mTxtColor;//字体颜色

    private int mSpanWidth;//控件的宽度
    private int mRadius;//半径

    private int mTopBottomSpace;//上下间隔
    private int mLeftRightSpace;//左右间隔

    PURadiusBackgroundSpan(int bgColor, int txtColor, int radius, int topBottomSpace, int leftRightSpace) {
        this.mBgColor = bgColor;
        this.mTxtColor = txtColor;
        this.mRadius = radius;
        this.mTopBottomSpace = topBottomSpace;
        this.mLeftRightSpace = leftRightSpace;
    }

    /**
     * 设置控件的宽
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Width is the text width plus the corner radius and the horizontal padding on each side.
        // For example, text of 40 px with radius 4 and padding 6 gives 40+8+12 = 60.
        mSpanWidth = (int) (paint.measureText(text, start, end) + (mRadius * 2) + (mLeftRightSpace * 2));
        return mSpanWidth;
    }

    /**
     * 对控件进行绘制
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        paint.setColor(mBgColor); //设置背景颜色
        paint.setAntiAlias(true);// 设置画笔的锯齿效果 true是去除
        paint.setTextAlign(Paint.Align.CENTER);  // 让下面的文字居中显示
        RectF rect = new RectF(x, top + mTopBottomSpace, x + mSpanWidth, bottom - mTopBottomSpace);  //设置距离顶部，底部的间隔
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);  //第二个参数是x半径，第三个参数是y半径

        paint.setColor(mTxtColor); //设置字体颜色
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Offset from the box center to the baseline. With font top -20 and bottom 6 it is 26/2 -
        // 6 = 7, so the baseline sits 7 px below the center.
        float baseline = (metrics.bottom - metrics.top) / 2 - metrics.bottom;//计算偏移量
        float textCenterY = rect.centerY() + baseline;//获取文字最终的Y坐标
        canvas.drawText(text, start, end, rect.centerX(), textCenterY, paint);     //绘制文字

    }
}
