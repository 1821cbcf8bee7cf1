package com.zennonix.fresh.icplatform.pay;

/**
 * The outcome of a payment: paid, failed or cancelled.
 */
public interface PayListener {

    void paySuccess();

    void payFailed(Exception e);

    void payCancel();
}
