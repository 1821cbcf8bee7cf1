/*
 * Closes a SelectPayWayDialog when its button is clicked, but first routes each click through
 * TrackPointAspect. onClick wraps the listener, the view and a new join point in a
 * DismissClickListenerClosure and hands it to clickFilterHook. The dismissal itself is in
 * onClickAround, which runs only when that closure is run.
 */
package com.zennonix.fresh.tob.order.dialog;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

    class DismissClickListener implements View.OnClickListener {

        final SelectPayWayDialog dialog;

        /**
         * The static block below builds this once. onClick reads it on every click, so it must be
         * set before any click arrives.
         */
        private static JoinPoint.StaticPart onClickJoinPoint = null;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("SelectPayWayDialog.java", DismissClickListener.class);
            DismissClickListener.onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.order.dialog.DismissClickListener", "android.view.View", "v", "", "void"), 141);
        }

        DismissClickListener(SelectPayWayDialog SelectPayWayDialog) {
            this.dialog = SelectPayWayDialog;
        }

        /**
         * Called from DismissClickListenerClosure.run, not directly from onClick.
         */
        static final void onClickAround(DismissClickListener dismissClickListener, View v, JoinPoint joinPoint) {
            dismissClickListener.dialog.dismiss();
        }

        @Override
        public void onClick(View view) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
                TrackPointAspect aspect = TrackPointAspect.aspectOf();
                Object[] objs = new Object[]{this, view, joinPoint};
                aspect.clickFilterHook(new DismissClickListenerClosure(objs).linkClosureAndJoinPoint(69648));
            } catch (Throwable e) {
                throw DismissClickListener.$rethrow(e);
            }

        }

        /**
         * Throws ex unchanged. The generic cast lets a checked Throwable leave onClick, which
         * cannot declare it.
         */
        private static <T extends Throwable> RuntimeException $rethrow(Throwable ex) throws T {
            throw (T) ex;
        }
    }
