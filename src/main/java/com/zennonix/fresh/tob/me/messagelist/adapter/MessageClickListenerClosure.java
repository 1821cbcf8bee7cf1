/*
 * Bridges the aspect hook back to the click: the state array built in MessageClickListener.onClick
 * is unpacked in the same order (listener, view, join point) and passed to onClickBody.
 */
package com.zennonix.fresh.tob.me.messagelist.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageClickListenerClosure extends AroundClosure {

    public MessageClickListenerClosure(Object[] paramArgs) {
        super(paramArgs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        MessageClickListener.onClickBody((MessageClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
