/*
 * Reacts to push-service callbacks. A registration result is uploaded to the "phoneinfo" endpoint,
 * and a received message id is reported as read to "readmessage". Two static flags shared by every
 * instance gate the upload: isUploading is set before the request and cleared when it ends in
 * error or completion, and isRegister is set only when the server replies. An unregistration
 * callback clears isRegister, so the next valid registration uploads again. A failed upload leaves
 * isRegister false, so the next callback retries.
 */
package com.zennonix.fresh.tob.main.service;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_push.PushData;
import com.example.lib_push.PushMessageService;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.util.DeviceMessageUtils;
import com.zennonix.fresh.tob.common.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PushReceiveService extends PushMessageService {

    /**
     * Set only by a server reply to the registration upload and cleared by unregistration. While
     * it is true, further registration data is not sent.
     */
    private static boolean isRegister = false;
    /** Set while a registration upload is waiting for the server; cleared when it ends. */
    private static boolean isUploading = false;
    @Override
    protected void onReceiveThroughMessage( String throughMessage) {
        Log.e("PushReceiveService", "收到透传消息=" + throughMessage);
    }

    @Override
    protected void onReceiveData(PushData data) {
        Log.e("PushReceiveService", "收到注册消息=" + data.toString() + "isRegister=" + isRegister);
        // Uploads only when the data passes its check and no upload has succeeded or is in progress,
        // so repeated registration callbacks send it once.
        if (data.check() && !isRegister && !isUploading) {
            upPushData(data);
        }
    }

    @Override
    protected void onReceiveMsg(String msgid) {
        readmessage(msgid);
    }

    @Override
    protected void onUnReceiveData(PushData data) {
        Log.e("PushReceiveService", "收到反注册消息=" + isRegister);
        isRegister = false;
        data.check();
    }

    /**
     * Reports a message id as read by posting it with the current customer id as form parameters.
     * If the login service cannot be resolved, the customer id is sent as an empty string. The
     * reply is only logged and errors are dropped, so a failed report is not retried.
     */
    private void readmessage(String msgid){
        ILoginService service = ARouter.getInstance().navigation(ILoginService.class);
        String customerId = "";
        if (null != service) {
            customerId = service.getCustomerId();
        }
        Map<String, String> params = new WeakHashMap<>();

        params.put("customerId", customerId);
        params.put("notifyCode", msgid);

        PostRequest postRequest = EasyHttp.post("readmessage");
        postRequest.params(params)
                .cacheMode(CacheMode.NO_CACHE)
                .cacheKey(this.getClass().getSimpleName())
                .cacheTime(60 * 60)
                .execute(String.class)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        Log.e("PushReceiveService","同步数据=" + data);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 上传推送注册信息
     */
    private void upPushData(PushData pushData){
        // When the login service cannot be resolved, nothing is uploaded and neither flag changes,
        // so a later registration callback can try again.
        ILoginService service = ARouter.getInstance().navigation(ILoginService.class);
//        得到服务后
        if (null != service) {
            String backString = service.getCustomerId();

            Map<String, String> param = new WeakHashMap<>();
            param.put("customerId",backString);
            param.put("machineId",DeviceMessageUtils.getDeviceUniqueCod());
            param.put("regId",pushData.rid);
            param.put("phoneBrands",pushData.pushPlatform);
            String s ;
            // The through-message id goes out as tranRegId only when it differs from the main id.
            // For example, rid "A" with throughRid "A" sends no tranRegId, while throughRid "B"
            // adds tranRegId "B".
            if(!pushData.rid.equals(pushData.throughRid)){
                param.put("tranRegId",pushData.throughRid);
            }

            // The map is serialized to a JSON request body instead of being sent as form fields.
            s = GsonUtils.getLocalGson().toJson(param);
            MediaType mediaType = MediaType.parse("application/json");
            RequestBody requestBody = RequestBody.create(mediaType,s);

            // Setting this before the request starts makes onReceiveData skip any registration
            // callback that arrives while the upload is still pending.
            isUploading = true;
            PostRequest postRequest = EasyHttp.post("phoneinfo");
            postRequest.requestBody(requestBody)
                    .cacheMode(CacheMode.NO_CACHE)
                    .cacheKey(this.getClass().getSimpleName() + "list" + s)
                    .cacheTime(60 * 60)
                    .execute(String.class)
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String data) {
                            // Any reply counts as a successful registration; isUploading is
                            // cleared afterwards in onComplete.
                            isRegister = true;
                            Log.e("PushReceiveService","上传数据=" + data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only isUploading is cleared on failure, and isRegister stays false,
                            // so the next registration callback uploads again.
                            isUploading = false;
                        }

                        @Override
                        public void onComplete() {
                            isUploading = false;
                        }
                    });
        }
    }


}
