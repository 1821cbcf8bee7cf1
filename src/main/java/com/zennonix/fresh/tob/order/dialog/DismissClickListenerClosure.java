/*
 * Holds the array built in DismissClickListener.onClick and, when run, passes its entries to
 * onClickAround. The order must stay listener, view, join point so that the casts match.
 */
package com.zennonix.fresh.tob.order.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

    public class DismissClickListenerClosure extends AroundClosure {
        public DismissClickListenerClosure(Object[] args) {
            super(args);
        }

        @Override
        public java.lang.Object run(java.lang.Object[] args) {
            Object[] state = this.state;
            DismissClickListener.onClickAround((DismissClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
