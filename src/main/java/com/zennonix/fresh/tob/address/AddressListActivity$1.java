/*
 * Click listener for the add-address button, routed through TrackPointAspect's click filter.
 * onClick packs itself, the view and a join point into an array, wraps them in AjcClosure1 and
 * hands the linked closure to clickFilterHook. The original body, onClick_aroundBody0, runs only
 * if the aspect proceeds. It opens AddressEditActivity for a result under
 * RequestCode.Address.EDIT, which AddressListActivity answers by reloading its list. The static
 * initializer builds the join-point descriptor before any click.
 */
package com.zennonix.fresh.tob.address;

import android.content.Intent;
import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.event.RequestCode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddressListActivity$1 implements View.OnClickListener {
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  final AddressListActivity activity;

  AddressListActivity$1(AddressListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    try {
      // Array order must match the casts in AjcClosure1.run: listener, view, join point.
      Object[] args = new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)};
      TrackPointAspect aspect = com.zennonix.fresh.aspectj.TrackPointAspect.aspectOf();
      AddressListActivity$1$AjcClosure1 closure = new AddressListActivity$1$AjcClosure1(args);
      aspect.clickFilterHook(closure.linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow$(throwable);
    }
  }

  static final void onClick_aroundBody0(AddressListActivity$1 listener, View v, JoinPoint joinpoint) {
    listener.activity.startActivityForResult(new Intent(listener.activity, AddressEditActivity.class), RequestCode.Address.EDIT);
  }

  // Rethrows a checked throwable without wrapping it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    ajc$preClinit();
  }
  private static void ajc$preClinit() {
    Factory factory = new Factory("AddressListActivity.java", AddressListActivity$1.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.address.AddressListActivity$1", "android.view.View", "v", "", "void"), 100);
  }
}
