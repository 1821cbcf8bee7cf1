/*
 * Receives the result of a confirm-receipt request. On success it reloads the order detail by the
 * activity's orderId, which refreshes the status and buttons, and errors are ignored.
 */
package com.zennonix.fresh.tob.order.activity;

import com.zennonix.fresh.tob.common.listener.OrderReceiptorListener;

class OrderReceiptCallback implements OrderReceiptorListener {
    final OrderDetailActivity orderDetailActivity;

    OrderReceiptCallback(final OrderDetailActivity orderDetailActivity) {
        this.orderDetailActivity = orderDetailActivity;
    }

    @Override
    public void onSuccess() {
        orderDetailActivity.mViewModel.getOrderDetail(orderDetailActivity.orderId);
    }

    @Override
    public void onError() {
    }
}
