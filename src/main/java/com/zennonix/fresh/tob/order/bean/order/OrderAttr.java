package com.zennonix.fresh.tob.order.bean.order;

import java.io.Serializable;

/**
 * The order's receiver, shown at the top of the order detail.
 */
public class OrderAttr implements Serializable {

    private String receiptName;

    private String receiptMobile;

    private String receiptAddress;

    public String getReceiptName() {
        return receiptName;
    }

    public String getReceiptMobile() {
        return receiptMobile;
    }

    public String getReceiptAddress() {
        return receiptAddress;
    }
}
