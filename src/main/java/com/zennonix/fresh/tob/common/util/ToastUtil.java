/*
 * Shows a short toast through the BaseApplication instance, given either literal text or a string
 * resource id.
 */
package com.zennonix.fresh.tob.common.util;

import android.widget.Toast;

import com.zennonix.fresh.base.BaseApplication;

public class ToastUtil {
    public static void showToast(String message){
        Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int messsage){
        // The id is resolved to text before the toast is made.
        Toast.makeText(BaseApplication.getInstance(), BaseApplication.getInstance().getString(messsage), Toast.LENGTH_SHORT).show();
    }
}
