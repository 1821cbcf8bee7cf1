/*
 * Holds the settings rows and login state for the settings screen and performs logout.
 * updateSettingList rebuilds the observable row list from scratch, reading cache size, app info
 * and login state through ARouter services; updateCacheSize edits the cache row in place and fires
 * postRefreshList, since such edits are not list changes. logout unbinds push, then either ends a
 * test login locally or calls the server, and every branch clears the login, opens the login
 * screen and posts a finish event.
 */
package com.zennonix.fresh.tob.me.activity;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.example.lib_push.PushData;
import com.example.lib_push.PushManager;
import com.zennonix.fresh.base.event.SingleLiveEvent;
import com.zennonix.fresh.tob.common.base.mvvm.BaseAppViewModel;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.common.router.manager.UserArouterManager;
import com.zennonix.fresh.tob.common.services.IAppInfoService;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.util.DeviceMessageUtils;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;
import com.zennonix.fresh.tob.me.R;
import com.zennonix.fresh.tob.me.bean.AppLogout;
import com.zennonix.fresh.tob.me.bean.SetingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 设置列表
 */
public class SetingListViewModel extends BaseAppViewModel<SetingListModel> {

    /**
     * Shared with the activity's adapter; row types built here are 1 cache, 2 agreement, 3
     * privacy, 6 about and 7 environment switch.
     */
    protected ObservableArrayList<SetingItem> mList = new ObservableArrayList<>();

    /**
     * Single-shot event the activity observes to call notifyDataSetChanged.
     */
    public SingleLiveEvent<Void> postRefreshList = new SingleLiveEvent<>();

    /**
     * Written here from ILoginService.isLogin and by the activity whenever user info changes.
     */
    public ObservableBoolean isLogin = new ObservableBoolean();

    public SetingListViewModel(Application application, SetingListModel model) {
        super(application, model);
    }

    public ObservableArrayList<SetingItem> getList() {
        return mList;
    }

    /**
     * isUpdate only feeds the About row's update flag.
     */
    public void updateSettingList(boolean isUpdate){
        ILoginService iLoginService = ARouter.getInstance().navigation(ILoginService.class);
        if (iLoginService != null){
            isLogin.set(iLoginService.isLogin());
        }
        List<SetingItem> settingItems = new ArrayList<>();
        // Clearing first keeps repeated calls, one per "main_update" event, from duplicating rows;
        // the new rows then arrive in one addAll.
        mList.clear();
        // Cache size is the app cache directory's byte length formatted with two decimals, with
        // every "B" removed, so a text such as 1.50MB becomes 1.50M.
        String cacheSize = ConvertUtils.byte2FitMemorySize(FileUtils.getLength(getApplication().getCacheDir()), 2);
        if (!TextUtils.isEmpty(cacheSize)){
            cacheSize = cacheSize.replace("B","");
        }
        settingItems.add(new SetingItem(getApplication().getString(R.string.resource_clean_cache),1, cacheSize+""));
        settingItems.add(new SetingItem(getApplication().getString(R.string.resource_user_agreement),2));
        settingItems.add(new SetingItem(getApplication().getString(R.string.resource_privacy),3));
        IAppInfoService iAppInfoService = ARouter.getInstance().navigation(IAppInfoService.class);
        String flavors = "0";
        if (iAppInfoService != null){
            flavors = iAppInfoService.getBuildVersion();
        }
        // The environment row needs the service, an app flavor other than "producet" and a build
        // version other than "0".
        if (iAppInfoService != null && !"producet".equals(iAppInfoService.getAppFlavors()) && !"0".equals(flavors)){
            settingItems.add(new SetingItem("切换环境",7,iAppInfoService.getNowFlavors()));
        }
        // About is always last, so the list holds four or five rows.
        settingItems.add(new SetingItem(getApplication().getString(R.string.resource_about), 6, "", isUpdate));
        mList.addAll(settingItems);
    }

    public void updateCacheSize(){
        if (mList != null && mList.size() > 0){
            for (int i=0;i<mList.size();i++){
                if (mList.get(i).getType() == 1){
                    // Only the hint changes; type and position stay the same.
                    mList.get(i).setHint("0M");
                }
            }
        }
        // Called even when the list is empty, so the activity always gets a redraw.
        postRefreshList.call();
    }

    public void clickItem(int position){
        if (mList != null && position >= 0 && mList.size() > position){
            if (mList.get(position).getType() == 1){
                new CommonDialogFragment();
            }
        }
    }

    /**
     * @brief 退出登陆
     */
    public void logout(){
        //退出登陆
        //解绑推送数据
        PushData pushData = PushManager.getInstance(getApplication()).unBindPush();
        // Server unbinding happens only when PushManager returns registration data, and its result
        // is not awaited.
        if (pushData != null){
            mModel.unBindPushData(pushData.rid, DeviceMessageUtils.getDeviceUniqueCod());
        }
        IAppInfoService iAppInfoService = ARouter.getInstance().navigation(IAppInfoService.class);
        if (iAppInfoService != null){
            // A test login skips the server call and is ended locally.
            if (iAppInfoService.checkLoginTest()){
                iAppInfoService.cleanLoginTest();
                ILoginService iLoginService = ARouter.getInstance().navigation(ILoginService.class);
                if (iLoginService != null)
                    iLoginService.logOut();
                UserArouterManager.UserLogin();
                postFinishActivityEvent();
                return;
            }
        }
        // Whatever the server outcome, the same local logout follows, so a failed request still
        // signs the user out.
        getApiRequest(mModel.logout(), true, true, new ErrorHandleSubscriber<AppLogout>() {
            @Override
            public void onErrorCode(int errCode, String errMsg) {
                super.onErrorCode(errCode, errMsg);
                ILoginService iLoginService = ARouter.getInstance().navigation(ILoginService.class);
                if (iLoginService != null)
                    iLoginService.logOut();
                UserArouterManager.UserLogin();

                postFinishActivityEvent();

            }

            @Override
            public void onFail(Throwable t) {
                ILoginService iLoginService = ARouter.getInstance().navigation(ILoginService.class);
                if (iLoginService != null)
                    iLoginService.logOut();
                UserArouterManager.UserLogin();

                postFinishActivityEvent();
            }

            @Override
            public void onSuccessful(AppLogout response) {
                ILoginService iLoginService = ARouter.getInstance().navigation(ILoginService.class);
                if (iLoginService != null)
                    iLoginService.logOut();
                UserArouterManager.UserLogin();

                postFinishActivityEvent();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
