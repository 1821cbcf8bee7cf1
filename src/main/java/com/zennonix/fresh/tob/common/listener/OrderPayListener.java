/*
 * Three callbacks an IOrderProvider.openPayOrder caller supplies; implementers must define all
 * three.
 */
package com.zennonix.fresh.tob.common.listener;

public interface OrderPayListener {
    void onSuccess();
    void onDismiss();
    void onCanclePay();
}
