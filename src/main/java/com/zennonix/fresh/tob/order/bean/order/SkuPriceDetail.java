package com.zennonix.fresh.tob.order.bean.order;

import java.io.Serializable;

/**
 * A price part of an order sku. Nothing reads it; it is Serializable so an Order can be passed in
 * an intent.
 */
public class SkuPriceDetail implements Serializable {

}
