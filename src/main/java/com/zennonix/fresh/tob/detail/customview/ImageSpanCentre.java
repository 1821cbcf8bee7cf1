/*
 * Draws the span's drawable vertically centred in its text line and reshapes the line's font
 * metrics around the image height. getSize reports the drawable's right bound as the span width.
 * When it gets metrics, it sets ascent and top to minus (image / 2 + font / 4), and descent and
 * bottom to image / 2 - font / 4. draw then moves the canvas to the centred offset and paints the
 * drawable there.
 */
package com.zennonix.fresh.tob.detail.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * @desc 图片和文字居中
 */
public class ImageSpanCentre extends ImageSpan {
    public ImageSpanCentre(Context context, int resourceId) {
        super(context, resourceId);
    }

    public ImageSpanCentre(Drawable b) {
        super(b);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        // Saving here and restoring after drawing keeps the translate from affecting later drawing
        // on the same canvas.
        canvas.save();
        // 获取文本的行高。
        int lineHeight = bottom - top;
        // 获取图片的高度。
        Rect bounds = b.getBounds();
        // bounds.bottom equals the image height when bounds.top is 0. For example, a line with top
        // 0 and bottom 50 and an image of 40 gives an offset of (50 - 40) / 2 = 5, so the canvas
        // moves to y = 5.
        int imageHeight = bounds.bottom;
        // 计算图片在行内垂直居中的偏移。
        int yMiddlePosition = (lineHeight - imageHeight) / 2;
        int transY = yMiddlePosition + top;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }


    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            // 获取行高
            int fontHeight = fmPaint.bottom - fmPaint.top;
            // 获取图片高度
            int drHeight = rect.bottom - rect.top;
            // 获取行高偏移量
            int top = drHeight / 2 - fontHeight / 4;
            // For example, an image of 40 and a font height of 20 give top = 20 - 5 = 15 and
            // bottom = 20 + 5 = 25. The line then runs 25 px above the baseline and 15 px below
            // it, 40 px in all, which matches the image.
            int bottom = drHeight / 2 + fontHeight / 4;
            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        // The span's width is the drawable's right edge.
        return rect.right;
    }

}
