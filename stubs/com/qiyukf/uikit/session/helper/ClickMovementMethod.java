// Stand-in for the Qiyu customer-service SDK's ClickMovementMethod: a touch listener that clicks the link under the finger.
package com.qiyukf.uikit.session.helper;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class ClickMovementMethod implements View.OnTouchListener {

    public static ClickMovementMethod newInstance() {
        return new ClickMovementMethod();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        TextView textView = (TextView) view;
        Layout layout = textView.getLayout();
        if (event.getAction() != MotionEvent.ACTION_UP || layout == null || !(textView.getText() instanceof Spanned)) {
            return false;
        }
        int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
        int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        ClickableSpan[] links = ((Spanned) textView.getText()).getSpans(offset, offset, ClickableSpan.class);
        if (links.length == 0) {
            return false;
        }
        links[0].onClick(textView);
        return true;
    }
}
