/*
 * Holds the array built in SelectPayWayDialog.onClick and, when run, passes its entries to
 * onClickAround. The args parameter is ignored, so the order dialog, view, join point must match
 * the casts.
 */
package com.zennonix.fresh.tob.order.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

    public class SelectPayWayDialogClickClosure extends AroundClosure {
        public SelectPayWayDialogClickClosure(Object[] args) {
            super(args);
        }

        @Override
        public java.lang.Object run(java.lang.Object[] args) {
            Object[] state = this.state;
            SelectPayWayDialog.onClickAround((SelectPayWayDialog) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
