package com.zennonix.fresh.tob.common.router.manager;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

public class OrderArouterManager {

    /**
     * A fixed ",1" is appended, so "123" is sent as "123,1".
     */
    public static void openConfrim(String skuInfo){
            ARouter.getInstance().build("/ToBOrder/confirm")
                    .withString("skuInfo",skuInfo+",1")
                    .navigation();
    }

    /**
     * Same route as openConfrim but under "ids", so the page must check which key it received.
     */
    public static void openConfrimWithIds(String ids){
        ARouter.getInstance().build("/ToBOrder/confirm")
                .withString("ids",ids)
                .navigation();
    }

    /**
     * The id is sent as a long under "orderId".
     */
    public static void openOrderDetail(long orderId){
        ARouter.getInstance().build("/ToBOrder/detail")
                .withLong("orderId",orderId)
                .navigation();
    }

    //openOrderDetail
    public static void openOrderDetailByCode(String orderCode){
        ARouter.getInstance().build("/ToBOrder/detail")
                .withString("order_code",orderCode)
                .navigation();
    }

    /**
     * order_money is a double here, while openApplyRefund sends "order_money" as a String, so each
     * target must read the matching type.
     */
    public static void openSubmit(String orderCode,double order_money){
        ARouter.getInstance().build("/ToBOrder/submit")
                .withString("order_code",orderCode)
                .withDouble("order_money",order_money)
                .navigation();
    }

    //openCancelOrder
    public static void openCancelOrder(Activity activity, String orderId, int requestCode){
        ARouter.getInstance().build("/ToBOrder/cancel")
                .withString("orderId",orderId)
                .navigation(activity,requestCode);
    }

    //openApplyRefund
    public static void openApplyRefund(Activity activity, String orderId,String order_money, int requestCode){
        ARouter.getInstance().build("/ToBOrder/applyrefund")
                .withString("orderId",orderId)
                .withString("order_money",order_money)
                .navigation(activity,requestCode);
    }

    //openGoodsReturn
    public static void openGoodsReturn(Activity activity,String orderId,int requestCode){
        ARouter.getInstance().build("/ToBOrder/goodsreturn")
                .withString("orderId",orderId)
                .navigation(activity,requestCode);
    }

    //openListReturn
    public static void openListReturn(){
        ARouter.getInstance().build("/ToBOrder/listreturn")
                .navigation();
    }

    /**
     * The return order id goes to the "progressdetail" route.
     */
    public static void openReturnDetail(String return_orderId){
        ARouter.getInstance().build("/ToBOrder/progressdetail")
                .withString("return_orderId",return_orderId)
                .navigation();
    }

    //openOrderList
    public static void openOrderList(String order_status){
        ARouter.getInstance().build("/ToBOrder/list")
                .withString("order_status",order_status)
                .navigation();
    }
}
