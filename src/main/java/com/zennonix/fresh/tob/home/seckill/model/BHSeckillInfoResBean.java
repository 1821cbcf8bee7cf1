/*
 * Holds the parsed seckill banner response: an integer flag plus a nested data record, whose
 * mobilePic the view model reads to build a banner row.
 */
package com.zennonix.fresh.tob.home.seckill.model;

public  class BHSeckillInfoResBean {

    public int flag;
    public BHSeckillInfoDataResBean data;

    class BHSeckillInfoDataResBean {

        public String id;
        public String storeId;
        public String type;
        public String preSaleRule;
        public String crowdFundingRule;
        public String tryRule;
        public String pcPic;
        public String mobilePic;
    }
}
