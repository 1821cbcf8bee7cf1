/*
 * Serves as the around-closure that TrackPointAspect's click filter receives. When its run method
 * is called, it forwards the saved listener, view and join point to onClickBody.
 */
package com.zennonix.fresh.tob.detail.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

public class ProductListAdapterClickClosure extends AroundClosure
{

    public ProductListAdapterClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored. Indexes 0 to 2 of the stored state must follow the
        // packing order used in onClick.
        Object[] state = this.state;
        ProductListAdapter.SingleTitleClickListener.onClickBody(
                (ProductListAdapter.SingleTitleClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
