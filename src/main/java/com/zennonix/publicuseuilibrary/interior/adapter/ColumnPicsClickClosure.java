/*
 * Lets the click aspect resume one column-picture click: run unpacks the stored listener, view and
 * join point and passes them to ColumnPicsClickListener.handleClick.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//单击切面封装实体类
public class ColumnPicsClickClosure extends AroundClosure {
    public ColumnPicsClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state field holds the array given to the constructor, in the order listener, view,
        // join point.
        Object[] state = (Object[]) this.state;
        ColumnPicsClickListener listener = (ColumnPicsClickListener) state[0];
        ColumnPicsClickListener.handleClick(listener, (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
