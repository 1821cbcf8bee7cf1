/*
 * Reply of requestSkuBackPriceData: a flag and the amount as a float.
 */
package com.zennonix.fresh.tob.order.goodsreturn.model;

public class BOSkuBackPriceResBean {
    public int flag;
    public float data;
}
