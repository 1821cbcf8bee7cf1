/*
 * Opens the address list through AddressArouterManager when the address row is tapped, but only
 * after the tap passes through TrackPointAspect's clickFilterHook. onClick builds a join point,
 * packs this listener, the view and that join point into an AddressClickListener$AjcClosure1, and
 * hands the linked ProceedingJoinPoint to the aspect. When the aspect proceeds, the closure calls
 * the static onClickBody. The static part tjp is created once at class load and shared by every
 * click.
 */
package com.zennonix.fresh.tob.me;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.router.manager.AddressArouterManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddressClickListener implements View.OnClickListener {
    final PersonalInfoActivity activity;

    AddressClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    static final void onClickBody(AddressClickListener addressClickListener, View view, JoinPoint joinPoint){
        AddressArouterManager.opeAddressList();
    }

    private static JoinPoint.StaticPart tjp  = null ;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("PersonalInfoActivity.java", AddressClickListener.class);
        // Records an onClick(View v) execution on the type named in the signature string; the join
        // point's getSignature reports this, not AddressClickListener.
        tjp = factory.makeSJP("method-execution" ,factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.me.PersonalInfoActivity$12", "android.view.View", "v", "", "void"), 334);
    }


    @Override
    public void onClick(View view) {
        try {
            // This listener is both the executing object and the target, and the clicked view is
            // the only argument.
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, view);

            TrackPointAspect trackPointAspect = TrackPointAspect.aspectOf();

            ProceedingJoinPoint point = new AddressClickListener$AjcClosure1(new Object[]{this,view, joinPoint}).linkClosureAndJoinPoint(69648);
            trackPointAspect.clickFilterHook(point);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 原样抛出切面中的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so the
        // original throwable leaves unchanged; the method never returns, and its return type only
        // lets onClick write throw.
        throw (T) throwable;
    }
}
