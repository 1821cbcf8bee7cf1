// Stand-in for the Qiyu customer-service SDK's url image preview screen: the screen is not here, so nothing opens.
package com.qiyukf.unicorn.ui.activity;

import android.content.Context;

import java.util.ArrayList;

public class UrlImagePreviewActivity {

    public static void start(Context context, ArrayList<String> urls, int index) {
    }
}
