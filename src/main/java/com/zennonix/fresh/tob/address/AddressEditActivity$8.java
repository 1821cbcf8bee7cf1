/*
 * Handles the save button. It checks the form fields in a fixed order and stops at the first
 * failure, showing one toast. When every check passes, it sends the form to the view model as an
 * edit or as a new address. onClick creates a join point from the static clickPoint and passes a
 * closure of this click to TrackPointAspect.clickFilterHook, which decides whether handleClick
 * runs.
 */
package com.zennonix.fresh.tob.address;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.services.ILoginService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddressEditActivity$8 implements View.OnClickListener {

    final AddressEditActivity activity;

     AddressEditActivity$8(final AddressEditActivity activity){
        this.activity = activity;
        }

static final void handleClick(AddressEditActivity$8 listener, View v, JoinPoint point) {
                // When the login service's isInside(3) returns true, the save stops here with no
                // message and no check.
                if(ARouter.getInstance().navigation(ILoginService.class).isInside(3)){
                return;
                }
                // A receiver that is blank or only whitespace is refused; the text is sent later
                // without trimming.
                if(StringUtils.isTrimEmpty(listener.activity.mBinding.etReceiver.getText().toString())){
                ToastUtils.showLong(R.string.edit_receiver);
                return;
                }
                // The phone must match the library's simple mobile-number pattern, and the input
                // filter caps it at 11 characters.
                if(!RegexUtils.isMobileSimple(listener.activity.mBinding.etPhone.getText().toString())){
                ToastUtils.showLong(R.string.resource_please_input_phone);
                        return;
                        }
                        // The area text is set from the location lookup, the map result or the
                        // stored address.
                        if(StringUtils.isTrimEmpty(listener.activity.mBinding.tvArea.getText().toString())){
                        ToastUtils.showLong(R.string.area_hint);
                        return;
                        }

                        // After a new area is picked, the street text is reset to the street_hint
                        // placeholder. While it still reads that placeholder, no street has been
                        // chosen for the new area, so saving is blocked. contentEquals compares
                        // the characters of the TextView's CharSequence.
                        if(listener.activity.getResources().getString(R.string.street_hint).contentEquals(listener.activity.mBinding.tvStreet.getText())){
                        ToastUtils.showLong(R.string.street_hint1);
                        return;
                        }
                        if(StringUtils.isTrimEmpty(listener.activity.mBinding.etAddress.getText().toString())){
                        ToastUtils.showLong(R.string.edit_address);
                        return;
                        }
                        // A non-empty id extra means an existing address is being edited; without
                        // it a new one is added. Both calls take the same ten arguments in the
                        // same order.
                        if(!TextUtils.isEmpty(listener.activity.getIntent().getStringExtra("id"))){
                        // The area is sent twice: the tag holds the province, city and district
                        // joined together, and the text holds the place name. The detail address
                        // is trimmed, while receiver and phone are not. The switch becomes "1" or
                        // "0". mLat and mLng stay null unless a location, a map result or a stored
                        // address has set them.
                        listener.activity.mViewModel.editAddress(listener.activity.mBinding.etReceiver.getText().toString(),
                        listener.activity.mBinding.etPhone.getText().toString(),
                        (String)listener.activity.mBinding.tvArea.getTag(),
                        listener.activity.mBinding.tvArea.getText().toString(),
                        listener.activity.mStreetInfo,
                        listener.activity.selectStreetId,
                        listener.activity.mBinding.etAddress.getText().toString().trim(),
                        listener.activity.mBinding.switchbutton.isChecked()?"1":"0",
                        listener.activity.mLat,
                        listener.activity.mLng);
                        }else{
                        listener.activity.mViewModel.addAddress(listener.activity.mBinding.etReceiver.getText().toString(),
                        listener.activity.mBinding.etPhone.getText().toString(),
                        (String)listener.activity.mBinding.tvArea.getTag(),
                        listener.activity.mBinding.tvArea.getText().toString(),
                        listener.activity.mStreetInfo,
                        listener.activity.selectStreetId,
                        listener.activity.mBinding.etAddress.getText().toString().trim(),
                        listener.activity.mBinding.switchbutton.isChecked()?"1":"0",
                        listener.activity.mLat,
                        listener.activity.mLng);
                        }

                        }

    public void onClick(android.view.View v) {
        try {
            JoinPoint point = Factory.makeJP(clickPoint,this,this,v);
            TrackPointAspect.aspectOf().clickFilterHook(new AddressEditActivity$8$AjcClosure1(new Object[]{this,v,point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        }

        private static JoinPoint.StaticPart clickPoint = null;

        static  {
        initClickPoint();
        }

private static void initClickPoint(){
    Factory factory = new Factory("AddressEditActivity.java",AddressEditActivity$8.class);
    clickPoint=factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.zennonix.fresh.tob.address.AddressEditActivity$8","android.view.View","v","","void"),261);
    }

    // Rethrows whatever the aspect throws without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    }
