/*
 * Shows the settings screen: a vertical RecyclerView bound to the view model's row list, plus
 * logout and account-safety controls. initView wires the adapter and click listeners, initData
 * fills the list and rebuilds it when a "main_update" event arrives, and initViewObservable
 * redraws the list on postRefreshList and keeps the view model's login flag in step with the login
 * service's user info. Row taps dispatch on each row's type to dialogs, web pages, other screens
 * or the app market; logout and cache clearing first ask for confirmation in a
 * CommonDialogFragment.
 */
package com.zennonix.fresh.tob.me.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennonix.fresh.base.mvvm.BaseMvvmActivity;
import com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter;
import com.zennonix.fresh.tob.common.contract.CustomerBean;
import com.zennonix.fresh.tob.common.provider.IMainProvider;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.router.manager.MeArouterManager;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.util.ObservableListUtil;
import com.zennonix.fresh.tob.common.util.ThreadManager;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;
import com.zennonix.fresh.tob.me.BR;
import com.zennonix.fresh.tob.me.R;
import com.zennonix.fresh.tob.me.databinding.MeActivitySettingListBinding;
import com.zennonix.fresh.tob.me.view.SwitchDialog;

/**
 * @description 设置列表
 */
@Route(path = RouterPath.Me.SETTING_LIST)
public class SetingListActivity extends BaseMvvmActivity<MeActivitySettingListBinding, SetingListViewModel> implements RecycleCommonAdapter.OnEvenListener {

    //app信息获取
    IMainProvider iMainProvider;

    /**
     * Set in initView; the postRefreshList observer calls notifyDataSetChanged on it.
     */
    private RecycleCommonAdapter mAdapter;

    @Override
    public int onBindLayout() {
        return R.layout.me_activity_setting_list;
    }

