/*
 * Holds one deferred call to OnClickListenerImpl's click body so that TrackPointAspect's
 * around-advice can run it through the closure. run unpacks the state array in the same order the
 * listener packed it: listener, clicked view, join point.
 */
package com.zennonix.fresh.tob.home.databinding;

public class FragmentHomeMainBindingImpl$OnClickListenerImpl$AjcClosure1 extends org.aspectj.runtime.internal.AroundClosure{

    public FragmentHomeMainBindingImpl$OnClickListenerImpl$AjcClosure1(java.lang.Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = (Object[]) this.state;
        FragmentHomeMainBindingImpl.OnClickListenerImpl listener = (FragmentHomeMainBindingImpl.OnClickListenerImpl) state[0];
        {
            FragmentHomeMainBindingImpl.OnClickListenerImpl.onClick_aroundBody0(listener,(android.view.View)state[1],(org.aspectj.lang.JoinPoint)state[2]);
        }
        // The wrapped click body is void, so nothing is returned.
        return null;
    }
}
