package com.zennonix.fresh.tob.detail.bean;

import java.util.List;

public class NewDetailBean {

    public int storeId;
    public String storeName;
    public boolean hasAtten; //已关注
    public int spuId;
    /**
     * Defaults to 1 when no value is set.
     */
    public int typeId = 1;
    public double genSalesVolume; //文化销量  */
    /**
     * A String flag, "1" or "0"; compare it with "1" instead of treating it as boolean.
     */
    public String isEnableLessDeviation; //少拿偏差.1.少拿偏差,0.否 */
    public boolean panic; // 是否是抢购

    public List<FullDiscountLabelsBean> fullDiscountLabels;  //满折标签描述  */
    /**
     * The same "1" or "0" String flag as isEnableLessDeviation.
     */
    public String isEnableMultipleDeviation; //整拿偏差.1.整拿偏差,0.否 */
    public List<SkusBean> skus;  //商品规格信息 */
    public List<FallLabelsBean> fallLabels; //降价特惠标签描述 */
    public List<SeckillLabelsBean> seckillLabels; //秒杀特惠标签描述 */
    public List<MaterialVosBean> materialVos; //素材商品信息 */
    public String video; //商品视频 */
    public int shopCartNum; //购物车数量  */
    public String videoPic; //封面视频 */
    public List<FullGiftLabelsBean> fullGiftLabels; //满赠标签描述  */
    public String description; //描述  */
    public List<CouponsBean> coupons; //优惠券信息 */
    public List<FullDownLabelsBean> fullDownLabels; //满减标签描述  */

    /**
     * One marketing id carries several description lines in fullDiscountDesc.
     */
    public static class FullDiscountLabelsBean {
        /**
         * markketingName : 全品8折1
         * markketingId : 18
         * fullDiscountDesc : ["全场8折2"]
         */

        public String markketingName; //营销名称
        public int markketingId; //营销ID
        public List<String> fullDiscountDesc; //满折标签描述
    }

    public static class SkusBean {
        /**
         * name : 商品名称
         * oldPrice : 1.12
         * weightMark : kg
         * limitNum : 99
         * weight : 1
         * shelvesStatus : 1
         * subTitle : 商品副标题
         * skuId : 501
         * stock : 50
         * barcode : 321421-221
         * skuNo : 12314
         * price : 11.22
         * skuSpecInfo : {"valueRemark":"大","id":1,"specId":1,"specValueId":"2"}
         * isFresh : true
         * isMaterial : 0
         */

        public String name; //商品名称
        public double oldPrice; //市场价
        public String weightMark; //重量标示
        public int limitNum; //限购数量
        public int weight; //重量
        /**
         * A String, although the example shows the value 1.
         */
        public String shelvesStatus; //shelvesStatus 商品上下架状态
        public String subTitle; //商品副标题
        public String skuId; //skuId
        /**
         * stock is a double while limitNum and weight are ints.
         */
        public double stock; //库存
        public String barcode; //条形码
        public String skuNo; //商品货号
        public double price; //售价
        /**
         * valueRemark : 大
         * id : 1
         * specId : 1
         * specValueId : 2
         */

        public SkuSpecInfoBean skuSpecInfo; //商品规格信息
        /**
         * A boolean, although the field comment speaks of 0 and 1.
         */
        public boolean isFresh; //新鲜或者是否需要验证年龄，0：否 1：是
        /**
         * A String holding "0" or "1", unlike isFresh.
         */
        public String isMaterial; // 0 否 1是

        public List<SkuImagesBean> skuImages; //商品图片信息

            public static class SkuImagesBean {
            public int id; //主键id
            public String url;//路径 */
        }

        public static class SkuSpecInfoBean {
            public String valueRemark; // 规格值名称
            public int id;//主键id
            public int specId; // 外键,规格维护主键id
            public String specValueId; //商品规格值主键id,与规格值组id对应
        }
    }

    public static class FallLabelsBean {
        public String activeTags; //活动标签
        /**
         * fallPrice and price are ints here, unlike the double prices of SkusBean and
         * SeckillLabelsBean, so a fractional part cannot be held.
         */
        public int fallPrice; //特惠价
        public int markketingId; //营销id
        public String markketingName; //营销名称
        public int price; //原价
    }

    public static class SeckillLabelsBean {
        public String activeTags; //activeTags
        public String endTime;
        public String startTime;
        public String skuId; //skuId
        public int markketingId; //营销id
        public String markketingName; //营销名称
        public String seckillDesc; //营销活动标签
        public int discount; //折扣数
        public double price; //价格
    }

    public static class MaterialVosBean {
        /**
         * amount : 1
         * materialSkuId : 507421095382523925
         * materialName : 铝罐
         * materialPrice : 1
         */
        public int amount; //数量
        public String ordSkuId; //订单id
        /**
         * Kept as a String; the example 507421095382523925 exceeds the int maximum of 2147483647.
         */
        public String materialSkuId; //素材商品id
        public String materialName; //素材商品名
        /**
         * materialPrice is an int, so a fractional part cannot be held.
         */
        public int materialPrice; //素材商品价

        public String spuId; //spuId
        public String storeId; //storeId
    }

    public static class FullGiftLabelsBean {
        public String markketingName; //营销名称
        public int markketingId; //营销id
        public List<String> fullGiftDesc; //满赠标签描述
    }

    public static class CouponsBean {
        /**
         * couponLabel : 满10减2
         * lastPrice : 6
         * id : 4
         * name : 满10减2
         * type : 1
         */

        public String couponLabel; // 营销短语
        /**
         * lastPrice is a double, while id is an int.
         */
        public double lastPrice; //面额
        public int id; //优惠券code
        public String name; //优惠券名称
        public int type; //类型 1满减优惠券，2折扣优惠券
    }

    public static class FullDownLabelsBean {
        public String markketingName; //营销名称
        public int markketingId; //营销id
        public List<String> fullDownDesc; //满减标签描述
    }
}
