/*
 * Handles the delete button by asking the user to confirm before anything is deleted. handleClick
 * builds a CommonDialogFragment with a cancel button on the left and a confirm button on the
 * right. It attaches AddressEditActivity$9$1, which calls deleteAddress only for the right button.
 * onClick passes a closure of this click to TrackPointAspect.clickFilterHook, so handleClick runs
 * only through that aspect.
 */
package com.zennonix.fresh.tob.address;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddressEditActivity$9 implements View.OnClickListener {

    final AddressEditActivity activity;

     AddressEditActivity$9(final AddressEditActivity activity){
        this.activity = activity;
        }

static final void handleClick(AddressEditActivity$9 listener, View v, JoinPoint point) {

        CommonDialogFragment.Builder builder=new CommonDialogFragment.Builder();
        builder.setTitle("提示");
        builder.setDescribe("确认删除地址？");
        builder.setIsCacnel(true);
        builder.setLeftbtn("取消");
        builder.setRightbtn("确定");
        CommonDialogFragment commonDialogFragment= CommonDialogFragment.newInstance(builder);
        // The listener is attached before show, so the dialog's buttons are answered as soon as it
        // appears.
        commonDialogFragment.setOnDialogClickListener(new AddressEditActivity$9$1(listener));
        // The dialog is shown through the activity's support fragment manager under the tag
        // "CommonDialogFragment".
        commonDialogFragment.show(listener.activity.getSupportFragmentManager(),"CommonDialogFragment");

        }

    public void onClick(android.view.View v) {
        try {
            JoinPoint point = Factory.makeJP(clickPoint,this,this,v);
            TrackPointAspect.aspectOf().clickFilterHook(new AddressEditActivity$9$AjcClosure1(new Object[]{this,v,point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        }

        private static JoinPoint.StaticPart clickPoint = null;

        static  {
        initClickPoint();
        }

private static void initClickPoint(){
    Factory factory = new Factory("AddressEditActivity.java",AddressEditActivity$9.class);
    clickPoint=factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.zennonix.fresh.tob.address.AddressEditActivity$9","android.view.View","v","","void"),302);
    }

    // Rethrows whatever the aspect throws without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    }
