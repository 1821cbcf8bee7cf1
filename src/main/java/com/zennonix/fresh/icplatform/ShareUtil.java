/*
 * Prepares a WeChat share and finishes it from the trampoline activity through static state.
 * shareMedia checks the platform and WeChat, builds the message with title, summary and any byte
 * thumbnail, stores API, message, URL thumbnail and listener, calls shareStart and starts the
 * trampoline. action sends at once, or first loads the URL thumbnail on a worker thread and sends
 * on the UI thread. handleResult maps WeChat's answer through finish, which clears all state
 * before telling the listener once.
 */
package com.zennonix.fresh.icplatform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zennonix.fresh.icplatform.listener.ShareListener;
import com.zennonix.fresh.wxapi.WXPayEntryActivity;

/**
 * Shares a page to a WeChat chat: platform 4 as a web page card, platform 3 as a mini-program card
 * (mini-program id and page path). The thumbnail is given as bytes or as an image URL, which is
 * loaded before sending. The request goes out from the trampoline activity.
 */
public class ShareUtil {

    /**
     * Type passed to the trampoline; it differs from the login type 799 and the pay type 800.
     */
    static final int TYPE = 798;
    private static final int PLATFORM_MINI = 3;
    private static final int PLATFORM_WX = 4;
    /**
     * Edge length in pixels asked of Glide, so a URL thumbnail is loaded at 150 by 150.
     */
    private static final int THUMB_SIZE = 150;

    private static ShareListener mShareListener;
    private static IWXAPI mApi;
    private static WXMediaMessage mMessage;
    private static Object mThumb;

    public static void shareMedia(Context context, int platform, String title, String summary, String targetUrl,
                                  Object thumb, boolean isBytes, ShareListener listener) {
        shareMedia(context, platform, title, summary, targetUrl, thumb, isBytes, null, null, listener);
    }

    /**
     * thumb is a byte[] when isBytes, else an image URL.
     */
    public static void shareMedia(Context context, int platform, String title, String summary, String targetUrl,
                                  Object thumb, boolean isBytes, String miniId, String miniPath, ShareListener listener) {
        // Only platforms 3 and 4 open the API; any other leaves api null, and the platform test is
        // repeated to choose between the not-installed and unsupported messages.
        IWXAPI api = platform == PLATFORM_WX || platform == PLATFORM_MINI ? ShareManager.openApi(context) : null;
        if (api == null) {
            listener.shareFailure(new Exception(platform == PLATFORM_WX || platform == PLATFORM_MINI
                    ? ShareManager.NOT_INSTALLED : "不支持的分享方式"));
            return;
        }
        WXMediaMessage message;
        if (platform == PLATFORM_MINI) {
            WXMiniProgramObject mini = new WXMiniProgramObject();
            mini.webpageUrl = targetUrl;
            mini.userName = miniId;
            mini.path = miniPath;
            message = new WXMediaMessage(mini);
        } else {
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = targetUrl;
            message = new WXMediaMessage(page);
        }
        message.title = title;
        message.description = summary;
        // A byte thumbnail goes straight into the message; a URL thumbnail waits in mThumb for
        // action to load.
        if (isBytes) {
            message.thumbData = (byte[]) thumb;
        }
        mApi = api;
        mMessage = message;
        // mThumb stays null for byte thumbnails, which is how action knows no load is needed.
        mThumb = isBytes ? null : thumb;
        mShareListener = listener;
        // shareStart comes only after both checks passed, so a share that failed above never gets
        // a start.
        listener.shareStart();
        WXPayEntryActivity.newInstance(context, TYPE);
    }

    public static void action(Activity activity) {
        if (mThumb == null) {
            send(activity);
            return;
        }
        // String.valueOf turns any non-byte thumbnail into the string Glide loads.
        String url = String.valueOf(mThumb);
        new Thread(() -> {
            try {
                // submit().get() blocks until the bitmap is ready, which is why this runs on its
                // own thread rather than the UI thread.
                Bitmap bitmap = Glide.with(activity.getApplicationContext()).asBitmap().load(url)
                        .submit(THUMB_SIZE, THUMB_SIZE).get();
                mMessage.thumbData = Util.bmpToByteArray(bitmap, false);
            } catch (Exception e) {
                ShareLogger.i("share thumb not loaded: " + e);
            }
            // Sending returns to the UI thread whether or not the thumbnail loaded.
            activity.runOnUiThread(() -> send(activity));
        }).start();
    }

    private static void send(Activity activity) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = mMessage;
        // Always the chat scene; platform 3 or 4 only changes the kind of card.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // A failed send reports ERR_SENT_FAILED, so shareFailure, and closes the trampoline, since
        // no answer will come back to it.
        if (mApi == null || !mApi.sendReq(req)) {
            finish(BaseResp.ErrCode.ERR_SENT_FAILED, "微信分享请求失败");
            activity.finish();
        }
    }

    public static void handleResult(int requestCode, int resultCode, Intent data) {
        if (mApi == null || mShareListener == null || data == null) {
            return;
        }
        mApi.handleIntent(data, new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
            }

            @Override
            public void onResp(BaseResp resp) {
                // Only share answers end the share; other responses leave it pending.
                if (resp instanceof SendMessageToWX.Resp) {
                    finish(resp.errCode, resp.errStr);
                }
            }
        });
    }

    private static void finish(int errCode, String errStr) {
        // Everything is cleared before the listener runs, so a second answer or failed send finds
        // no listener and stops.
        ShareListener listener = mShareListener;
        mShareListener = null;
        mApi = null;
        mMessage = null;
        mThumb = null;
        if (listener == null) {
            return;
        }
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            listener.shareSuccess();
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.shareCancel();
        } else {
            listener.shareFailure(new Exception(errStr));
        }
    }
}
