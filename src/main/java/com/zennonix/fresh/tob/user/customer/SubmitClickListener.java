/*
 * Validates the registration form and submits it. onClick wraps the click in a join point and a
 * SubmitClickClosure for TrackPointAspect's click filter, and the closure's run reaches
 * onClick_aroundBody0. That body reads the text fields from the activity's binding and checks the
 * view model's selections, stopping at the first failed check with a toast. Only when every check
 * passes does it call submitCustomer.
 */
package com.zennonix.fresh.tob.user.customer;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.user.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SubmitClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart;
    final CustomerActivity activity;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CustomerActivity.java", SubmitClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.user.customer.SubmitClickListener",
                        "android.view.View", "view", "", "void"), 82);
    }

    SubmitClickListener(CustomerActivity activity) {
        this.activity = activity;
    }

    static final void onClick_aroundBody0(SubmitClickListener listener, View view, JoinPoint point) {
        CustomerActivity activity = listener.activity;
        //点击提交
        String etBussName = activity.mBinding.etBussName.getText().toString();
        String address = activity.mBinding.etBussAddress.getText().toString();
        String detailAddress = activity.mBinding.etDetailAddress.getText().toString();
        String etSaleman = activity.mBinding.etSaleman.getText().toString();
        String etReferrerCode = activity.mBinding.etReferrerCode.getText().toString();
        if (!TextUtils.isEmpty(detailAddress)) {
            detailAddress = detailAddress.trim();
        }
        if (!TextUtils.isEmpty(etBussName)) {
            etBussName = etBussName.trim();
        }

        //商户类型
        if (activity.mViewModel.selectStoreType.get() == null) {
            ToastUtils.showLong(activity.getString(R.string.resource_please_select) + activity.getString(R.string.resource_buss_type));
            return;
        }
        //商户名称
        if (TextUtils.isEmpty(etBussName)) {
            ToastUtils.showLong(activity.getString(R.string.resource_please_input) + activity.getString(R.string.resource_buss_name));
            return;
        }
        // Length is measured after trimming. For example, " A " becomes "A", has length 1 and
        // fails this check.
        if (etBussName.length() < 2) {
            ToastUtils.showLong(activity.getString(R.string.resource_buss_name) + activity.getString(R.string.resource_input_size_error));
            return;
        }
        //商户地址
        if (activity.mViewModel.customerProPamas.get() == null || TextUtils.isEmpty(activity.mViewModel.latitude.get()) || TextUtils.isEmpty(activity.mViewModel.longitude.get())) {
            ToastUtils.showLong(activity.getString(R.string.resource_please_input) + activity.getString(R.string.resource_buss_address));
            return;
        }
        //详细地址
        if (TextUtils.isEmpty(detailAddress)) {
            ToastUtils.showLong(activity.getString(R.string.resource_please_input) + activity.getString(R.string.resource_customer_detail_address));
            return;
        }
        if (detailAddress.length() < 2) {
            ToastUtils.showLong(activity.getString(R.string.resource_customer_detail_address) + activity.getString(R.string.resource_input_size_error));
            return;
        }
        //商户门头照片
        if (TextUtils.isEmpty(activity.mViewModel.doorPhotoPath.get())) {
            ToastUtils.showLong(activity.getString(R.string.resource_door_photo) + activity.getString(R.string.resource_no_empty));
            return;
        }
        //录入推荐码
        if (!TextUtils.isEmpty(etReferrerCode) && etReferrerCode.length() != 11) {
            ToastUtils.showLong("推荐码的长度应该为11位！");
            return;
        }
        activity.mViewModel.submitCustomer(etBussName, detailAddress, etSaleman, etReferrerCode);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // The array order must match the casts in SubmitClickClosure.run.
            Object[] args = {this, view, point};
            aspect.clickFilterHook(new SubmitClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
