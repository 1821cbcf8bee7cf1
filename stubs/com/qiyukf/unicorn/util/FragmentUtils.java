// Stand-in for the Qiyu customer-service SDK's FragmentUtils: clears the focus inside a fragment's view.
package com.qiyukf.unicorn.util;

import android.view.View;

import androidx.fragment.app.Fragment;

public class FragmentUtils {

    public static void clearFocus(Fragment fragment) {
        View focused = fragment.getView() == null ? null : fragment.getView().findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }
}
