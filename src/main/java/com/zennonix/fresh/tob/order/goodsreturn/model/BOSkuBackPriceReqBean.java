/*
 * Request body that requestSkuBackPriceData serializes to JSON to ask for the refund amount.
 */
package com.zennonix.fresh.tob.order.goodsreturn.model;

import java.util.List;

public class BOSkuBackPriceReqBean {
    public String orderId;
    public String operationType;
    public List<BOSkuBackPriceItemReqBean> returnSkus;
}
