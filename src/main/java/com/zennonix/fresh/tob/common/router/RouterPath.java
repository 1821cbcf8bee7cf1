/*
 * Route paths for ARouter as String constants, one nested class per module. Each path is formed by
 * appending a page segment to its class's private prefix, e.g. Order.DETAIL = "/ToBOrder" +
 * "/detail" = "/ToBOrder/detail". ARouter treats the first segment as the route group, so all
 * paths in one class share a group. Each path here must equal the @Route path declared on its
 * target character for character, or the route lookup fails.
 */
package com.zennonix.fresh.tob.common.router;

/**
 * 管理路由地址的大类
 */
public class RouterPath {

    public static class Main {
        /**
         * Private prefix; callers use only the public full paths built from it.
         */
        private static final String MAIN = "/ToBmain";
        public static final String PAGER_MAIN = MAIN + "/Main";
        public static final String SERVICE = MAIN + "/Service";
        public static final String MESSAGE_SKIP = MAIN + "/MessageSkip";
        public static final String GUIDE = MAIN + "/Guide";

    }

    public static class Common {

        private static final String COMMON = "/ToBcommon";
        /**
         * The only Common path; JsonServiceImpl's literal "/ToBcommon/json" shares this prefix but
         * has no constant here.
         */
        public static final String WEB_VIEW = COMMON + "/webview";


    }

    public static class Home {

        private static final String HOME = "/ToBhome";

        /**
         * Uses the same "/Provider" segment as Address.PROVIDER; the different group prefixes keep
         * the two apart.
         */
        public static final String PROVIDER = HOME + "/Provider";
        public static final String HOME_FRAGMENT = HOME + "/homefragment";
        /**
         * The B_ Home paths use lowercase segments, e.g. "/ToBhome/micropageactivity".
         */
        public static final String B_MICRO_PAGE_ACTIVITY = HOME + "/micropageactivity";
        public static final String B_SECKILL_PAGE_ACTIVITY = HOME + "/seckillpageactivity";
        public static final String B_BIG_IMAGE_ACTIVITY = HOME + "/bigimageactivity";
    }

    public static class Category {
        private static final String CATEGORY = "/ToBcategory";
        public static final String CATEGORY_FRAGMENT = CATEGORY + "/categoryfragment";
    }

    public static class Search {
        private static final String SEARCH = "/ToBsearch";
        /**
         * Resolves to "/ToBsearch/list" despite the ACTIVITY name.
         */
        public static final String SEARCH_ACTIVITY = SEARCH + "/list";
        public static final String SEARCH_TAG_LIST = SEARCH + "/taglist";
        /**
         * Resolves to "/ToBsearch/couponlist", which is separate from Detail.COUPON_ACTIVITY and
         * Flutter.COUPONS.
         */
        public static final String SEARCH_COUPON_LIST = SEARCH + "/couponlist";


    }

    public static class Detail {
        private static final String DETAIL = "/ToBdetail";
        public static final String PRODUCT_PLAY_ACTIVITY = DETAIL + "/prodcutdetailplayactivity";
        public static final String PRODUCT_DETAIL_ACTIVITY = DETAIL + "/prodcutdetailactivity";
        public static final String PRODUCT_COMMENT_ACTIVITY = DETAIL + "/prodcutcommentactivity";
        /**
         * COUPON_ACTIVITY sits under "/ToBdetail", not under a search or coupon group.
         */
        public static final String COUPON_ACTIVITY = DETAIL + "/couponactivity";

    }

    /**
     * 首页 促销
     */
    public static class Shop {
        private static final String SHOP = "/ToBshop";
        //跳转平台店铺（自营）
        public static final String SHOP_ACTIVITY = SHOP + "/shopactivity";
        //显示加入购物车界面
        public static final String SHOP_ADD_SHOPCART = SHOP + "/addshopcart";

        //跳转自提点（会有促销）
        public static final String SHOP_FRAGMENT = SHOP + "/shopfragment";
        /**
         * Uses the underscored segment "shop_service", unlike the other Shop segments.
         */
        public static final String SHOP_SERVICE = SHOP + "/shop_service";
    }


