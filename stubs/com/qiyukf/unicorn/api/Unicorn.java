// Stand-in for the Qiyu customer-service SDK's Unicorn entry point: keeps the options and opens a stand-in screen.
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qiyukf.unicorn.SdkCore;

public class Unicorn {

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        SdkCore.init(context, appKey, options, imageLoader);
        return true;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Intent intent = new Intent(context, ServiceStandInActivity.class);
        intent.putExtra(ServiceStandInActivity.EXTRA_TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
