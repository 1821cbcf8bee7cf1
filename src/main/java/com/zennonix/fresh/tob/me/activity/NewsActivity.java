/*
 * Shows the news screen: the me_news_page layout, a toolbar with a back icon and a title set in
 * initView, while initData and initViewObservable do nothing. It reuses the settings view model
 * and its factory and binds through the MeSetingAboutBinding type.
 */
package com.zennonix.fresh.tob.me.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zennonix.fresh.base.mvvm.BaseMvvmActivity;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.me.BR;
import com.zennonix.fresh.tob.me.R;
import com.zennonix.fresh.tob.me.databinding.MeSetingAboutBinding;

//消息页面
@Route(path = RouterPath.Me.NEWS_PAGE)
public class NewsActivity extends BaseMvvmActivity<MeSetingAboutBinding, SetingListViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.me_news_page;
    }


    @Override
    public Class<SetingListViewModel> onBindViewModel() {
        return SetingListViewModel.class;
    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();

    }

    @Override
    public void initView() {
        // Only the toolbar title is set, and nothing is loaded, so this screen makes no calls on
        // the view model.
        setTitle(R.string.resource_news);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public boolean enableToolbar() {
        return true;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Uses the same factory as FeedBackActivity, so both screens get SetingListViewModel the
        // same way.
        return SettingModelFactory.getInstance(getApplication());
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
    public boolean enableBackIcon() {
        return true;
    }

}
