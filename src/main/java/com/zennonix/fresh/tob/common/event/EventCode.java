package com.zennonix.fresh.tob.common.event;

/**
 *  des：全局事件Id管理类
 */
public interface EventCode {

    //主页事件code
    interface MainCode {
        /**
         * Codes are grouped by thousands per area: 1xxx main, 2xxx home, 3xxx cart, 4xxx me, 5xxx
         * address, 6xxx user, 7xxx order, 8xxx materials. Keep new codes unique.
         */
        int MAIN_TYPE_SELECT = 1001;  //选择门店 选择到家/自提
    }

    //首页事件code
    interface HomeCode {

        int HOME_TYPE_TITLE = 2001;//全局--店铺切换

        int HOME_TYPE_Timer = 2002;//定位--更新定位数据

        int B_MICRO_PAGE_TITLE = 2003;//通知更新 -b端首页数据

        int HOME_TYPE_UPDATE_STORE = 2004; //门店切换成功 刷新首页数据

        int HOME_TYPE_UPDATE_LOCATION = 2005; //定位成功 刷新首页数据

        int HOME_TYPE_UPDATE_REGIMENTAL = 2006; //团长变更 刷新首页数据

        int HOME_TYPE_UPDATE_REGIMENTAL_NONE = 2007; //团长变更 未搜索到团长数据

        int HOME_TYPE_LOCATION_LATELY_STORE_NOT = 2008; //1km热点内没有距离最近的门店推荐

        int HOME_TYPE_POPUP_ADVERTISEMENT = 2009; //关闭弹窗广告

        int HOME_TYPE_BIG_IMAGE_TITLE = 2010; //全屏大图点击事件的监听

        int HOME_TYPE_BACKGROUND_COLOR = 2011; //轮播图沉浸式主题色改变

        int HOME_TYPE_MICROPAGE_BACKGROUND_COLOR = 2012; //通知更新 -b端微页面背景色
    }

    //购物车事件code
    interface ShopCartCode {
        int SHOP_TYPE_NULL = 3001;  //已登录但购物车为空，跳到首页

        int SHOP_TYPE_DATA = 3002;  //数据有变化时显示"失效商品"

        int SHOP_TYPE_UPDATA_CART = 3003;//刷新购物车

        int SHOP_TYPE_MARKET = 3004;//修改商品满折促销价格
        int SHOP_TYPE_PRICE = 3005;//购物车数量、价格变动
    }

    //我的事件code
    interface MeCode {

        /**
         * MeCode starts at 4000, not at x001 like the other groups.
         */
        int ME_TYPE_FAIL = 4000;  //跳转到失败清单页面（全部）
            int ME_TYPE_ORDER = 4001;  //跳转到失败清单页面（待支付）
        int ME_TYPE_REC = 4002;  //跳转失败清单页面（待收货）

        int ME_UPDATA_ORDER = 4003; //请求成功后更新订单状态

        int ME_UPDATE_MESSAGE_NUMBER = 4004; //更新消息数量

        int ME_REQUEST_MESSAGE_NUMBER = 4005; //请求用户消息数量

        int ME_MESSAGE_ZERO = 4006; //消息清空
    }

    //添加收货地址
    interface AddressCode {
        /**
         * These values equal RequestCode.Address MALL, SETTING and MAP, and 3001 equals
         * RequestCode.Find.FIND_TYPE_ADD, so the int alone can't tell them apart.
         */
        int ADDRESS = 5001;  //维护收货地址（选择/点击编辑）
        int STORE = 5002;//选择门店地址
        int AUTOADDRESS = 5003;//开启定位刷新列表
    }

    //user
    interface UserCode {
        int LOGIN_SUCCESS = 6001;  //登录成功
        int LOGOUT_SUCCESS = 6002;  //退出登录
    }

    //订单状态更新
   interface OrderCode{
        int B_CANCEL_ORDER_RESPONSE = 7001;  //取消订单
        int B_APPLYREFUND_ORDER_RESPONSE = 7002;  //退款
        int B_GOODSRETURN_ORDER_RESPONSE = 7003;  //申请退货
    }

   interface MaterialsCode{

        int Materials_UPDATA_ORDER = 8001; //请求成功后更新订单状态

   }
}
