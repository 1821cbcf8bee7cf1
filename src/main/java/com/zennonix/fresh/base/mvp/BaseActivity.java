/*
 * Sets up a portrait screen whose root layout holds ViewStubs for a toolbar, the subclass content
 * and a transparent loading overlay, and exposes them through the BaseView methods. onCreate fixes
 * the order: the stubs inflate, router fields are injected, then the subclass's initView,
 * initListener, LoadSir registration and initData run, and finally EventBus and ActivityManager
 * registration. The content view is what LoadSir wraps, so showInitLoadView, showSuccessView,
 * showNetWorkErrView and showNoDataView switch it between state pages. The transparent overlay is
 * inflated only on first use.
 */
package com.zennonix.fresh.base.mvp;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.zennonix.fresh.base.R;
import com.zennonix.fresh.base.event.BaseEvent;
import com.zennonix.fresh.base.manager.ActivityManager;
import com.zennonix.fresh.base.mvp.view.BaseView;
import com.zennonix.fresh.base.view.LoadingInitView;
import com.zennonix.fresh.base.view.LoadingTransView;
import com.zennonix.fresh.base.view.NetErrorView;
import com.zennonix.fresh.base.view.NoDataView;
import com.zennonix.fresh.base.view.loadsir.LoadSirPlatform;
import com.zennonix.fresh.base.view.loadsir.callback.Callback;
import com.zennonix.fresh.base.view.loadsir.core.LoadService;
import com.zennonix.fresh.base.view.loadsir.core.LoadSir;
import com.zennonix.fresh.base.view.loadsir.core.Transport;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base screen with a root layout holding toolbar, content and transparent-loading stubs, plus
 * LoadSir state pages. Subclasses supply onBindLayout and override initView and initData as needed.
 */
public abstract class BaseActivity extends RxAppCompatActivity implements BaseView{

    protected static final String TAG = BaseActivity.class.getSimpleName();

    protected Toolbar mToolbar;
    protected TextView mTxtTitle;
    protected LoadingInitView mLoadingInitView;
    protected LoadingTransView mLoadingTransView;
    protected NoDataView mNoDataView;
    protected NetErrorView mNetErrorView;

    private ViewStub mViewStubToolbar;
    private ViewStub mViewStubContent;
    private ViewStub mViewStubTransLoading;
    private View mContentView;
    private LoadService mLoadService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置activity竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The stubs that initCommonView looks up live in activity_root, so this must come before
        // it.
        setContentView(R.layout.activity_root);

