/*
 * Int codes that name the events a component reports through IPUEventListener.eventSend, with None
 * (3000) meaning no event is reported. Codes are grouped by component in the 3000 range but are
 * not in declaration order: the seckill codes 3011, 3012 and 3014 are declared last. A listener
 * can tell events apart only by value, so a new code must not reuse an existing number.
 */
package com.zennonix.publicuseuilibrary.exterior.listener;

public class PUEventType {

    /**
     * 不通知事件
     */
    public final static int None = 3000;

    /**
     * 图片轮播图--图片点击事件
     */
    public final static int PageImageCarousel_PicClick = 3001;

    /**
     * 九宫格导航图--按钮点击事件
     */
    public final static int PageNav_ButtonClick = 3002;

    /**
     * 图片组--图片点击
     */
    public final static int PageImage_PicClick = 3003;

    /**
     * 水平滚动--item点击
     */
    public final static int PageSeckill_HorizontalScroll_ItemClick = 3004;

    /**
     * 单品--单品--详情
     */
    public final static int Product_Click_Detail = 3005;


    /**
     * 单品--点击加号
     */
    public final static int Product_Click_Add_Cart = 3006;
    /**
     * 首页的底部价签
     *
     */
    public final static int PageTitle_RightTextClick = 3021;

    /**
     * 首页热卖专区-图片集
     *
     */
    public final static int PageHot_PictureAreaClick = 3031;
    /**
     * 首页热卖专区-标题
     *
     */
    public final static int PageTitle_Click_Right= 3033;
    /**
     * 首页热卖专区-自定义标题的三个按钮
     *
     */
    public final static int PageCustomSizeHor_Click_Cart = 3034;

    /**
     * 秒杀专区--领取优惠券
     */
    public final static int PageCoupon_Obtain = 3041;
    /**
     * 点击搜索
     */
    public final static int PageSearch_Click_Input = 3051;
    /**
     * 搜索历史和热门关键字
     */
    public final static int PageSearch_Click_HotKey = 3052;

    /**
     * 全部活动
     */
    public final static int PageSeckill_All_Activities = 3011;

    /**
     * 秒杀倒计时结束
     */
    public final static int PageSeckill_Timer_End = 3012;

    /**
     * 秒杀现在购买
     */
    public final static int PageSeckill_Purchase_Now_Item = 3014;

}
