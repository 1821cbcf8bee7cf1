/*
 * Holds the keys used to put and read page extras during navigation, grouped into nested classes
 * by feature. The values are plain literals, so the key a sender writes must match exactly what
 * the receiver reads. Some literals repeat across groups: Search.STORE_CATEID and
 * Home.STORECATE_ID are both "storeCateId", and Order.ORDER_ID and Flutter.ORDER_ID are both
 * "orderId", so each pair addresses the same extra.
 */
package com.zennonix.fresh.tob.common.router;

/**
 * 页面传递之前的key值等
 */
public class RouterConstant {

    public static class Common {
        public static final String WEB_URL = "web_url";
        public static final String WEB_TITLE = "web_title";
    }

    public static class User {

        /**
         * The value is "wx_token", not the constant's name, so use the constant on both the
         * sending and the receiving side.
         */
        public static final String BIND_WX_TOKEN = "wx_token";

        /**
         * CREATE_POSTER maps to "good_poster", while RouterPath.User.SHOP_POSTER is
         * "/ToBuser/create_poster"; the two do not share a literal.
         */
        public static final String CREATE_POSTER = "good_poster";

    }

    public static class Login {
        /**
         * This is the only int member; Bundle keys are Strings, so this value is not an extras
         * key.
         */
        public static final int LOGIN_EXTRA = 2;
        public static final String IS_LOGIN_EXTRA = "is_login_extra";

    }

    /**
     * Empty: defines no keys.
     */
    public static class Categor {

    }

    public static class Search {
        /**
         * Same "storeCateId" as Home.STORECATE_ID, so both constants read and write one extra.
         */
        public static final String STORE_CATEID = "storeCateId";
        //促销时候 传递的ID、name
        public static final String COUPONS_ID = "coupons_id";
        public static final String COUPONS_NAME = "coupons_name";
    }

    public static class Order {

        public static final String ORDER_STATUS = "order_status";

        public static final String ORDER_PAY_TYPE = "order_pay_type";

        /**
         * Same "orderId" literal as Flutter.ORDER_ID.
         */
        public static final String ORDER_ID = "orderId";

        public static final String ORDER_RETURN_ID = "return_orderId";

        /**
         * The four CONFIRM_ values mix camelCase and snake_case, so copy them rather than retyping
         * them.
         */
        public static final String CONFIRM_SKUINFO = "skuInfo";

        public static final String CONFIRM_IDS = "ids";

        public static final String CONFIRM_ORDER_CODE = "order_code";

        public static final String CONFIRM_ORDER_MONEY = "order_money";
    }

    public static class Materials {
        //跳转售后 传递订单商品详情的id
        public static final String MATERIALS_ORDERSKUID = "materials_orderSkuId";

        public static final String MATERIALS_STATUS = "materials_status";

    }

    public static class Address {

        //查询去到地址选择页面的时候用到
        public static final String ADDRESS_FROM_ORDER = "isFromOrder";

    }

    public static class Detail {
        public static final String PRODUCT_ID = "productId";
        /**
         * The value product_sku_Id is mixed-case, and keys are case-sensitive.
         */
        public static final String PRODUCT_SKU_ID = "product_sku_Id";
        public static final String PIC = "pic";
        //配送视频链接
        public static final String VIDEO_LINK = "video_link";
    }

    public static class Activity {
        public static final String ACTIVITY_ID = "activity_id";
        public static final String KILL_ID = "kill_id";
    }

    public static class Shop {
        public static final String DIALOG_TYPE = "dialog_type";
        public static final String ADD_SHOP_INFO = "add_shop_info";


    }

    public static class Home {
        public static final String BIG_IMAGE_SOURCE = "bigimagesource";
        public static final String SWITCH_PAGE = "switch_page";

        public static final String STORECATE_ID = "storeCateId";

        /**
         * The value "bmicropageId" pairs with RouterPath.Home.B_MICRO_PAGE_ACTIVITY by name only;
         * nothing here links them.
         */
        public static final String B_MICRO_PAGE_ID  = "bmicropageId";

        public static final String B_STORE_ID = "bstoreid";

        public static final String CLICK = "click";
        //商品评论数量
        public static final String COMMENT_ALL_NUMBER = "commentallnumber";

        /**
         * The COMMENT_ keys are all lowercase run-together words, e.g. "commentgoodnumber".
         */
        public static final String COMMENT_GOOD_NUMBER = "commentgoodnumber";

        public static final String COMMENT_MEDIUM_NUMBER = "commentmediumnumber";

        public static final String COMMENT_BAD_NUMBER = "commentbadnumber";

        public static final String COMMENT_PRODUCT_ID = "commentproductid";




    }

    public static class Flutter {
        public static final String ORDER_ID = "orderId";
    }
}
