/*
 * Opens the coupon list, browsing history and logistics pages through ARouter routes under
 * RouterPath.Flutter; only the logistics page gets an extra.
 */
package com.zennonix.fresh.tob.common.router.manager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.router.RouterPath;

public class FlutterArouterManager {

    /**
     *  打开优惠券列表
     */
    public static void openCoupons(){
        ARouter.getInstance().build(RouterPath.Flutter.COUPONS)
                .navigation();
    }

    /**
     *  打开浏览记录
     */
    public static void openBrowseRecord(){
        ARouter.getInstance().build(RouterPath.Flutter.BROWSE_RECORD)
                .navigation();
    }

    /**
     *  打开物流详情
     * @param orderId 订单id
     */
    public static void openLogistics(String orderId){
        // The order id travels as a string under the key orderId, not as a long.
        ARouter.getInstance().build(RouterPath.Flutter.LOGISTICS)
                .withString("orderId", orderId)
                .navigation();
    }

}
