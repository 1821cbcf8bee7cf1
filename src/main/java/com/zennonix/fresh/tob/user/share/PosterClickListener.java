/*
 * Handles the poster button of the share dialog. onClick hands a PosterClickClosure to
 * TrackPointAspect's clickFilterHook, and running the closure calls onClickBody. That method
 * closes the share dialog and, when an IShopProvider is registered, opens the dialog at
 * RouterPath.User.SHOP_POSTER with the same goods info.
 */
package com.zennonix.fresh.tob.user.share;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.provider.IShopProvider;
import com.zennonix.fresh.tob.common.router.RouterPath;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PosterClickListener implements View.OnClickListener {
    /**
     * Created once in the static initializer and shared by all instances as the template for each
     * click's join point.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    final GoodBootomShareFragment fragment;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("GoodBootomShareFragment.java", PosterClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.user.share.PosterClickListener",
                        "android.view.View", "view", "", "void"), 90);
    }

    PosterClickListener(GoodBootomShareFragment fragment) {
        this.fragment = fragment;
    }

    static final void onClickBody(PosterClickListener listener, View view, JoinPoint point) {
        // Dismissed before the poster opens; the fragment must still be attached afterwards, since
        // getActivity supplies the fragment manager below.
        listener.fragment.dismiss();
        // Used only as a presence check: without a provider the share dialog closes and nothing
        // else appears.
        IShopProvider iShopProvider = ARouter.getInstance().navigation(IShopProvider.class);
        if (iShopProvider != null) {
            // shopInfo travels under "good_poster", the key the injector reads. The route must
            // resolve to a DialogFragment, or the cast throws ClassCastException.
            DialogFragment shopFragment = (DialogFragment) ARouter.getInstance()
                    .build(RouterPath.User.SHOP_POSTER)
                    .withObject("good_poster",listener.fragment.shopInfo)
                    .navigation();
            shopFragment.show(listener.fragment.getActivity().getSupportFragmentManager(), "AddShopcartFragment");
        }
    }

    // Routes the click through TrackPointAspect's click filter, which runs onClickBody
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.clickFilterHook(new PosterClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
