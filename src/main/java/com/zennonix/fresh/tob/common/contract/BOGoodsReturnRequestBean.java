/*
 * Request body for a goods return on an order: reason, description, pictures, credential and the
 * list of returned SKU lines.
 */
package com.zennonix.fresh.tob.common.contract;

import java.util.List;

public class BOGoodsReturnRequestBean {
    public String orderId;
    public String reason;
    public String desc;
    public String type;//类型 1 部分，2 全部
    public String pics;
    public List<BOGoodsReturnSkuItem> returnSkus;
    public String credential;//凭证
}
