/*
 * Runs a WeChat login in three steps through shared static state. login checks the platform and
 * WeChat, stores the API, platform and listener, and starts the trampoline activity. action,
 * called from that activity, sends the auth request, and handleResult turns WeChat's answer into
 * success, cancel or failure. finish reports once and clears listener and API, so a later answer,
 * back press or second finish is ignored. Only one login can be pending; a new login overwrites
 * the earlier listener.
 */
package com.zennonix.fresh.icplatform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zennonix.fresh.icplatform.login.LoginListener;
import com.zennonix.fresh.icplatform.login.LoginResultData;
import com.zennonix.fresh.icplatform.login.result.WxToken;
import com.zennonix.fresh.wxapi.WXPayEntryActivity;

/**
 * Login with WeChat (platform 115): the request goes out from the trampoline activity, WeChat's
 * answer comes back to it and is handed to the listener as the authorisation code.
 */
public class LoginUtil {

    /**
     * Type passed to the trampoline; it differs from the share type 798 and the pay type 800,
     * which start the same activity.
     */
    static final int TYPE = 799;
    private static final int PLATFORM_WX = 115;

    private static LoginListener mLoginListener;
    private static int mPlatform;
    private static IWXAPI mApi;

    public static void login(Context context, int platform, LoginListener listener) {
        login(context, platform, listener, false, false);
    }

    /**
     * The two flags of this form are not used by the WeChat login, which answers with the
     * authorisation code alone.
     */
    public static void login(Context context, int platform, LoginListener listener, boolean fetchUserInfo, boolean fetchUnionId) {
        if (platform != PLATFORM_WX) {
            // Failures before any state is stored go straight to the listener, leaving an earlier
            // pending login untouched.
            listener.loginFailure(new Exception("不支持的登录方式"), platform);
            return;
        }
        IWXAPI api = ShareManager.openApi(context);
        if (api == null) {
            listener.loginFailure(new Exception(ShareManager.NOT_INSTALLED), platform);
            return;
        }
        mApi = api;
        mPlatform = platform;
        mLoginListener = listener;
        WXPayEntryActivity.newInstance(context, TYPE);
    }

    public static void action(Activity activity) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state is the current time in milliseconds; nothing here checks it against the
        // answer.
        req.state = String.valueOf(System.currentTimeMillis());
        // If the request can't be sent, the login fails and the trampoline closes, since no answer
        // will come back to it.
        if (mApi == null || !mApi.sendReq(req)) {
            finish(null, new Exception("微信登录请求失败"));
            activity.finish();
        }
    }

    public static void handleResult(int requestCode, int resultCode, Intent data) {
        // With no pending login, because it already finished or never started, the answer is
        // dropped.
        if (mApi == null || mLoginListener == null || data == null) {
            return;
        }
        mApi.handleIntent(data, new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
            }

            @Override
            public void onResp(BaseResp resp) {
                // Only auth answers count; any other response leaves the login pending.
                if (!(resp instanceof SendAuth.Resp)) {
                    return;
                }
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    finish(new LoginResultData(mPlatform, new WxToken(((SendAuth.Resp) resp).code)), null);
                } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    // A user cancel is reported through loginCancel, not as a failure.
                    finish(null, null);
                } else {
                    finish(null, new Exception(resp.errStr));
                }
            }
        });
    }

    /**
     * Leaving the trampoline before WeChat answered cancels the login.
     */
    public static void onBackPressed() {
        if (mLoginListener != null) {
            finish(null, null);
        }
    }

    /**
     * Tells the listener once: a result, a failure, or (neither) a cancel.
     */
    private static void finish(LoginResultData result, Exception failure) {
        // State is cleared before the listener runs, so a listener that starts a new login keeps
        // the new state.
        LoginListener listener = mLoginListener;
        mLoginListener = null;
        mApi = null;
        if (listener == null) {
            return;
        }
        if (result != null) {
            listener.loginSuccess(result);
        } else if (failure != null) {
            // mPlatform is not cleared and still holds the platform of the login that just ended.
            listener.loginFailure(failure, mPlatform);
        } else {
            listener.loginCancel();
        }
    }
}
