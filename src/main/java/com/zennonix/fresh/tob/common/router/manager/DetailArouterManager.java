package com.zennonix.fresh.tob.common.router.manager;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Extra keys must match the target's field names exactly, including case and spelling.
 */
public class DetailArouterManager {
    public static void openProduct(String productId){
        ARouter.getInstance().build("/ToBdetail/prodcutdetailactivity")
                .withString("productId",productId)
                .navigation();
    }

    //openPaly
    public static void openPaly(String pic,String videoLink){
        ARouter.getInstance().build("/ToBdetail/prodcutdetailplayactivity")
                .withString("video_link",videoLink)
                .withString("pic",pic)
                .navigation();
    }

    //openCoupon
    public static void openCoupon(){
        ARouter.getInstance().build("/ToBdetail/couponactivity")
                .navigation();
    }

    /**
     * The key is "product_sku_Id" with a capital I, and the target must read it the same way.
     */
    public static void openCommentPage(String productSkuId){
        ARouter.getInstance().build("/ToBdetail/prodcutcommentactivity")
                .withString("product_sku_Id",productSkuId)
                .navigation();
    }
}
