/*
 * Opens order screens through ARouter: confirm, detail, submit, cancel, refund, goods return,
 * return list and return detail. The cancel, refund and goods-return screens are started for
 * result with a request code the caller chooses, so that caller's onActivityResult receives the
 * outcome. Several screens share a route but take different keys, so the receiver must handle each
 * variant.
 */
package com.zennonix.fresh.tob.common.router.manager;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.router.RouterPath;

public class OrderArouterManager {

    /**
     * Appends ",1" to skuInfo before sending, so "123" arrives as "123,1"; a null skuInfo arrives
     * as "null,1".
     */
    public static void openConfrim(String skuInfo){
            ARouter.getInstance().build(RouterPath.Order.CONFIRM)
                    .withString("skuInfo",skuInfo+",1")
                    .navigation();
    }

    /**
     * Same CONFIRM route as openConfrim, but the ids string goes unchanged under the key ids, and
     * no skuInfo is sent.
     */
    public static void openConfrimWithIds(String ids){
        ARouter.getInstance().build(RouterPath.Order.CONFIRM)
                .withString("ids",ids)
                .navigation();
    }

    /**
     * DETAIL receives orderId as a long here, while openOrderDetailByCode sends a string
     * order_code instead.
     */
    public static void openOrderDetail(long orderId){
        ARouter.getInstance().build(RouterPath.Order.DETAIL)
                .withLong("orderId",orderId)
                .navigation();
    }

    //openOrderDetail
    public static void openOrderDetailByCode(String orderCode){
        ARouter.getInstance().build(RouterPath.Order.DETAIL)
                .withString("order_code",orderCode)
                .navigation();
    }

    /**
     * order_money is sent as a double here, whereas openApplyRefund sends a key of the same name
     * as a String.
     */
    public static void openSubmit(String orderCode,double order_money){
        ARouter.getInstance().build(RouterPath.Order.SUBMIT)
                .withString("order_code",orderCode)
                .withDouble("order_money",order_money)
                .navigation();
    }

    //openCancelOrder
    public static void openCancelOrder(Activity activity, String orderId, int requestCode){
        // The orderId is a String here, unlike the long used by openOrderDetail.
        ARouter.getInstance().build(RouterPath.Order.CANCEL)
                .withString("orderId",orderId)
                .navigation(activity,requestCode);
    }

    //openApplyRefund
    public static void openApplyRefund(Activity activity, String orderId,String order_money, int requestCode){
        // The refund amount is passed as text, so the receiving screen must read it with
        // getString, not getDouble.
        ARouter.getInstance().build(RouterPath.Order.APPLYREFUND)
                .withString("orderId",orderId)
                .withString("order_money",order_money)
                .navigation(activity,requestCode);
    }

    //openGoodsReturn
    public static void openGoodsReturn(Activity activity,String orderId,int requestCode){
        ARouter.getInstance().build(RouterPath.Order.GOODSRETURN)
                .withString("orderId",orderId)
                .navigation(activity,requestCode);
    }

    //openListReturn
    public static void openListReturn(){
        ARouter.getInstance().build(RouterPath.Order.LISTRETURN)
                .navigation();
    }

    public static void openReturnDetail(String return_orderId){
        // The return detail opens the PROGRESSDETAIL route with the return id under
        // return_orderId.
        ARouter.getInstance().build(RouterPath.Order.PROGRESSDETAIL)
                .withString("return_orderId",return_orderId)
                .navigation();
    }

    //openOrderList
    public static void openOrderList(String order_status){
        ARouter.getInstance().build(RouterPath.Order.LIST)
                .withString("order_status",order_status)
                .navigation();
    }
}
