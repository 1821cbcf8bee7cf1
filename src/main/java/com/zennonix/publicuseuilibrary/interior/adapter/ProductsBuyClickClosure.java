/*
 * Lets the click aspect resume one buy-button click: run unpacks the stored listener, view and
 * join point and passes them to ProductsBuyClickListener.handleClick.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//单击切面封装实体类
public class ProductsBuyClickClosure extends AroundClosure {
    public ProductsBuyClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state field holds the array given to the constructor, ordered listener, view, join
        // point.
        Object[] state = (Object[]) this.state;
        ProductsBuyClickListener listener = (ProductsBuyClickListener) state[0];
        ProductsBuyClickListener.handleClick(listener, (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
