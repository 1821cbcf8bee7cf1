// Stand-in for the Qiyu customer-service SDK's EvaluationHelper: the evaluation config kept per session.
package com.qiyukf.unicorn.helper;

import com.qiyukf.unicorn.protocol.attach.option.EvaluationConfig;

import java.util.HashMap;
import java.util.Map;

public class EvaluationHelper {
    private static final Map<String, EvaluationConfig> configs = new HashMap<>();

    public static EvaluationConfig getEvaluationConfig(String sessionId) {
        return configs.get(sessionId);
    }

    public static void setEvaluationConfig(String sessionId, EvaluationConfig config) {
        configs.put(sessionId, config);
    }
}
