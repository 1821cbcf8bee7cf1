/*
 * Shares the dialog's goods item through IShareService when the share button is tapped. As with
 * the other buttons, onClick passes a WeichatClickClosure to TrackPointAspect's clickFilterHook,
 * and the closure calls onClickBody. That method resolves the share and app-info services through
 * ARouter and builds a page path from the goods id. It hands the name, picture, account name and
 * path to shareMiniMedia, with a WeichatShareListener for results. The dialog is not dismissed
 * here.
 */
package com.zennonix.fresh.tob.user.share;

import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.services.IAppInfoService;
import com.zennonix.fresh.tob.common.services.IShareService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WeichatClickListener implements View.OnClickListener {
    /**
     * Built once at class load and shared as the template for every click's join point.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    final GoodBootomShareFragment fragment;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("GoodBootomShareFragment.java", WeichatClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.user.share.WeichatClickListener",
                        "android.view.View", "view", "", "void"), 50);
    }

    WeichatClickListener(GoodBootomShareFragment fragment) {
        this.fragment = fragment;
    }

    static final void onClickBody(WeichatClickListener listener, View view, JoinPoint point) {
        IShareService iShareService = ARouter.getInstance().navigation(IShareService.class);
        // Without a share service the click does nothing.
        if (iShareService != null) {
            IAppInfoService iAppInfoService = ARouter.getInstance().navigation(IAppInfoService.class);
            // This is the default account name, replaced by getWXMiniId whenever IAppInfoService
            // is registered; getWXMiniId is called twice, once for the debug log.
            String userName = "YOUR_WX_MINI_ID";
            if (iAppInfoService != null) {
                Log.d("devtag", "getMiniId:" + iAppInfoService.getWXMiniId());
                userName = iAppInfoService.getWXMiniId();
            }
            // shopInfo must be non-null here. For example, goods_id 42 gives
            // "pages/shop/goods/goods?id=42&regimental_id=0".
            String path = "pages/shop/goods/goods?id=" + listener.fragment.shopInfo.goods_id + "&regimental_id=0";
            // goods_name fills both of the first two text parameters, and the share outcome goes
            // to WeichatShareListener.
            iShareService.shareMiniMedia(listener.fragment.getActivity(), listener.fragment.shopInfo.goods_name, listener.fragment.shopInfo.goods_name,
                    "https://www.baidu.com", listener.fragment.shopInfo.pic, userName, path, new WeichatShareListener(listener));
        }
    }

    // Routes the click through TrackPointAspect's click filter, which runs onClickBody
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.clickFilterHook(new WeichatClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
