/*
 * One item of a refund-amount request: a SKU id and its quantity as text.
 */
package com.zennonix.fresh.tob.order.goodsreturn.model;

public class BOSkuBackPriceItemReqBean {
    public String skuId;
    public String num;
}
