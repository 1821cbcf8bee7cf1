package com.zennonix.fresh.icplatform.login;

/**
 * The outcome of a login: its result, a failure on a platform, or a cancel.
 */
public abstract class LoginListener {

    public abstract void loginSuccess(LoginResultData result);

    public abstract void loginFailure(Exception e, int platform);

    public abstract void loginCancel();
}
