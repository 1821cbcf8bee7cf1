// Stand-in for the Qiyu customer-service SDK's ViewUtils: enables or disables a view.
package com.qiyukf.unicorn.util;

import android.view.View;

public class ViewUtils {

    public static void setEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }
}
