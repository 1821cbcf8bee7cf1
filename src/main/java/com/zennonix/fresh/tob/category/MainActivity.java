/*
 * Activity hosting the category screen. initData gets the fragment from ARouter at
 * RouterPath.Category.CATEGORY_FRAGMENT and puts it in frame_content, with no toolbar shown.
 */
package com.zennonix.fresh.tob.category;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.base.mvvm.BaseActivity;
import com.zennonix.fresh.tob.common.adapter.ScreenAutoAdapter;
import com.zennonix.fresh.tob.common.router.RouterPath;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the adaptation is in place before the base activity
        // does its own setup.
        ScreenAutoAdapter.match(this,812,1);//匹配高度为812的的适配像素
        super.onCreate(savedInstanceState);

    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initData() {

        // navigation() returns an Object, and the cast needs the route to resolve to a Fragment.
        // replace then swaps out any fragment already in frame_content.
        Fragment category = (Fragment) ARouter.getInstance().build(RouterPath.Category.CATEGORY_FRAGMENT).navigation();
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_content,category).commit();

    }

}