    @Override
    public boolean enableBackIcon() {
        return true;
    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.resource_setting));
        //用来展示东西的 RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //这里用线性显示 类似于listview
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        mBinding.recview.setLayoutManager(manager);

        // Each row inflates me_seting_list_item and is bound to the layout's BR.bean variable; the
        // adapter reads the same ObservableArrayList the view model rebuilds.
        mAdapter = new RecycleCommonAdapter(getApplicationContext(),
                mViewModel.getList(),
                R.layout.me_seting_list_item,
                BR.bean,
                0,
                0);

        // Links the observable list to the adapter with this activity as owner; edits inside a
        // row, as in updateCacheSize, are not list changes and need postRefreshList instead.
        ObservableListUtil.bind(this, mViewModel.getList(), mAdapter);

        mAdapter.setOnEvenListener(this);
        mBinding.recview.setAdapter(mAdapter);

        // Both listeners route every click through the tracking aspect before logout or navigation
        // runs.
        mBinding.tvLogout.setOnClickListener(new SetingListActivity$1(this));

        mBinding.accountSafeRel.setOnClickListener(new SetingListActivity$2(this));
    }

    /**
     * Confirmation first: only the right button calls the view model's logout, and the left button
     * has no action here.
     */
    public void logout(){
        CommonDialogFragment.Builder builder =  new CommonDialogFragment.Builder();
        builder.setTitle("温馨提示");
        builder.setDescribe(getString(R.string.resource_logout_app));
        builder.setLeftbtn(getString(R.string.resource_cancel));
        builder.setRightbtn(getString(R.string.resource_confirm));

        CommonDialogFragment dialog = CommonDialogFragment.newInstance(builder);
        dialog.show(getSupportFragmentManager(),"CommonDialogFragment");
        dialog.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
            @Override
            public void onRightBtnClick(View v) {
                mViewModel.logout();
            }

            @Override
            public void onLeftBtnClick(View v) {

            }
        });
    }


    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public View getLoadSirView() {
        return super.getLoadSirView();
    }

    @Override
    public Class<SetingListViewModel> onBindViewModel() {
        return SetingListViewModel.class;
    }

    @Override
    public boolean enableToolbar() {
        return true;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The shared factory builds the view model together with its SetingListModel.
        return SettingModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {
        // A missing provider counts as no update, so the About row gets no update flag.
        mViewModel.updateSettingList(iMainProvider == null ? false : iMainProvider.isUpdate());
        // Rebuilds the whole list each time "main_update" is posted, observed against this
        // activity's lifecycle.
        LiveEventBus.get("main_update", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Without a provider the event is ignored and the list stays as built.
                if (iMainProvider != null)
                    mViewModel.updateSettingList(iMainProvider == null ? false : iMainProvider.isUpdate());
            }
        });
    }

    @Override
    public void initViewObservable() {

        // Fires after updateCacheSize changes a row in place, which the observable list does not
        // report by itself.
        mViewModel.postRefreshList.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                mAdapter.notifyDataSetChanged();
            }
        });

        // If no login service is found, isLogin changes only through updateSettingList.
        ILoginService iLoginService = ARouter.getInstance().navigation(ILoginService.class);
        if (iLoginService != null){
            iLoginService.registerUserInfoObservable().observe(this, new Observer<CustomerBean>() {
                @Override
                public void onChanged(CustomerBean customerBean) {
                    // A null user means logged out; any user object means logged in.
                    if (customerBean == null){
                        mViewModel.isLogin.set(false);
                    }else{
                        mViewModel.isLogin.set(true);
                    }
                }
            });
        }

    }

    @Override
    public void onChildClick(int position, int childPosition) {

    }

    @Override
    public void onItemClick(int position) {
        mViewModel.clickItem(position);
        // The bounds check skips stale positions, then the row type picks the action: 1 cache, 2
        // and 3 agreement pages, 4 feedback, 5 app market, 6 about, 7 environment switch. For
        // example, without the environment row About sits at position 3 with type 6, so tapping it
        // opens the about screen.
        if (mViewModel.getList() != null && position >= 0 && mViewModel.getList().size() > position)
        switch (mViewModel.getList().get(position).getType()){
            case 1:
                showCleanCache();
                break;
            case 2:
                // Opens the shared web view route, passing the page title and address as the
                // extras web_title and web_url.
                ARouter.getInstance().build(RouterPath.Common.WEB_VIEW).withString("web_title", "用户服务协议").withString("web_url", "http://www.mall.example/bnappmall/useragreement.html").navigation();
                break;
            case 3:
                ARouter.getInstance().build(RouterPath.Common.WEB_VIEW).withString("web_title", "用户隐私协议").withString("web_url", "http://www.mall.example/bnappmall/privpolicy.html").navigation();
                break;
            case 4:
                MeArouterManager.openFeedBack();
                break;
            case 5:
                byIntentOpen(this);
                break;
            case 6:
                MeArouterManager.openAbout();
                break;
            case 7:
                // This row exists only when the flavor check in updateSettingList passes.
                SwitchDialog f = new SwitchDialog();
                f.show(getSupportFragmentManager(),"CommonDialogFragment");
                break;
        }
    }

    /**
     * @brief 通过intent 打开应用市场
     * @param mContext
     */
    public static void byIntentOpen(Context mContext){
        // Targets this app's own package through the market scheme; when no app can handle the
        // intent startActivity throws, and a toast is shown instead.
        try {
            Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets the call work when the context is not an activity.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(it);
        } catch (Exception e) {
            Toast.makeText(mContext,"您的手机没有安装Android应用市场",Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    /**
     * Asks first, then clears Glide's disk cache on a pool thread, since Glide refuses to clear it
     * on the main thread; the cache row is updated back on the UI thread afterwards.
     */
    private void showCleanCache() {
        CommonDialogFragment.Builder builder =  new CommonDialogFragment.Builder();
        builder.setDescribe("是否清除应用缓存");
        builder.setLeftbtn("否");
        builder.setRightbtn("是");

        CommonDialogFragment fragment = CommonDialogFragment.newInstance(builder);
        fragment.show(getSupportFragmentManager(),"CommonDialogFragment");
        fragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
            @Override
            public void onRightBtnClick(View v) {
                ThreadManager.getThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(SetingListActivity.this).clearDiskCache();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Sets the cache row to "0M" and fires postRefreshList, without
                                // measuring the directory again.
                                mViewModel.updateCacheSize();
                            }
                        });
                    }
                });
            }

            @Override
            public void onLeftBtnClick(View v) {

            }
        });
    }

}
