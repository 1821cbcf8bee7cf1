/*
 * Callbacks a host screen implements so Flutter channel handlers can close it, show a dialog and
 * add a product to the cart.
 */
package com.zennonix.fresh.tob.flutter.listener;

import androidx.fragment.app.DialogFragment;

import com.zennonix.fresh.tob.common.contract.AddShopInfo;

public interface FlutterListener {
    void finishActivity();

    void showDialog(DialogFragment dialogFragment, String tag);

    void addCard(AddShopInfo shopInfo);
}
