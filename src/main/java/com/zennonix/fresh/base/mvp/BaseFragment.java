/*
 * Builds a fragment's view from fragment_root, whose ViewStubs hold an optional toolbar, the
 * subclass content and a transparent loading overlay, and implements BaseView on top of them as
 * BaseActivity does. onCreate registers with EventBus and the immersion proxy. onCreateView
 * inflates the stubs and runs initView, initListener and LoadSir registration. initData follows
 * either at once in onViewCreated or, with enableLazyData, once the view exists and the fragment
 * is also marked visible. Toolbar and back navigation act on the host activity held in mActivity.
 */
package com.zennonix.fresh.base.mvp;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.zennonix.fresh.base.R;
import com.zennonix.fresh.base.event.BaseEvent;
import com.zennonix.fresh.base.mvp.view.BaseView;
import com.zennonix.fresh.base.view.LoadingTransView;
import com.zennonix.fresh.base.view.loadsir.LoadSirPlatform;
import com.zennonix.fresh.base.view.loadsir.callback.Callback;
import com.zennonix.fresh.base.view.loadsir.core.LoadService;
import com.zennonix.fresh.base.view.loadsir.core.LoadSir;
import com.zennonix.fresh.base.view.loadsir.core.Transport;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment implements BaseView ,SimpleImmersionOwner {

    protected static final String TAG = BaseFragment.class.getSimpleName();

    protected View mView;
    public RxAppCompatActivity mActivity;
    protected Toolbar mToolbar;
    protected LoadingTransView mLoadingTransView;
    protected TextView mTxtTitle;

    private ViewStub mViewStubToolbar;
    private ViewStub mViewStubContent;
    private ViewStub mViewStubTransLoading;
    private View mContentView;

    private boolean isViewCreated = false;
    private boolean isViewVisable = false;
    private LoadService mLoadService;

    /**
     * Forwards lifecycle and visibility callbacks to the immersion library; each overridden
     * callback below passes its value on after calling super.
     */
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be an RxAppCompatActivity or this cast throws ClassCastException; the
        // toolbar code and finishActivity both use it.
        mActivity = (RxAppCompatActivity) getActivity();
        ARouter.getInstance().inject(this);
        // Paired with unregister in onDestroy, so the subscription spans every view this fragment
        // creates.
        EventBus.getDefault().register(this);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.fragment_root, container, false);
        initCommonView(mView);
        initView(mView);
        initListener();
        initLoadSir();
        return mView;
    }

    public void initCommonView(View mView) {
        mViewStubToolbar = (ViewStub) mView.findViewById(R.id.view_stub_toolbar);
        mViewStubContent = (ViewStub) mView.findViewById(R.id.view_stub_content);
        mViewStubContent = (ViewStub) mView.findViewById(R.id.view_stub_content);
        mViewStubTransLoading = (ViewStub) mView.findViewById(R.id.view_stub_trans_loading);
        // onCreateView can run again after the old view is destroyed; clearing this makes
        // showTransLoadingView inflate the new overlay stub instead of toggling a view from the
        // old tree.
        mLoadingTransView = null;

        // Off by default here, unlike BaseActivity, so fragments get no toolbar unless they
        // override enableToolbar.
        if (enableToolbar()) {
            mViewStubToolbar.setLayoutResource(onBindToolbarLayout());
            View toolbar = mViewStubToolbar.inflate();
            initTooBar(toolbar);
        }
        mViewStubContent.setLayoutResource(onBindLayout());
        mContentView = mViewStubContent.inflate();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // Without lazy loading, initData runs once per created view; with it, lazyLoad decides.
        if (enableLazyData()) {
            lazyLoad();
        } else {
            initData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
        isViewVisable = isVisibleToUser;
        // Only a true hint can trigger loading; a false hint just records that the page is hidden.
        if (enableLazyData() && isViewVisable) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        // Example: a true hint arrives first and sets isViewVisable, but nothing loads;
        // onViewCreated then sets isViewCreated and initData runs. Both flags then reset, so later
        // true hints load nothing until a new view is created and the page is shown again.
        if (isViewCreated && isViewVisable) {
            initData();
            isViewCreated = false;
            isViewVisable = false;
        }
    }

    public boolean enableToolbar() {
        return false;
    }

    public boolean enableLazyData() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mSimpleImmersionProxy.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mSimpleImmersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
    }

    protected void initTooBar(View toolbar) {
        mToolbar = (Toolbar) toolbar.findViewById(R.id.toolbar_root);
        mTxtTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);

        if (mToolbar != null) {
            // The fragment takes over the host activity's action bar, replacing any toolbar the
            // activity set.
            mActivity.setSupportActionBar(mToolbar);
            //不使用原生效果
            mActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            // Back clicks go through TrackPointAspect to the host activity's onBackPressed.
            mToolbar.setNavigationOnClickListener(new FragmentToolbarBackClickListener(this));
            initImmersionBar();
        }
        if (mTxtTitle != null) {
            // The title is read once, when the toolbar is inflated; later changes need mTxtTitle
            // to be set directly.
            mTxtTitle.setText(getToolbarTitle());
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.main_color_bar)
                .navigationBarColor(R.color.main_color_bar)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarView(mToolbar)
                .init();
    }

    @Override
    public boolean immersionBarEnabled() {
        // initImmersionBar still runs from initTooBar when toolbar_root exists, whatever this
        // returns.
        return false;
    }

    /**
     * 返回ToolBar标题
     *
     * @return
     */
    public abstract String getToolbarTitle();

    @Override
    public void finishActivity() {
        // Closes the whole host activity, not just this fragment.
        mActivity.finish();
    }

    public int onBindToolbarLayout() {
        return R.layout.common_toolbar;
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
        // Inflated on first use for each view; mLoadingTransView is reset in initCommonView, so a
        // rebuilt view gets its own overlay.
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
    public void onRetryBtnClick(LoadSirPlatform platform) {

    }

    @Override
    public View getLoadSirView(){
        return mContentView;
    }

    @Override
    public void initLoadSir() {
        // Registered in onCreateView before initData can run, since showLoadSirView ignores calls
        // while mLoadService is null.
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
        if(mLoadService != null) {
            // Sets a new Transport before each show so onShowTransport receives that platform's
            // page view.
            mLoadService.setCallBack(loadSirPlatform, new Transport() {
                @Override
                public void order(Context context, View view) {
                    onShowTransport(loadSirPlatform,view);
                }
            });
            mLoadService.showCallback(loadSirPlatform);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public <T> void onEvent(BaseEvent<T> event){

    }

    public abstract int onBindLayout();

    /**
     * Receives the whole fragment_root view, not just the content, after the stubs are inflated;
     * use findViewById on it to reach content views.
     */
    public abstract void initView(View view);

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Called from onViewCreated, or from lazyLoad when enableLazyData is true, after initView and
     * initLoadSir have run.
     */
    @Override
    public abstract void initData();
}
