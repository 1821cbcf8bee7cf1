/*
 * Ends the application through AppUtils.exitApp when run; SwitchEnvDialogClickListener posts it
 * one second after a confirmed switch.
 */
package com.zennonix.fresh.tob.user.fragment;

import com.blankj.utilcode.util.AppUtils;

class SwitchEnvExitRunnable implements Runnable {

    final SwitchEnvDialogClickListener dialogListener;

    SwitchEnvExitRunnable(SwitchEnvDialogClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void run() {
        AppUtils.exitApp();
    }
}
