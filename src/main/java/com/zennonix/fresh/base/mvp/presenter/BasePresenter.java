package com.zennonix.fresh.base.mvp.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.zennonix.fresh.base.mvp.model.BaseModel;

/**
 * Presenter of an mvp screen: holds its model and view and the screen whose lifecycle it follows.
 */
public class BasePresenter<M extends BaseModel, V> {

    protected M mModel;
    protected V mView;
    protected RxAppCompatActivity mActivity;

    public BasePresenter(M model, V view) {
        mModel = model;
        mView = view;
    }

    public void injectLifecycle(RxAppCompatActivity activity) {
        mActivity = activity;
    }

    public void detach() {
        mView = null;
        mActivity = null;
    }
}
