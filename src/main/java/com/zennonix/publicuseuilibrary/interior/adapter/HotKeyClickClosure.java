/*
 * Carries one saved tap into the AspectJ around-advice chain; run ignores its arguments and
 * unpacks the listener, view and join point in the order HotKeyClickListener.onClick stored them.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HotKeyClickClosure extends AroundClosure {
    public HotKeyClickClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        HotKeyClickListener.onClickBody((HotKeyClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
