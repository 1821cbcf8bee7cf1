/*
 * Holds a product share payload that is Serializable: name, picture, prices and id, with the link
 * preset. getSharePath puts the id into a page path, and getMiniId looks up IAppInfoService
 * through ARouter.
 */
package com.zennonix.fresh.tob.detail.bean;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.services.IAppInfoService;

import java.io.Serializable;

public class ShareBean  implements Serializable {
    public String name;
    public String link = "https://www.baidu.com"; //注意大小写
    public String pic;
    public String price;
    public String marketPrice;
    public String Id;


    public ShareBean(String name,String pic,String Id,String price,String marketPrice) {
        this.name = name;
        this.pic = pic;
        this.price = price;
        this.marketPrice = marketPrice;
        this.Id = Id;
    }

    public String getSharePath(){
        // For example, an Id of "501" ends the path with skuId=501, and a null Id appends the text
        // null.
        return "/mall/pages/skudetail/skuDetail?skuId="+ Id;
    }

    public String getMiniId(){
        IAppInfoService appInfoService = ARouter.getInstance().navigation(IAppInfoService.class);
        // Returns an empty string when ARouter finds no IAppInfoService. Otherwise the service is
        // queried twice, once for the log and once for the return value.
        if(appInfoService != null){
            Log.d("devlog", "getMiniId:" + appInfoService.getWXMiniId());
            return appInfoService.getWXMiniId();
        }
        return "";
    }
}
