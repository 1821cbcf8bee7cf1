package com.zennonix.fresh.tob.detail.bean;

public class CouponBean {
    public int id;
    public String title;  //couponDesc.title
    public String name;  //couponDesc.name
    public int limitNum;  //限领数量
    public int num; //剩余数量
    public int type;  //1满减优惠券，2折扣优惠券
    public int canReceiveNum; //可领取数量 canReceiveNum
    public boolean runOut; //是否已发放完   couponInfo.runOut

    public String endTime;
    public String startTime;
    public double lastPrice; //面额 couponFull.price %为单位
    public String notice;  //营销短语
    public int canReceiveCount;  //可领取数量
    /**
     * Starts false, and unlike the other fields it is view state, not coupon data.
     */
    public boolean isShowDetail = false;



    public CouponFullBean couponFull;

    public static class CouponFullBean {
        public int id;
        public double price;
        public double fullPrice; //满多少可用
    }
}
