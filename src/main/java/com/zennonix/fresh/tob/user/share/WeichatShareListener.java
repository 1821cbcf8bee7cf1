/*
 * Receives share results for WeichatClickListener; all four callbacks are empty, so starts,
 * successes, failures and cancellations lead to no further action.
 */
package com.zennonix.fresh.tob.user.share;

import com.zennonix.fresh.icplatform.listener.ShareListener;

class WeichatShareListener extends ShareListener {
    final WeichatClickListener listener;

    WeichatShareListener(WeichatClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void shareStart() {

    }

    @Override
    public void shareSuccess() {

    }

    @Override
    public void shareFailure(Exception e) {

    }

    @Override
    public void shareCancel() {

    }
}
