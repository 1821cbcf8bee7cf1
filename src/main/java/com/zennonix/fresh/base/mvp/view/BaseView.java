package com.zennonix.fresh.base.mvp.view;

import android.content.Context;
import android.view.View;

import com.zennonix.fresh.base.view.loadsir.LoadSirPlatform;

/**
 * What a base screen offers its presenter or view model: set-up steps, loading views and state
 * pages.
 */
public interface BaseView {
    void initView();

    void initListener();

    void initData();

    void finishActivity();

    void showTransLoadingView();

    void hideTransLoadingView();

    void showInitLoadView();

    void showSuccessView();

    void showNetWorkErrView();

    void showNoDataView();

    void onShowTransport(LoadSirPlatform platform, View view);

    void onRetryBtnClick(LoadSirPlatform platform);

    View getLoadSirView();

    void initLoadSir();

    void showLoadSirView(LoadSirPlatform loadSirPlatform);

    Context getContext();
}
