/*
 * Click callback handing back a View; IShopProvider.showChangeGoodsNumView takes one.
 */
package com.zennonix.fresh.tob.common.listener;

import android.view.View;

public interface ChangeGoodsNumListenet {
    void onClick(View view);
}
