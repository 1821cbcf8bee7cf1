// Stand-in for the Qiyu customer-service SDK's EvaluationOpenEntry: what the host's evaluation screen is given.
package com.qiyukf.unicorn.api.evaluation.entry;

import java.util.List;

public class EvaluationOpenEntry {
    private List<String> evaluationEntryList;
    private int evaluatorScenes;
    private String exchange;
    private String lastRemark;
    private int lastSource;
    private boolean resolvedEnabled;
    private boolean resolvedRequired;
    private long sessionId;
    private String title;
    private int type;

    public List<String> getEvaluationEntryList() {
        return evaluationEntryList;
    }

    public void setEvaluationEntryList(List<String> evaluationEntryList) {
        this.evaluationEntryList = evaluationEntryList;
    }

    public int getEvaluatorScenes() {
        return evaluatorScenes;
    }

    public void setEvaluatorScenes(int evaluatorScenes) {
        this.evaluatorScenes = evaluatorScenes;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getLastRemark() {
        return lastRemark;
    }

    public void setLastRemark(String lastRemark) {
        this.lastRemark = lastRemark;
    }

    public int getLastSource() {
        return lastSource;
    }

    public void setLastSource(int lastSource) {
        this.lastSource = lastSource;
    }

    public boolean isResolvedEnabled() {
        return resolvedEnabled;
    }

    public void setResolvedEnabled(boolean resolvedEnabled) {
        this.resolvedEnabled = resolvedEnabled;
    }

    public boolean isResolvedRequired() {
        return resolvedRequired;
    }

    public void setResolvedRequired(boolean resolvedRequired) {
        this.resolvedRequired = resolvedRequired;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
