// Stand-in for the Qiyu customer-service SDK's EvaluationApi: keeps the host's evaluation listener.
package com.qiyukf.unicorn.api.evaluation;

import android.content.Context;

import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOpenEntry;

public class EvaluationApi {
    private static final EvaluationApi instance = new EvaluationApi();
    private OnEvaluationEventListener onEvaluationEventListener;

    public static EvaluationApi getInstance() {
        return instance;
    }

    public OnEvaluationEventListener getOnEvaluationEventListener() {
        return onEvaluationEventListener;
    }

    public void setOnEvaluationEventListener(OnEvaluationEventListener listener) {
        this.onEvaluationEventListener = listener;
    }

    public interface OnEvaluationEventListener {

        void onEvaluationMessageClick(EvaluationOpenEntry entry, Context context);
    }
}
