// Stand-in for the Qiyu customer-service SDK's SessionStorage: per-session values kept in memory.
package com.qiyukf.unicorn.storage;

import java.util.HashMap;
import java.util.Map;

public class SessionStorage {
    private static final Map<String, Long> sessionIds = new HashMap<>();
    private static final Map<String, Integer> evaluationStatuses = new HashMap<>();
    private static final Map<String, String> evaluationMessageUuids = new HashMap<>();

    public static long getSessionId(String exchange) {
        return sessionIds.getOrDefault(exchange, 0L);
    }

    public static void setSessionId(String exchange, long sessionId) {
        sessionIds.put(exchange, sessionId);
    }

    public static int getEvaluationStatus(String exchange) {
        return evaluationStatuses.getOrDefault(exchange, 0);
    }

    public static void setEvaluationStatus(String exchange, int status) {
        evaluationStatuses.put(exchange, status);
    }

    public static String getEvaluationMessageUuid(String exchange) {
        return evaluationMessageUuids.get(exchange);
    }

    public static void setEvaluationMessageUuid(String exchange, String uuid) {
        evaluationMessageUuids.put(exchange, uuid);
    }
}
