package com.zennonix.fresh.tob.common.contract;

/**
 * weightMark holds true or false as a string, unlike the boolean materialFlag and isFresh.
 */
public class BOGoodsReturnSkuItem {
    public String skuId;
    public String orderSkuId;//商品订单的ID
    public String price;//缺货单价(元)
    public String num;//缺货数量(斤/盒)
    public String weightMark;//称重标记 (true or false)
    public boolean materialFlag;//包装耗材标记(true or false)
    public boolean isFresh;//是否是生鲜
    public String biasPrice; //称重商品总结（单位：元）
    public String selfprice; //转化为元
}
