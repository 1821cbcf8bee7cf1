/*
 * Handles the bind-phone button by routing each click through TrackPointAspect.clickFilterHook
 * instead of acting directly. onClick builds a join point from the static part set up when the
 * class loads. It packs this listener, the view and that point into a closure and hands the
 * closure to the aspect. When the closure is run, it calls onClickBody, which hides the keyboard
 * and asks the activity's view model to bind the phone.
 */
package com.zennonix.fresh.tob.user.login;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BindPhoneClickListener implements View.OnClickListener {
    /**
     * Set once by the static initializer; onClick passes it to Factory.makeJP, so it must be
     * filled before the first click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private final UserBindPhoneActivity activity;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("BindPhoneClickListener.java", BindPhoneClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.user.login.BindPhoneClickListener",
                        "android.view.View", "view", "", "void"), 38);
    }

    BindPhoneClickListener(UserBindPhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads the token and the current phone and code fields when the click body runs, so text
     * typed after setup is what gets sent.
     */
    static final void onClickBody(BindPhoneClickListener listener, View view, JoinPoint point) {
        KeyboardUtils.hideSoftInput(listener.activity);
        listener.activity.mViewModel.bindPhone(listener.activity.token,
                listener.activity.mBinding.edPhone.getText().toString(),
                listener.activity.mBinding.edCode.getText().toString());

    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] state = {this, view, point};
            // runs the click body through the tracking aspect
            aspect.clickFilterHook(new BindPhoneClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it: the cast to T is erased,
     * so onClick passes on whatever the aspect throws unchanged and unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
