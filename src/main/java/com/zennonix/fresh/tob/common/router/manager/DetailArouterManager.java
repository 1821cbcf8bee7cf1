/*
 * Opens product-related screens through ARouter, passing the product, video or SKU identifiers as
 * string extras; the coupon screen takes none.
 */
package com.zennonix.fresh.tob.common.router.manager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.router.RouterPath;

public class DetailArouterManager {
    public static void openProduct(String productId){
        ARouter.getInstance().build(RouterPath.Detail.PRODUCT_DETAIL_ACTIVITY)
                .withString("productId",productId)
                .navigation();
    }

    //openPaly
    public static void openPaly(String pic,String videoLink){
        // The extras use the keys video_link and pic, unlike the camelCase productId above, so the
        // receiving screen must read these exact keys.
        ARouter.getInstance().build(RouterPath.Detail.PRODUCT_PLAY_ACTIVITY)
                .withString("video_link",videoLink)
                .withString("pic",pic)
                .navigation();
    }

    //openCoupon
    public static void openCoupon(){
        ARouter.getInstance().build(RouterPath.Detail.COUPON_ACTIVITY)
                .navigation();
    }

    public static void openCommentPage(String productSkuId){
        // The key is spelled product_sku_Id with a capital I, and the reader must match it
        // exactly.
        ARouter.getInstance().build(RouterPath.Detail.PRODUCT_COMMENT_ACTIVITY)
                .withString("product_sku_Id",productSkuId)
                .navigation();
    }
}
