/*
 * Adds a presenter of type P to BaseActivity. injectPresenter must fill mPresenter before
 * super.onCreate, so the presenter gets the lifecycle before initView and initData run. onDestroy
 * detaches it after the base teardown.
 */
package com.zennonix.fresh.base.mvp;

import android.os.Bundle;

import com.zennonix.fresh.base.mvp.model.BaseModel;
import com.zennonix.fresh.base.mvp.presenter.BasePresenter;

import javax.inject.Inject;

public abstract class BaseMvpActivity<M extends BaseModel, V, P extends BasePresenter<M, V>> extends BaseActivity {

    @Inject
    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectPresenter();
        if (mPresenter != null) {
            mPresenter.injectLifecycle(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detach();
        }
    }

    public abstract void injectPresenter();
}
