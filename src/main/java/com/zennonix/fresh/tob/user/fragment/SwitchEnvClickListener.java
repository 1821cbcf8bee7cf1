/*
 * Asks the user to confirm a switch of the app's flavor when the switch button is tapped. onClick
 * routes the tap through TrackPointAspect.clickFilterHook using a SwitchEnvClickClosure. When that
 * closure runs, onClickBody builds a CommonDialogFragment naming the target environment and shows
 * it. It then attaches a SwitchEnvDialogClickListener, which performs the switch when the user
 * confirms. The join point's static part is created once, at class load.
 */
package com.zennonix.fresh.tob.user.fragment;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.services.IAppInfoService;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SwitchEnvClickListener implements View.OnClickListener {

    final MainUserFragment fragment;
    final IAppInfoService appInfoService;

    SwitchEnvClickListener(MainUserFragment fragment, IAppInfoService appInfoService) {
        this.fragment = fragment;
        this.appInfoService = appInfoService;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.clickFilterHook(new SwitchEnvClickClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the hook is thrown onward unchanged, checked ones included.
            throw rethrow(throwable);
        }

    }

    private static JoinPoint.StaticPart clickStaticPart = null;

    private static void initStaticPart() {
        Factory factory = new Factory("MainUserFragment.java", SwitchEnvClickListener.class);
        //方法信息对应的切点
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "onClick",
                "com.zennonix.fresh.tob.user.fragment.SwitchEnvClickListener",
                "android.view.View",
                "view",
                "",
                "void"),
                107);
    }
    static {
        initStaticPart();
    }

    final static void onClickBody(SwitchEnvClickListener switchEnvClickListener, View view, JoinPoint joinPoint) {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitle("切换环境");
        // The label names the environment the app would move to, the opposite of the one
        // MainUserFragment shows. A current flavor of "uat" gives the production label, and
        // anything else gives the test label. With no app-info service, the sentence contains no
        // environment name.
        String now = "";
        if(switchEnvClickListener.appInfoService != null){
            String flavor = switchEnvClickListener.appInfoService.getNowFlavors();
            if("uat".equals(flavor)){
                now = "正式环境";
            }else{
                now = "测试环境";
            }
        }
        // The text also warns that the app exits after switching, which matches the delayed exit
        // that SwitchEnvDialogClickListener schedules.
        builder.setDescribe("是否要切换到" + now + "\n切换后会退出应用");
        builder.setLeftbtn("取消");
        builder.setRightbtn("确定");
        CommonDialogFragment commonDialogFragment = CommonDialogFragment.newInstance(builder);
        // The click listener is attached after show. Its right button performs the switch, and its
        // left button does nothing.
        commonDialogFragment.show(switchEnvClickListener.fragment.mActivity.getSupportFragmentManager(), "CommonDialogFragment");
        commonDialogFragment.setOnDialogClickListener(new SwitchEnvDialogClickListener(switchEnvClickListener));
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
