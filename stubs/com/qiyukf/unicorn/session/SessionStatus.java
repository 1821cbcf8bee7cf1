// Stand-in for the Qiyu customer-service SDK's session status: the state code of one session.
package com.qiyukf.unicorn.session;

public class SessionStatus {
    public int state;
}
