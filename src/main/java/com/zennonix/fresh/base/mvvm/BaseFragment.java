package com.zennonix.fresh.base.mvvm;

import android.view.View;

import com.zennonix.fresh.base.view.loadsir.LoadSirPlatform;

/**
 * The MVVM screens' base fragment, the same contract as the mvp base fragment.
 */
public abstract class BaseFragment extends com.zennonix.fresh.base.mvp.BaseFragment {

    @Override
    public void onShowTransport(LoadSirPlatform platform, View view) {
    }
}
