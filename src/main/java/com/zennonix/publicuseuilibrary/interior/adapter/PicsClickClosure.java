/*
 * Lets the click aspect resume one picture click: run unpacks the stored listener, view and join
 * point and passes them to PicsClickListener.handleClick.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//单击切面封装实体类
public class PicsClickClosure extends AroundClosure {
    public PicsClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state field holds the constructor's array, ordered listener, view, join point.
        Object[] state = (Object[]) this.state;
        PicsClickListener listener = (PicsClickListener) state[0];
        PicsClickListener.handleClick(listener, (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
