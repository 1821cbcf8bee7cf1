/*
 * Turns the login agreement sentence from a string resource into text with two tappable, tinted,
 * underline-free titles, each of which asks ARouter to open the shared web view route with a page
 * title and address as extras. A second static helper compares two prices for exact equality, and
 * neither method keeps state.
 */
package com.zennonix.fresh.tob.user.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.user.R;

public class UserViewBindAdapter {

    /**
     * Only the first occurrence of each title gets a link, because indexOf returns the first
     * match. A title missing from the resource text gets no link, and if both are missing the
     * plain sentence is shown.
     */
    public static void UserAgreenText(TextView textView, int tag) {
        String content = textView.getResources().getString(R.string.user_login_agree_desc);
        SpannableString spannableString = new SpannableString(content);
        int agreementStart = content.indexOf("《示例果蔬用户协议》");
        if (agreementStart > -1) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ARouter.getInstance().build(RouterPath.Common.WEB_VIEW)
                            .withString("web_title", "用户服务协议")
                            .withString("web_url", "http://www.shop.example/appmall/useragreement.html")
                            .navigation();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Uses the paint's link color and drops the underline that ClickableSpan would
                    // otherwise draw.
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            };
            // The end index is exclusive. The agreement title is 10 characters, so a match at
            // index 5 covers indices 5 through 14. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
            // either edge outside the span.
            int endIndex = agreementStart + "《示例果蔬用户协议》".length();
            spannableString.setSpan(clickableSpan, agreementStart, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置前景色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.user_color_text_select));
            spannableString.setSpan(foregroundColorSpan, agreementStart, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        int privacyStart = content.indexOf("《示例果蔬隐私权政策》");
        if (privacyStart > -1) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ARouter.getInstance().build(RouterPath.Common.WEB_VIEW)
                            .withString("web_title", "用户隐私协议")
                            .withString("web_url", "http://www.shop.example/appmall/privpolicy.html")
                            .navigation();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            };
            int endIndex = privacyStart + "《示例果蔬隐私权政策》".length();
            spannableString.setSpan(clickableSpan, privacyStart, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置前景色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.user_color_text_select));
            spannableString.setSpan(foregroundColorSpan, privacyStart, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 点击时不显示高亮背景
        textView.setHighlightColor(textView.getContext().getResources().getColor(android.R.color.transparent));
        // 照成点击 生效
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Passing the SpannableString itself keeps its spans attached, so together with the
        // movement method set above, taps reach the ClickableSpan handlers.
        textView.setText(spannableString);
    }


    /**
     * Returns true only when both values are exactly equal under double comparison, so 9.9 and
     * 9.90 match while 0.1 + 0.2 against 0.3 does not.
     */
    public static boolean checkPriceChange(double price, double new_price) {
        return price == new_price;
    }
}
