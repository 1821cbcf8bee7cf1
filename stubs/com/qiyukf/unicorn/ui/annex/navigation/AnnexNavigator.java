// Stand-in for the Qiyu customer-service SDK's AnnexNavigator: the host opens the annex picker and viewer itself.
package com.qiyukf.unicorn.ui.annex.navigation;

import com.qiyukf.unicorn.mediaselect.internal.entity.Item;

import java.util.ArrayList;

public interface AnnexNavigator {

    void jumpSelectAnnexActivity(int maxCount);

    void jumpWatchImgActivity(ArrayList<Item> items, int index);
}
