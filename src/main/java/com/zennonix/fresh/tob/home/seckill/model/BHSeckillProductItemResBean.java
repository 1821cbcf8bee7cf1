/*
 * One product entry from the seckill list response, with float prices and with start and end times
 * as strings that the view model converts to timestamps.
 */
package com.zennonix.fresh.tob.home.seckill.model;

public  class BHSeckillProductItemResBean {

    public String saleNum;
    public String image;
    public float oldPrice;
    public String name;
    public float price;
    public String skuId;
    public String startTime;
    public String endTime;
    public String subTitle;
    public String status;
}
