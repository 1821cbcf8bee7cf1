/*
 * Click listener for the fragment's call icon that opens a customer-service dialog. Each click is
 * wrapped as a closure and given to TrackPointAspect.clickFilterHook, and the body runs only if
 * the hook runs it. The body looks up ILoginService by type, not through the fragment's injected
 * field, reads its customer-service info and shows a dialog with the hotline and extension number.
 * The static description of onClick is built once at class load.
 */
package com.zennonix.fresh.tob.me.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.contract.CustomerServiceInfo;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.me.customerservice.CustomerServiceDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainMeFragment$23 implements View.OnClickListener {
             private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
                    /**
                     * Owning fragment; the body uses its fragment manager to show the dialog.
                     */
                    final MainMeFragment fragment;
          
                    static {
                        // Fills ajc$tjp_0 before any click can need it.
                        ajc$preClinit();
                    }
          
                    private static void ajc$preClinit() {
                        Factory factory = new Factory("MainMeFragment.java", MainMeFragment$23.class);
                        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.me.fragment.MainMeFragment$23", "android.view.View", "v", "", "void"), 370);
                    }
          
                    MainMeFragment$23(MainMeFragment fragment) {
                        this.fragment = fragment;
                    }
          
                    @Override
                    public void onClick(View v) {
                        //点击先经 TrackPointAspect 过滤再执行
                        try {
                            // Pairs the static description with this listener and the view; args
                            // holds them in the order the closure expects.
                            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
                            TrackPointAspect aspect = TrackPointAspect.aspectOf();
                            Object[] args = {this, v, point};
                            aspect.clickFilterHook(new MainMeFragment$23$AjcClosure1(args).linkClosureAndJoinPoint(69648));
                        } catch (Throwable thrown) {
                            // Lets any Throwable from the hook escape onClick as it is, through
                            // the erased generic cast.
                            throw rethrow(thrown);
                        }
                    }

    static final void onClickBody(MainMeFragment$23 listener, View v, JoinPoint point) {
        // The service is looked up by type on every click. If it is null, or if it has no
        // customer-service info, the click does nothing and no dialog or message appears.
        ILoginService service = ARouter.getInstance().navigation(ILoginService.class);
        if (service != null) {
            CustomerServiceInfo customerServiceInfo = service.getCustomerServiceInfo();
            if (customerServiceInfo != null) {
                // The dialog is shown under the tag "CustomerServiceDialog", the same tag the
                // fragment's salesman dialog uses.
                CustomerServiceDialog
                        .newInstance(customerServiceInfo.getCustomerServiceHotline(), customerServiceInfo.getExtensionNumber())
                        .show(listener.fragment.getFragmentManager(), "CustomerServiceDialog");
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
