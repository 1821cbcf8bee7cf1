/*
 * Handles taps on the address row of SelectMallActivity. A tap builds a join point and passes a
 * closure to TrackPointAspect.clickFilterHook; the closure, when run, calls handleClick. If
 * location permission was denied, handleClick shows a dialog that leads to the app's system
 * settings page; otherwise it opens MapActivity for a result that
 * SelectMallActivity.onActivityResult handles.
 */
package com.zennonix.fresh.tob.address;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.event.RequestCode;
import com.zennonix.fresh.tob.common.util.ToastUtil;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddressClickListener implements View.OnClickListener {
    /**
     * The owning activity; its isDenied flag is read at click time, so each tap sees the latest
     * permission result.
     */
    final SelectMallActivity activity;

    AddressClickListener(SelectMallActivity activity) {
        this.activity = activity;
    }

    static final void handleClick(AddressClickListener listener, View v, JoinPoint joinPoint) {
        // isDenied is set by SelectMallActivity.requestPermission and stays false until the first
        // permission result arrives.
        if (listener.activity.isDenied) {
            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
            builder.setTitle("温馨提示");
            builder.setDescribe("您的定位服务未开启，开启定位服务才可以使用定位功能");
            builder.setLeftbtn("取消");
            builder.setRightbtn("去设置");
            final CommonDialogFragment fragment = CommonDialogFragment.newInstance(builder);
            fragment.show(listener.activity.getSupportFragmentManager(), "CommonDialogFragment");
            fragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                @Override
                public void onLeftBtnClick(View view) {
                    // Cancel only shows a toast; nothing is retried.
                    ToastUtil.showToast("您已拒绝定位权限，定位功能将无法正常使用");
                }

                @Override
                public void onRightBtnClick(View view) {
                    Intent intent = new Intent();
                    // Opens this app's details page in system settings; coming back with request
                    // code SETTING makes SelectMallActivity request the permissions again.
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", listener.activity.getPackageName(), null);
                    intent.setData(uri);
                    listener.activity.startActivityForResult(intent, RequestCode.Address.SETTING);
                }
            });

        } else {
            Intent intent = new Intent(listener.activity, MapActivity.class);
            // The MALL result carries lat, lng and address extras, which SelectMallActivity saves
            // and then searches with.
            listener.activity.startActivityForResult(intent, RequestCode.Address.MALL);
        }
    }

    private static JoinPoint.StaticPart clickJoinPoint = null;

    private static void preClinit() {

        Factory clickFactory = new Factory("SelectMallActivity.java", AddressClickListener.class);

        clickJoinPoint = clickFactory.makeSJP("method-execution", clickFactory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.address.SelectMallActivity$2", "android.view.View", "v", "", "void"), 106);

    }

    static {
        // Runs once at class load, so clickJoinPoint is set before any onClick builds a join point
        // from it.
        preClinit();
    }

    // Routes the click through the tracking aspect, which runs handleClick via the closure
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.clickFilterHook(new AddressClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw statement only gives onClick a way to end on
            // this path.
            throw rethrow(throwable);
        }
    }

    // Rethrows the throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
