/*
 * The constructor styles the view as a red pill with centred white 10 sp text and 4 dp side
 * padding. setMessageNumber keeps the exact count for getMessageNumber and caps only the text
 * shown.
 */
package com.zennonix.fresh.tob.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A round red badge showing a count, "99+" above 99.
 */
public class RoundMessageView extends AppCompatTextView {

    private int mMessageNumber;

    public RoundMessageView(Context context) {
        this(context, null);
    }

    public RoundMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        GradientDrawable background = new GradientDrawable();
        // The radius is a fixed 100 px and does not depend on density.
        background.setCornerRadius(100);
        background.setColor(Color.RED);
        setBackground(background);
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public void setMessageNumber(int number) {
        mMessageNumber = number;
        // Example: 7 shows "7" and 150 shows "99+"; zero and negative numbers show as they are.
        setText(number > 99 ? "99+" : String.valueOf(number));
    }

    public int getMessageNumber() {
        return mMessageNumber;
    }
}
