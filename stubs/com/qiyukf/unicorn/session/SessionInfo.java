// Stand-in for the Qiyu customer-service SDK's session.SessionInfo: what the SDK knows of one session.
package com.qiyukf.unicorn.session;

public class SessionInfo {
    public boolean allowEvaluation;
}
