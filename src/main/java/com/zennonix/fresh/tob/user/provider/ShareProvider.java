/*
 * ARouter service at RouterPath.User.SHARE_SERVICE that forwards every share call to
 * ShareUtil.shareMedia. The boolean flag tells it the thumbnail kind: false for a String thumbUrl,
 * true for byte[] image data.
 */
package com.zennonix.fresh.tob.user.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zennonix.fresh.icplatform.ShareUtil;
import com.zennonix.fresh.icplatform.listener.ShareListener;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.services.IShareService;

@Route(path = RouterPath.User.SHARE_SERVICE)
public class ShareProvider implements IShareService {


    @Override
    public void init(Context context) {

    }

    @Override
    public void shareMedia(Context context, int platform, String title, String descrip, String
            targetUrl, String thumbUrl, ShareListener shareListener) {
        ShareUtil.shareMedia(context,platform,title,descrip,targetUrl,thumbUrl,false,shareListener);
    }

    @Override
    public void shareMedia(Context context, int platform, String title, String descrip, String
            targetUrl, byte[] thumbUrl, ShareListener shareListener) {
        ShareUtil.shareMedia(context,platform,title,descrip,targetUrl,thumbUrl,true,shareListener);
    }

    @Override
    public void shareMiniMedia(Context context, String title, String descrip, String
            targetUrl, byte[] thumbUrl,String id,String path,ShareListener shareListener) {
        // Mini variants pass the fixed platform value 3 plus the id and path, with the same
        // thumbnail flag rule.
        ShareUtil.shareMedia(context,3,title,descrip,targetUrl,thumbUrl,true,id,path,shareListener);
    }

    @Override
    public void shareMiniMedia(Context context, String title, String descrip, String
            targetUrl, String thumbUrl,String id,String path,ShareListener shareListener) {
        ShareUtil.shareMedia(context,3,title,descrip,targetUrl,thumbUrl,false,id,path,shareListener);
    }

}