    public static class Order {
        /**
         * "/ToBOrder" has a capital O; path strings are compared exactly, unlike lowercase groups
         * such as "/ToBshop".
         */
        private static final String ORDER = "/ToBOrder";
        /**
         * Order.LIST and Order.DETAIL share their names with Materials.LIST and Materials.DETAIL,
         * so always qualify them by class.
         */
        public static final String LIST = ORDER + "/list";
        public static final String DETAIL = ORDER + "/detail";
        public static final String CANCEL = ORDER + "/cancel";
        public static final String CONFIRM = ORDER + "/confirm";
        public static final String PROGRESSDETAIL = ORDER + "/progressdetail";
        public static final String SUBMIT = ORDER + "/submit";
        /**
         * Resolves to "/ToBOrder/order_service", snake_case like Shop.SHOP_SERVICE.
         */
        public static final String ORDER_SERVICE = ORDER + "/order_service";

        public static final String APPLYREFUND = ORDER + "/applyrefund";
        public static final String ORDER_PAY = ORDER + "/payinfo";
        public static final String GOODSRETURN = ORDER + "/goodsreturn";
        //查询换货、退货列表
        public static final String LISTRETURN = ORDER + "/listreturn";

    }

    public static class Materials {
        private static final String MATERIALS = "/ToBMaterials";
        public static final String LIST = MATERIALS + "/list";
        /**
         * Resolves to "/ToBMaterials/derail"; the target must declare exactly that path.
         */
        public static final String DETAIL = MATERIALS + "/derail";
    }

    public static class Address {
        private static final String ADDRESS = "/ToBaddress";
        public static final String PROVIDER = ADDRESS + "/Provider";
        /**
         * Address segments are CamelCase, e.g. "/ToBaddress/MapActivity".
         */
        public static final String ADDRESS_LIST = ADDRESS + "/AddressListActivity";
        public static final String SELECT_HEAD_ACTIVITY = ADDRESS + "/SelectHeadActivity";
        public static final String SELECT_MALL_ACTIVITY = ADDRESS + "/SelectMallActivity";
        public static final String MAP_ACTIVITY = ADDRESS + "/MapActivity";

    }

    public static class User {
        private static final String USER = "/ToBuser";
        public static final String LOGIN_SERVICE = USER + "/LoginService";
        public static final String LOGIN_ACTIVITY = USER + "/Login";
        public static final String LOGIN_BIND_PHONE = USER + "/BindPhone";
        public static final String MAIN_USER = USER + "/MainUser";
        /**
         * The segment "tokeninput" is lowercase, unlike its CamelCase User neighbours.
         */
        public static final String LOGIN_TOKEN = USER + "/tokeninput";
        public static final String LOGIN_TEST = USER + "/Test";
        //分享礼品
        public static final String GOOD_SHARE = USER + "/good_share";
        //集客（集客注册）
        public static final String CUSTOMER_REGIST = USER + "/customer_regist";

        //跳转集客注册状态
        public static final String CUSTOMER_REGIST_STATUS = USER + "/customer_regist_status";

        //生成采购单的海报信息
        public static final String SHOP_POSTER = USER + "/create_poster";
         /**
         * 分享界面
         */
        public static final String SHARE_SERVICE = USER + "/ShareService";
    }

    public static class Activity{
        /**
         * The group "/ToBaction" does not match its class name Activity.
         */
        private static final String ACTIVITY = "/ToBaction";
        public static final String DISCOUNT = ACTIVITY + "/discount";
        public static final String KILL = ACTIVITY + "/kill";

    }

    public static class App {
        private static final String APP = "/ToBapp";
        public static final String APP_INFO_SERVICE = APP + "/appinfoService";
    }

    public static class Me {
        private static final String ME = "/ToBme";

        public static final String ME_FRAGMENT = ME + "/mefragment";
        //消息
        public static final String MESSAGE_LIST_PAGE = ME + "/b_messageList";
        //新闻
        public static final String NEWS_PAGE = ME + "/newsList";
        //账户安全
        public static final String ACCOUNT_SAFE_PAGE = ME + "/b_accountsafe";

        //设置：列表
        public static final String SETTING_LIST = ME + "/settingList";
        //设置：反馈
        public static final String SETTING_FEED_BACK = ME + "/feedback";
        //设置：关于
        public static final String SETTING_ABOUT = ME + "/about";


    }

    /**
     * flutter 传递过去的都是字符串
     */
    public static class Flutter {

        /**
         * Private prefix "/ToBflutter" for the three Flutter paths below.
         */
        private static final String FLUTTER = "/ToBflutter";
        //优惠券列表
        public static final String COUPONS = FLUTTER + "/coupons";
        //浏览记录
        public static final String BROWSE_RECORD = FLUTTER + "/browse_record";
        //物流详情
        public static final String LOGISTICS = FLUTTER + "/logistics";

    }
}
