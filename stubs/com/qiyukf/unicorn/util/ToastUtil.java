// Stand-in for the Qiyu customer-service SDK's ToastUtil: a short toast, once Unicorn.init has given a context.
package com.qiyukf.unicorn.util;

import android.content.Context;
import android.widget.Toast;

import com.qiyukf.unicorn.SdkCore;

public class ToastUtil {

    public static void showToast(int resId) {
        Context context = SdkCore.getContext();
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }
}
