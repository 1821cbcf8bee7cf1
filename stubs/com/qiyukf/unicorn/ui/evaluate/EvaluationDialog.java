// Stand-in for the Qiyu customer-service SDK's EvaluationDialog: a plain dialog that keeps its submit listener and state.
package com.qiyukf.unicorn.ui.evaluate;

import android.app.Dialog;
import android.content.Context;

import java.util.List;

public class EvaluationDialog extends Dialog {
    private OnSubmitListener onSubmitListener;
    private boolean loading;
    private boolean submitEnabled = true;

    public EvaluationDialog(Context context, String sessionId, int from) {
        super(context);
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    public OnSubmitListener getOnSubmitListener() {
        return onSubmitListener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setSubmitEnabled(boolean submitEnabled) {
        this.submitEnabled = submitEnabled;
    }

    public boolean isSubmitEnabled() {
        return submitEnabled;
    }

    public interface OnSubmitListener {

        void onSubmit(int score, List<String> tags, String suggest, String problem, int resolved);
    }
}
