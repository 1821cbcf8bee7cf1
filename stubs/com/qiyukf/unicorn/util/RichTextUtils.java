// Stand-in for the Qiyu customer-service SDK's RichTextUtils: shows HTML text (images are not fetched).
package com.qiyukf.unicorn.util;

import android.text.Html;
import android.widget.TextView;

public class RichTextUtils {

    public static void setRichText(TextView textView, String text, int maxImageWidth, String sessionId) {
        textView.setText(text == null ? "" : Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
    }
}
