/*
 * Carries a not-notify click into the aspect hook and, when run, calls the listener's body that
 * notifies the dialog's callback.
 */
package com.zennonix.fresh.tob.main.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotNotifyClickClosure extends AroundClosure {
    public NotNotifyClickClosure(Object[] args) {
        super(args);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Slots are read in the order NotNotifyClickListener.onClick filled them; the args passed
        // to run are ignored.
        NotNotifyClickListener.onClickBody((NotNotifyClickListener) state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
