package com.zennonix.fresh.icplatform.listener;

/**
 * The outcome of a share: started, succeeded, failed or cancelled.
 */
public abstract class ShareListener {

    public abstract void shareStart();

    public abstract void shareSuccess();

    public abstract void shareFailure(Exception e);

    public abstract void shareCancel();
}
