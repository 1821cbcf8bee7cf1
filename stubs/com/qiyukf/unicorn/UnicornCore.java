// Stand-in for the Qiyu customer-service SDK's UnicornCore: session state by session id and the evaluation manager.
package com.qiyukf.unicorn;

import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.evaluation.EvaluationManager;
import com.qiyukf.unicorn.session.SessionInfo;
import com.qiyukf.unicorn.session.SessionStatus;

import java.util.HashMap;
import java.util.Map;

public class UnicornCore {
    private static final UnicornCore instance = new UnicornCore();
    private final Map<String, SessionInfo> sessionInfos = new HashMap<>();
    private final Map<String, SessionStatus> sessionStatuses = new HashMap<>();
    private final EvaluationManager evaluationManager = new EvaluationManager();

    public static UnicornCore getInstance() {
        return instance;
    }

    public static YSFOptions getOptions() {
        return SdkCore.getOptions();
    }

    public SessionInfo getSessionInfo(String sessionId) {
        return sessionInfos.get(sessionId);
    }

    public void setSessionInfo(String sessionId, SessionInfo sessionInfo) {
        sessionInfos.put(sessionId, sessionInfo);
    }

    public SessionStatus getSessionStatus(String sessionId) {
        return sessionStatuses.get(sessionId);
    }

    public void setSessionStatus(String sessionId, SessionStatus sessionStatus) {
        sessionStatuses.put(sessionId, sessionStatus);
    }

    public EvaluationManager getEvaluationManager() {
        return evaluationManager;
    }
}
