// Stand-in for the Qiyu customer-service SDK's picture viewer screen: the screen is not here, so nothing opens.
package com.qiyukf.unicorn.ui.activity;

import android.app.Activity;

import com.qiyukf.unicorn.mediaselect.internal.entity.Item;

import java.util.ArrayList;

public class WatchPictureActivity {

    public static void start(Activity activity, ArrayList<Item> items, int index, int requestCode) {
    }
}
