/*
 * Opens the search, tag list and coupon list screens through ARouter; the short overloads fill
 * coupon defaults so every extra is always present.
 */
package com.zennonix.fresh.tob.common.router.manager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.router.RouterPath;

public class SearchArouterManager {
    //openSearch
    public static void openSearch(){
        // Delegates with coupons_id 0, so the search screen always receives the key, even without
        // a coupon.
        openSearch(0);
    }
    public static void openSearch(int coupons_id){
        ARouter.getInstance().build(RouterPath.Search.SEARCH_ACTIVITY)
                .withInt("coupons_id",coupons_id)
                .navigation();
    }
    //openTagList
    public static void openTagList(int storeCateId){
        // Fills in coupons_id 0 and an empty coupons_name, so the tag list always gets all three
        // extras.
        openTagList(storeCateId,0,"");
    }
    public static void openTagList(int storeCateId,int coupons_id,String coupons_name){
        ARouter.getInstance().build(RouterPath.Search.SEARCH_TAG_LIST)
                .withInt("storeCateId",storeCateId)
                .withInt("coupons_id",coupons_id)
                .withString("coupons_name",coupons_name)
                .navigation();
    }
    //openCouponList
    public static void openCouponList(int coupons_id,String coupons_name){
        // Unlike openTagList, this sends no storeCateId, only the coupon id and name.
        ARouter.getInstance().build(RouterPath.Search.SEARCH_COUPON_LIST)
                .withInt("coupons_id",coupons_id)
                .withString("coupons_name",coupons_name)
                .navigation();
    }


}
