/*
 * Runs a WeChat payment through shared static state. pay stores the API, order parameters and
 * listener and starts the trampoline; action builds the PayReq from the order and sends it;
 * handleResult or onCancel ends it through finish. finish clears all three fields before calling
 * the listener once, mapping ERR_OK to paySuccess, ERR_USER_CANCEL to payCancel and any other code
 * to payFailed with WeChat's error text.
 */
package com.zennonix.fresh.icplatform;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zennonix.fresh.icplatform.pay.PayListener;
import com.zennonix.fresh.icplatform.pay.WXPayParamsBean;
import com.zennonix.fresh.wxapi.WXPayEntryActivity;

/**
 * WeChat pay (platform 2) of a prepay order the server issued: the request goes out from the
 * trampoline activity, WeChat's answer comes back to it.
 */
public class PayUtil {

    /**
     * Type passed to the trampoline; it differs from the login type 799 and the share type 798.
     */
    static final int TYPE = 800;
    private static final int PLATFORM_WX = 2;

    private static PayListener mPayListener;
    private static WXPayParamsBean mParams;
    private static IWXAPI mApi;

    public static void pay(Activity activity, int platform, WXPayParamsBean params, PayListener listener) {
        if (platform != PLATFORM_WX) {
            listener.payFailed(new Exception("不支持的支付方式"));
            return;
        }
        IWXAPI api = ShareManager.openApi(activity);
        if (api == null) {
            listener.payFailed(new Exception(ShareManager.NOT_INSTALLED));
            return;
        }
        mApi = api;
        mParams = params;
        mPayListener = listener;
        WXPayEntryActivity.newInstance(activity, TYPE);
    }

    public static void action(Activity activity) {
        PayReq req = new PayReq();
        // Without stored parameters the request's fields stay unset.
        if (mParams != null) {
            req.appId = mParams.getAppid();
            req.partnerId = mParams.getPartnerid();
            req.prepayId = mParams.getPrepayId();
            req.packageValue = mParams.getPackageValue();
            req.nonceStr = mParams.getNonceStr();
            req.timeStamp = mParams.getTimestamp();
            req.sign = mParams.getSign();
        }
        // A failed send reports ERR_SENT_FAILED, so payFailed, and closes the trampoline, which
        // would otherwise wait for an answer that never comes.
        if (mApi == null || !mApi.sendReq(req)) {
            finish(BaseResp.ErrCode.ERR_SENT_FAILED, "微信支付请求失败");
            activity.finish();
        }
    }

    public static void handleResult(Intent data) {
        if (mApi == null || mPayListener == null || data == null) {
            return;
        }
        mApi.handleIntent(data, new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
            }

            @Override
            public void onResp(BaseResp resp) {
                // Only pay responses end the payment; other answers leave it pending.
                if (resp instanceof PayResp) {
                    finish(resp.errCode, resp.errStr);
                }
            }
        });
    }

    /**
     * The user came back from WeChat without an answer.
     */
    public static void onCancel() {
        // After the payment has finished the listener is null and this has no effect, so it may
        // follow a real answer.
        finish(BaseResp.ErrCode.ERR_USER_CANCEL, null);
    }

    private static void finish(int errCode, String errStr) {
        PayListener listener = mPayListener;
        mPayListener = null;
        mParams = null;
        mApi = null;
        if (listener == null) {
            return;
        }
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            listener.paySuccess();
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.payCancel();
        } else {
            listener.payFailed(new Exception(errStr));
        }
    }
}