        initCommonView();
        // Injecting router fields before initView lets subclasses use them in initView and
        // initData.
        ARouter.getInstance().inject(this);
        initView();
        initListener();
        // Runs before initData because showLoadSirView silently does nothing until mLoadService
        // exists, so state pages requested while loading data would be lost if this came later.
        initLoadSir();
        initData();
        // EventBus refuses to register a class with no @Subscribe method; onEvent below supplies
        // one, so subclasses need not declare their own. Both registrations here are undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        ActivityManager.getInstance().addActivity(this);
    }

    /**
     * Activity的基本布局，包含了Toolbar标题栏区域和内容区域，
     * 在此基次上，继承类可根据具体需要进行添加布局，当然要将ID指定为对应的ViewStub，否则框架将会找不到实际布局。
     */
    protected void initCommonView() {
        mViewStubToolbar = (ViewStub) findViewById(R.id.view_stub_toolbar);
        mViewStubContent = (ViewStub) findViewById(R.id.view_stub_content);
        mViewStubContent = (ViewStub) findViewById(R.id.view_stub_content);
        mViewStubTransLoading = (ViewStub) findViewById(R.id.view_stub_trans_loading);

        // When a subclass returns false, the toolbar stub stays uninflated and mToolbar and
        // mTxtTitle remain null, which initToolbar and onTitleChanged check for.
        if (enableToolbar()) {
            mViewStubToolbar.setLayoutResource(onBindToolbarLayout());
            View toolbar = mViewStubToolbar.inflate();
            initToolbar(toolbar);
        }
        // A ViewStub can be inflated only once, so initCommonView must not run twice on the same
        // layout; mContentView later becomes the LoadSir target.
        mViewStubContent.setLayoutResource(onBindLayout());
        mContentView = mViewStubContent.inflate();
    }

    protected void initToolbar(View toolbar) {
        mToolbar = (Toolbar) toolbar.findViewById(R.id.toolbar_root);
        mTxtTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);

        // A custom toolbar layout without toolbar_root skips the action bar, the back listener and
        // the immersion bar entirely.
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            //设置是否设置actionbar自带的标题
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // Clicks pass through TrackPointAspect and reach onBackPressed only if the aspect
            // proceeds; the listener keeps a reference to this activity.
            mToolbar.setNavigationOnClickListener(new ActivityToolbarBackClickListener(this));
            if (enableBackIcon()) {
                mToolbar.setNavigationIcon(R.drawable.back);
            }
            initImmersionBar();
        }
    }

    protected void initImmersionBar() {
        // Called only from initToolbar once toolbar_root exists, since statusBarView needs
        // mToolbar; subclasses may override it to change bar colors.
        ImmersionBar.with(this)
                .statusBarColor(R.color.main_color_bar)
                .navigationBarColor(R.color.main_color_bar)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarView(mToolbar)
                .init();
    }

    /**
     * 使用自定义的toolbar,返回getTootBarTitle中返回的字符串 设置到自带的textview中
     *
     * @param title
     * @param color
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (mTxtTitle != null && !TextUtils.isEmpty(title)) {
            mTxtTitle.setText(title);
        }
        // Both checks can set the text. With setTitle("Cart") and getTootBarTitle returning "My
        // cart", the label ends as "My cart"; with the default empty string, "Cart" stays.
        String toolbarTitle = getTootBarTitle();
        if (mTxtTitle != null && !TextUtils.isEmpty(toolbarTitle)) {
            mTxtTitle.setText(toolbarTitle);
        }
    }

    public String getTootBarTitle(){
        return "";
    }

    public boolean enableToolbar() {
        return true;
    }

    public boolean enableBackIcon() {
        return false;
    }

    @Override
    public AppCompatDelegate getDelegate() {
        // Returned on every call so AppCompat work goes through the skin-aware delegate; the get
        // call is made each time rather than stored here.
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Undoes the two registrations made at the end of onCreate.
        ActivityManager.getInstance().finishActivity(this);
    }
    public int onBindToolbarLayout() {
        return R.layout.common_toolbar;
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showTransLoadingView() {
        showTransLoadingView(true);
    }

    @Override
    public void hideTransLoadingView() {
        showTransLoadingView(false);
    }

    public void showTransLoadingView(boolean isShow) {
        // The overlay stub is inflated on the first call only. mLoadingTransView then stays set,
        // so later calls just toggle visibility and the loading state.
        if (mLoadingTransView == null) {
            View transLoadviewStub = mViewStubTransLoading.inflate();
            mLoadingTransView = transLoadviewStub.findViewById(R.id.view_trans_loading);
        }
        mLoadingTransView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mLoadingTransView.loading(isShow);
    }

    @Override
    public void showInitLoadView() {
        showLoadSirView(LoadSirPlatform.LOADING);
    }

    @Override
    public void showSuccessView() {
        showLoadSirView(LoadSirPlatform.SUCCESS);
    }

    @Override
    public void showNetWorkErrView() {
        showLoadSirView(LoadSirPlatform.NETERROR);
    }

    @Override
    public void showNoDataView() {
        showLoadSirView(LoadSirPlatform.EMPTY);
    }

    @Override
    public void onShowTransport(LoadSirPlatform platform,View view) {
    }

    @Override
    public void onRetryBtnClick(LoadSirPlatform platform) {

    }
    @Override
    public View getLoadSirView(){
        return mContentView;
    }

    @Override
    public void initLoadSir() {
        // mContentView is only null if a subclass overrides getLoadSirView. In that case
        // mLoadService stays null and every showLoadSirView call does nothing.
        if(getLoadSirView() != null){
            mLoadService = LoadSir.getDefault().register(getLoadSirView(), new Callback.OnReloadListener() {
                @Override
                public void onReload(LoadSirPlatform platform, View v) {
                    onRetryBtnClick(platform);
                }
            });
        }
    }

    @Override
    public void showLoadSirView(LoadSirPlatform loadSirPlatform) {
        if(mLoadService != null){
            // A fresh Transport is set before each show so onShowTransport receives the page view
            // for that platform and can adjust it.
            mLoadService.setCallBack(loadSirPlatform, new Transport() {
                @Override
                public void order(Context context, View view) {
                    onShowTransport(loadSirPlatform,view);
                }
            });
            mLoadService.showCallback(loadSirPlatform);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public <T> void onEvent(BaseEvent<T> event){

    }

    /**
     * Layout resource put into the content stub during initCommonView, before initView runs.
     */
    public abstract int onBindLayout();

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
