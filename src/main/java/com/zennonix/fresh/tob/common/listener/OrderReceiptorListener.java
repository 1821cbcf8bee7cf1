/*
 * Success and error callbacks handed to IOrderProvider.receiptorder by its caller.
 */
package com.zennonix.fresh.tob.common.listener;

public interface OrderReceiptorListener {
    void onSuccess();
    void onError();
}
