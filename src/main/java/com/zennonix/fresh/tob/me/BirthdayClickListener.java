/*
 * Shows the birthday time picker when the birthday row is tapped, with the tap first routed
 * through TrackPointAspect's clickFilterHook. onClick wraps this listener, the view and a fresh
 * join point in a BirthdayClickListener$AjcClosure1, and the closure calls onClickBody once the
 * aspect proceeds. The body reaches pvTime through the activity, so PersonalInfoActivity.initView
 * must have built the picker before any tap.
 */
package com.zennonix.fresh.tob.me;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BirthdayClickListener implements View.OnClickListener {
    final PersonalInfoActivity activity;

    BirthdayClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }


    static final void onClickBody(BirthdayClickListener birthdayClickListener, View view, JoinPoint joinPoint){
        birthdayClickListener.activity.pvTime.show();
    }

    private static JoinPoint.StaticPart tjp  = null ;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("PersonalInfoActivity.java", BirthdayClickListener.class);
        // Builds the static join point part once, describing an onClick(View v) execution on the
        // declaring type named in the string.
        tjp = factory.makeSJP("method-execution" ,factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.me.PersonalInfoActivity$11", "android.view.View", "v", "", "void"), 328);
    }


    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, view);

            TrackPointAspect trackPointAspect = TrackPointAspect.aspectOf();

            // proceed on the returned ProceedingJoinPoint invokes the closure's run, which calls
            // onClickBody.
            ProceedingJoinPoint point = new BirthdayClickListener$AjcClosure1(new Object[]{this,view, joinPoint}).linkClosureAndJoinPoint(69648);
            trackPointAspect.clickFilterHook(point);
        } catch (Throwable throwable) {
            // Throwables from the aspect, checked ones included, propagate unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // 原样抛出切面中的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
