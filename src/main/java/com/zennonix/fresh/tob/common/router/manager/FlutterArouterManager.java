package com.zennonix.fresh.tob.common.router.manager;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Each route here is under the "/ToBflutter" group.
 */
public class FlutterArouterManager {

    /**
     *  打开优惠券列表
     */
    public static void openCoupons(){
        ARouter.getInstance().build("/ToBflutter/coupons")
                .navigation();
    }

    /**
     *  打开浏览记录
     */
    public static void openBrowseRecord(){
        ARouter.getInstance().build("/ToBflutter/browse_record")
                .navigation();
    }

    /**
     *  打开物流详情
     * @param orderId 订单id
     */
    public static void openLogistics(String orderId){
        ARouter.getInstance().build("/ToBflutter/logistics")
                .withString("orderId", orderId)
                .navigation();
    }

}
