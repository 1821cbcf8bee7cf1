/*
 * Carries out the environment switch once the user confirms the dialog. The right button flips the
 * stored flavor, sets the store id to 0, passes null user info to UserManager, and schedules the
 * app to exit one second later. The left button does nothing.
 */
package com.zennonix.fresh.tob.user.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.provider.IAddressProvider;
import com.zennonix.fresh.tob.common.services.IAppInfoService;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;
import com.zennonix.fresh.tob.user.UserManager;

class SwitchEnvDialogClickListener implements CommonDialogFragment.OnDialogClickListener {

    final SwitchEnvClickListener clickListener;

    SwitchEnvDialogClickListener(SwitchEnvClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onLeftBtnClick(View view) {
    }

    @Override
    public void onRightBtnClick(View view) {
        IAppInfoService appInfoService = ARouter.getInstance().navigation(IAppInfoService.class);
        if(appInfoService != null){
            String flavor = appInfoService.getNowFlavors();
            // "uat" becomes "producet", and every other value, null included, becomes "uat".
            if("uat".equals(flavor)){
                flavor = "producet";
            }else{
                flavor = "uat";
            }
            appInfoService.setNowFlavors(flavor);
        }

        IAddressProvider provider = ARouter.getInstance().navigation(IAddressProvider.class);
        provider.setStoreId(clickListener.fragment.getContext(), 0);
        UserManager.updateUserInfo(null);


        // The exit is posted on btChange's handler with a 1000 ms delay, so this click handler
        // returns before the app exits.
        clickListener.fragment.btChange.postDelayed(new SwitchEnvExitRunnable(this), 1000);
    }
}
