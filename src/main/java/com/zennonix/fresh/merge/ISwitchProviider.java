/*
 * Provider contract that MergeManager fetches through ARouter to move an activity to either side.
 */
package com.zennonix.fresh.merge;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 切换
 *
 */
public interface ISwitchProviider extends IProvider {

    void switchToC(Activity activity);

    void switchToB(Activity activity);
}
