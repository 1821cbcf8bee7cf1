// Stand-in for the Qiyu customer-service SDK's ToastUtils2: a short toast, once Unicorn.init has given a context.
package com.qiyukf.unicorn.util;

import android.content.Context;
import android.widget.Toast;

import com.qiyukf.unicorn.SdkCore;

public class ToastUtils2 {

    public static void showToast(int resId) {
        ToastUtil.showToast(resId);
    }

    public static void showToast(String text) {
        showText(text);
    }

    public static void showText(String text) {
        Context context = SdkCore.getContext();
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
