/*
 * Commits and closes the sex picker when its finish text is tapped, after routing the tap through
 * TrackPointAspect's clickFilterHook. OptionsLayoutListener creates one for the picker's custom
 * layout, and the body reaches pvOptions through that layout listener's activity. onClick wraps
 * this listener, the view and a fresh join point in an OptionsConfirmListener$AjcClosure1, whose
 * run calls onClickBody when the aspect proceeds.
 */
package com.zennonix.fresh.tob.me;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OptionsConfirmListener implements View.OnClickListener {
    final OptionsLayoutListener listener;

    OptionsConfirmListener(OptionsLayoutListener listener) {
        this.listener = listener;
    }


    static final void onClickBody(OptionsConfirmListener optionsConfirmListener, View view, JoinPoint joinPoint){
        // returnData hands the current wheel selection to the select callback set in initView,
        // which writes tvSex; dismiss then closes the picker.
        optionsConfirmListener.listener.activity.pvOptions.returnData();
        optionsConfirmListener.listener.activity.pvOptions.dismiss();
    }

    private static JoinPoint.StaticPart tjp  = null ;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("PersonalInfoActivity.java", OptionsConfirmListener.class);
        // Builds the static join point part once, describing an onClick(View v) execution on the
        // declaring type named in the string.
        tjp = factory.makeSJP("method-execution" ,factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.me.PersonalInfoActivity$2$1", "android.view.View", "v", "", "void"), 162);
    }


    @Override
    public void onClick(View view) {
        try {
            // This listener serves as executing object and target; the clicked view is the sole
            // argument.
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, view);

            TrackPointAspect trackPointAspect = TrackPointAspect.aspectOf();

            ProceedingJoinPoint point = new OptionsConfirmListener$AjcClosure1(new Object[]{this,view, joinPoint}).linkClosureAndJoinPoint(69648);
            trackPointAspect.clickFilterHook(point);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 原样抛出切面中的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast lets the original throwable escape unchanged; the return type only
        // lets onClick write throw.
        throw (T) throwable;
    }
}
