/*
 * Opens home-area screens through ARouter: a micro page, a seckill page, a big-image viewer fed a
 * list of image URLs, and the main pager with a category to show.
 */
package com.zennonix.fresh.tob.common.router.manager;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.router.RouterPath;

import java.util.ArrayList;
import java.util.List;

public class HomeArouterManage {

    public static void openMicroPage(String bmicropageId){
        ARouter.getInstance().build(RouterPath.Home.B_MICRO_PAGE_ACTIVITY)
                .withString("bmicropageId",bmicropageId)
                .navigation();
    }

    public static void openBigImageActivity(List<String> imgs){
        // The list is copied into an ArrayList because Bundle.putStringArrayList accepts only
        // ArrayList; a null imgs throws NullPointerException in addAll before any navigation
        // happens.
        ArrayList<String> imgList=new ArrayList<>();
        imgList.addAll(imgs);
        Bundle bundle=new Bundle();
        bundle.putStringArrayList("imgs",imgList);
        // The list sits inside a nested Bundle under bigimagesource, so the receiver must read
        // that bundle first and then its imgs entry.
        ARouter.getInstance().build(RouterPath.Home.B_BIG_IMAGE_ACTIVITY)
                .withBundle("bigimagesource",bundle)
                .navigation();
    }

    /**
     * Same as the overload above, plus a click string sent as its own extra beside the bundle.
     */
    public static void openBigImageActivity(List<String> imgs,String click){
        ArrayList<String> imgList=new ArrayList<>();
        imgList.addAll(imgs);
        Bundle bundle=new Bundle();
        bundle.putStringArrayList("imgs",imgList);
        ARouter.getInstance().build(RouterPath.Home.B_BIG_IMAGE_ACTIVITY)
                .withBundle("bigimagesource",bundle)
                .withString("click",click)
                .navigation();
    }

    public static void openSeckillPage(String bstoreid){
        ARouter.getInstance().build(RouterPath.Home.B_SECKILL_PAGE_ACTIVITY)
                .withString("bstoreid",bstoreid)
                .navigation();
    }

    public static void openCategory(String storeCateId){
        // Routes to the main pager rather than a category screen, sending switch_page as 1
        // together with storeCateId.
        ARouter.getInstance().build(RouterPath.Main.PAGER_MAIN)
                .withInt("switch_page",1)
                .withString("storeCateId",storeCateId)
                .navigation();
    }
}
