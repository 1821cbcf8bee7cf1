/*
 * Holds one tap on the comments screen as an AspectJ around-closure; run unpacks the listener,
 * view and join point saved in state and calls OnClickListenerImpl.dispatchClick, which forwards
 * the tap to btnClicked.
 */
package com.zennonix.fresh.tob.detail.databinding;

import org.aspectj.runtime.internal.AroundClosure;

public class ViewModelClickClosure extends AroundClosure {
    public ViewModelClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        ActivityBdProductCommentsBindingImpl.OnClickListenerImpl.dispatchClick((ActivityBdProductCommentsBindingImpl.OnClickListenerImpl) state[0],(android.view.View) state[1],(org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
