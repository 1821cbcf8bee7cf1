/*
 * Drives the rating buttons for one chat session. It keeps a cached status read from
 * SessionStorage and repaints every registered TextView to match it. On a click it either opens
 * the built-in EvaluationDialog, hands an EvaluationOpenEntry to a host-registered listener, or
 * shows a toast. Status starts at 0, and onEvaluateClick rejects 0, so setEvaluable or
 * refreshState must run before clicks do anything. A dialog submission goes through the evaluation
 * manager asynchronously, and its callback either closes the dialog or re-enables it.
 */
package com.qiyukf.unicorn.ui.evaluate.controller;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.nimlib.p.h;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.UnicornCore;
import com.qiyukf.unicorn.api.evaluation.EvaluationApi;
import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOpenEntry;
import com.qiyukf.unicorn.helper.EvaluationHelper;
import com.qiyukf.unicorn.helper.SessionHelper;
import com.qiyukf.unicorn.protocol.attach.notification.EvaluationAttachment;
import com.qiyukf.unicorn.protocol.attach.option.EvaluationConfig;
import com.qiyukf.unicorn.session.SessionInfo;
import com.qiyukf.unicorn.storage.SessionStorage;
import com.qiyukf.unicorn.ui.evaluate.EvaluationDialog;
import com.qiyukf.unicorn.util.DimensionUtils;
import com.qiyukf.unicorn.util.FragmentUtils;
import com.qiyukf.unicorn.util.ToastUtils2;
import com.qiyukf.unicorn.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class EvaluateController {

    /**
     * Key for every SessionStorage, EvaluationHelper and UnicornCore lookup. setSessionId only
     * replaces it, so status stays from the old session until refreshState runs.
     */
    private String sessionId;

    /**
     * Supplies resources, context and activity. Each use is guarded by a null check that silently
     * stops the work.
     */
    private Fragment fragment;

    /**
     * Created lazily by addTextView, so it stays null until the first view is added and
     * updateTextViews returns early. The same view may be added twice.
     */
    private List<TextView> textViews;

    /**
     * 是否开启评价
     */
    private boolean evaluable;

    /**
     * 评价状态
     * 0：不可评价
     * 1：可评价
     * 2：已评价
     */
    private int status = 0;

    /**
     * 评分弹窗
     */
    private EvaluationDialog dialog;

    /**
     * 上次点击时间，只有间隔超过 1s 的第二次点击才有效
     */
    private long lastClickTime = 0;

    /**
     * Does not read any status, so views keep their current look until setEvaluable or
     * refreshState is called.
     */
    public EvaluateController(Fragment fragment, String sessionId) {
        this.fragment = fragment;
        this.sessionId = sessionId;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * The new view is not repainted here; it gets the current state on the next refreshState.
     */
    public final void addTextView(TextView textView) {
        if (this.textViews == null) {
            this.textViews = new ArrayList<>();
        }
        this.textViews.add(textView);
    }

    /**
     * Runs in two passes: the first enables each view for any status other than 0, the second sets
     * the icon and label. Status 2 shows the selected star and "已评价", 0 shows the dark star, and
     * any other stored value takes the enabled-star branch like 1. If fragment is null, the enable
     * pass has already run but no icons change.
     */
    private void updateTextViews() {
        if (this.textViews == null) {
            return;
        }
        for (TextView tv : textViews) {
            ViewUtils.setEnabled(tv, status != 0);
        }

        for (int i = 0; i < textViews.size(); i++) {
            TextView tv = textViews.get(i);

            if (fragment == null) {
                return;
            }
            Drawable drawable;
            if (status == 2) {
                drawable = fragment.getResources().getDrawable(R.drawable.ysf_ic_evaluator_star_select);
                tv.setText("已评价");
            } else if (status == 0) {
                drawable = fragment.getResources().getDrawable(R.drawable.ysf_evaluation_star_complete_dark);
                tv.setText("评价");
            } else {
                drawable = fragment.getResources().getDrawable(R.drawable.ysf_evaluation_star_enabled_dark1);
                tv.setText("评价");
            }
            // setCompoundDrawables draws with the drawable's existing bounds, so without this 20dp
            // square the icon would not appear.
            drawable.setBounds(0, 0, DimensionUtils.dpToPx(20.0F), DimensionUtils.dpToPx(20.0F));
            tv.setCompoundDrawables(drawable, null, null, null);
        }
    }

    public final void onEvaluateClick() {
        // Debounce keyed to the last accepted click: with an accepted click at t=5000, a click at
        // 5800 is dropped and one at 6100 passes. The time is stored before the later checks, so a
        // click that then fails a check still restarts the window.
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }

        lastClickTime = System.currentTimeMillis();

        if (fragment == null) {
            return;
        }

        UnicornCore.getInstance();

        // With no configuration for this session, every status is refused with the same toast.
        EvaluationConfig evaluateConfig = EvaluationHelper.getEvaluationConfig(sessionId);
        if (evaluateConfig == null) {
            ToastUtils2.showToast("当前状态不能评价");
            return;
        }

        // 仅在可评价，或已评价且允许修改时继续
        if (status == 0 || (status == 2 && !evaluateConfig.isModifiable())) {
            ToastUtils2.showToast("当前状态不能评价");
            return;
        }

        // Runs only once the status and configuration checks above have passed.
        FragmentUtils.clearFocus(fragment);

        // 满足以下任一条件时跳过会话结束检查
        boolean isWaitingManualCustomer = false;
        // Either condition (state 1, or allowEvaluation on the session info) skips the
        // ended-session check below.
        if (UnicornCore.getInstance().getSessionStatus(sessionId) != null && UnicornCore.getInstance().getSessionStatus(sessionId).state == 1) {
            isWaitingManualCustomer = true;
        } else {
            SessionInfo sessionInfo = UnicornCore.getInstance().getSessionInfo(sessionId);
            if (sessionInfo != null && sessionInfo.allowEvaluation) {
                isWaitingManualCustomer = true;
            }
        }
        if (!isWaitingManualCustomer) {
            String sessionId = this.sessionId;
            UnicornCore.getInstance();
            boolean sessionCanEvaluate = false;
            // A session that cannot be found leaves sessionCanEvaluate false, so it is treated the
            // same as an ended one.
            if (SessionHelper.getSession(sessionId) != null) {
                UnicornCore.getInstance();
                sessionCanEvaluate = !SessionHelper.isSessionEnded(sessionId);
            }
            if (!sessionCanEvaluate) {
                ToastUtils2.showToast("会话已结束，无法评价");
                return;
            }
        }

        // Status 2 edits an earlier rating. The stored evaluation message uuid must resolve to a
        // message with an EvaluationAttachment, or the edit is refused.
        if (status == 2) {
            IMMessage message = h.a(SessionStorage.getEvaluationMessageUuid(sessionId));
            EvaluationAttachment evaluatorMessage = null;
            if (message != null && message.getAttachment() instanceof EvaluationAttachment) {
                evaluatorMessage = (EvaluationAttachment) message.getAttachment();
            }

            if (evaluatorMessage == null) {
                ToastUtils2.showToast("当前状态不能评价");
                return;
            }

            // In mode 2 the controller opens no UI of its own. It fills an entry that includes the
            // previous remark and source and passes it to the host listener; with no listener
            // registered, only a toast is shown.
            if (evaluateConfig.getMode() == 2) {
                if (EvaluationApi.getInstance().getOnEvaluationEventListener() != null) {
                    EvaluationOpenEntry evaluationOpenEntry = new EvaluationOpenEntry();
                    evaluationOpenEntry.setEvaluatorScenes(1);
                    // For edits, the exchange comes from the stored message's session, not from
                    // the field.
                    evaluationOpenEntry.setExchange(message.getSessionId());
                    evaluationOpenEntry.setLastRemark(evaluatorMessage.getRemark());
                    evaluationOpenEntry.setLastSource(evaluatorMessage.getSource());
                    evaluationOpenEntry.setSessionId(evaluatorMessage.getSessionId());
                    evaluationOpenEntry.setEvaluationEntryList(evaluateConfig.getEntryList());
                    evaluationOpenEntry.setTitle(evaluateConfig.getTitle());
                    evaluationOpenEntry.setType(evaluateConfig.getType());
                    evaluationOpenEntry.setResolvedEnabled(evaluateConfig.isResolvedEnabled());
                    evaluationOpenEntry.setResolvedRequired(evaluateConfig.isResolvedRequired());
                    EvaluationApi.getInstance().getOnEvaluationEventListener().onEvaluationMessageClick(evaluationOpenEntry, fragment.getActivity());
                } else {
                    ToastUtils2.showToast("请自定义评价界面");
                }

                return;
            }

            // Any other mode lets the evaluation manager reopen the stored message for editing.
            UnicornCore.getInstance().getEvaluationManager().openEvaluation(fragment.getActivity(), message);
        } else {
            // First-time rating: same listener hand-off as above, but with no previous remark or
            // source, and the session id mapped through SessionStorage.
            if (evaluateConfig.getMode() == 2) {
                if (EvaluationApi.getInstance().getOnEvaluationEventListener() != null) {
                    EvaluationOpenEntry evaluationOpenEntry = new EvaluationOpenEntry();
                    evaluationOpenEntry.setEvaluatorScenes(1);
                    evaluationOpenEntry.setEvaluationEntryList(evaluateConfig.getEntryList());
                    evaluationOpenEntry.setType(evaluateConfig.getType());
                    evaluationOpenEntry.setTitle(evaluateConfig.getTitle());
                    evaluationOpenEntry.setExchange(this.sessionId);
                    evaluationOpenEntry.setSessionId(SessionStorage.getSessionId(this.sessionId));
                    evaluationOpenEntry.setResolvedEnabled(evaluateConfig.isResolvedEnabled());
                    evaluationOpenEntry.setResolvedRequired(evaluateConfig.isResolvedRequired());
                    EvaluationApi.getInstance().getOnEvaluationEventListener().onEvaluationMessageClick(evaluationOpenEntry, fragment.getActivity());
                } else {
                    ToastUtils2.showToast("请自定义评价界面");
                }

                return;
            }

            if (fragment == null) {
                return;
            }
            // Kept in the field so the submit callback can find it. The final local copy lets the
            // result callback act on this exact dialog even if the field is replaced later.
            final EvaluationDialog evaluationDialog = new EvaluationDialog(fragment.getContext(), sessionId, 1);
            dialog = evaluationDialog;
            // Only the dialog's own controls can close it; taps outside do nothing.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnSubmitListener(new EvaluationDialog.OnSubmitListener() {
                @Override
                public void onSubmit(int score, List<String> tags, String suggest, String problem, int resolved) {
                    if (fragment == null) {
                        return;
                    }

                    // Blocks repeat submissions while the request is in flight.
                    dialog.setSubmitEnabled(false);
                    dialog.setLoading(true);
                    UnicornCore.getInstance().getEvaluationManager().submitEvaluation(sessionId, score, suggest, tags, resolved, new RequestCallbackWrapper() {
                        @Override
                        public void onResult(int code, Object result, Throwable exception) {
                            // On success the captured dialog is cancelled, and the field is
                            // cleared only if it still points to that dialog. On failure the
                            // dialog is re-enabled only while it is still showing. Neither branch
                            // changes status; that happens on the next refreshState.
                            if (code == ResponseCode.RES_SUCCESS) {
                                evaluationDialog.cancel();
                                if (dialog == evaluationDialog) {
                                    dialog = null;
                                }
                            } else if (code != ResponseCode.RES_SUCCESS && evaluationDialog.isShowing()) {
                                evaluationDialog.setSubmitEnabled(true);
                                evaluationDialog.setLoading(false);
                                ToastUtils2.showText(fragment.getString(R.string.ysf_network_error));
                            }
                        }
                    });
                }
            });
            dialog.show();
        }
    }

    /**
     * Stores the flag and repaints at once through refreshState.
     */
    public final void setEvaluable(boolean able) {
        evaluable = able;
        refreshState();
    }

    /**
     * Disabling forces status 0 whatever storage holds; otherwise the stored value (0, 1 or 2) is
     * read and the views are repainted.
     */
    public final void refreshState() {
        if (evaluable) {
            status = SessionStorage.getEvaluationStatus(sessionId);
        } else {
            status = 0;
        }
        updateTextViews();
    }

}
