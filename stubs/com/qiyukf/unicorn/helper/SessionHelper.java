// Stand-in for the Qiyu customer-service SDK's SessionHelper: a session is known while UnicornCore holds its info.
package com.qiyukf.unicorn.helper;

import com.qiyukf.unicorn.UnicornCore;
import com.qiyukf.unicorn.session.SessionInfo;

public class SessionHelper {

    public static SessionInfo getSession(String sessionId) {
        return UnicornCore.getInstance().getSessionInfo(sessionId);
    }

    public static boolean isSessionEnded(String sessionId) {
        return getSession(sessionId) == null;
    }
}
