/*
 * Handles the Save button: each click goes through TrackPointAspect's clickFilterHook, and when
 * the aspect proceeds, SaveClickListener$AjcClosure1 calls onClickBody. The body stops early when
 * the login service's isInside(2) is true or the nickname is blank, and otherwise sends the
 * activity's image path and the nickname, sex and birthday texts to
 * PersonalInfoViewModel.editPersonalInfo. The static join point part tjp is created once at class
 * load and shared by every click.
 */
package com.zennonix.fresh.tob.me;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.services.ILoginService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SaveClickListener implements View.OnClickListener {
    final PersonalInfoActivity activity;

    SaveClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }


    static final void onClickBody(SaveClickListener saveClickListener, View view, JoinPoint joinPoint){
        //调用登录入口服务
        ILoginService iLoginService = ARouter.getInstance().navigation(ILoginService.class);
        // When isInside(2) returns true the click ends here with no message and nothing sent.
        if (iLoginService.isInside(2)) {
            return;
        }

        String nickname = saveClickListener.activity.tvNickname.getText().toString();
        // Whitespace counts as empty, so a nickname of two spaces shows the toast and nothing is
        // saved.
        if (StringUtils.isTrimEmpty(nickname)) {
            ToastUtils.showLong("请输入昵称");
            return;
        }
        // Sex goes as the label text shown, not the numeric code initData reads, and the birthday
        // as whatever tvBirthday displays; nothing here reacts to the outcome.
        saveClickListener.activity.mViewModel.editPersonalInfo(saveClickListener.activity.mImagePath, saveClickListener.activity.tvNickname.getText().toString(), saveClickListener.activity.tvSex.getText().toString(), saveClickListener.activity.tvBirthday.getText().toString());

    }

    private static JoinPoint.StaticPart tjp  = null ;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("PersonalInfoActivity.java", SaveClickListener.class);
        // Describes an onClick(View v) execution on the declaring type named in the string; the
        // join point's getSignature reports this one.
        tjp = factory.makeSJP("method-execution" ,factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.me.PersonalInfoActivity$13", "android.view.View", "v", "", "void"), 340);
    }


    @Override
    public void onClick(View view) {
        try {
            // This listener is both executing object and target; the clicked view is the only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, view);

            TrackPointAspect trackPointAspect = TrackPointAspect.aspectOf();

            // The closure captures this listener, the view and the join point; proceed on the
            // returned ProceedingJoinPoint invokes its run.
            ProceedingJoinPoint point = new SaveClickListener$AjcClosure1(new Object[]{this,view, joinPoint}).linkClosureAndJoinPoint(69648);
            trackPointAspect.clickFilterHook(point);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 原样抛出切面中的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException, so the original throwable is thrown unwrapped; the
        // method never returns.
        throw (T) throwable;
    }
}
