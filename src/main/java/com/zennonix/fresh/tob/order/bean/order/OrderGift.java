/*
 * Serializable holder of one gift entry's item id and number, name, url, spec text and int count.
 */
package com.zennonix.fresh.tob.order.bean.order;

import java.io.Serializable;

public class OrderGift implements Serializable {

    private String skuId;

    private String skuNo;

    private String skuName;

    private String url;

    private String specs;

    private int num;

}
