/*
 * Holds one promotion entry with a name, title and message, shown in lists of these.
 */
package com.zennonix.fresh.tob.detail.bean;

public class PromotionDetailBean {
    public String name; // 商品名称
    public String title;
    public String msg;
}
