// Stand-in for the Qiyu customer-service SDK's evaluation manager: no server here, so a submission reports failure.
package com.qiyukf.unicorn.evaluation;

import android.content.Context;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class EvaluationManager {

    public void openEvaluation(Context context, IMMessage message) {
    }

    public void submitEvaluation(String sessionId, int score, String suggest, List<String> tags, int resolved, RequestCallbackWrapper<Void> callback) {
        if (callback != null) {
            callback.onResult(ResponseCode.RES_EXCEPTION, null, null);
        }
    }
}
