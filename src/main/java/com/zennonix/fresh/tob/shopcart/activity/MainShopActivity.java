/*
 * Portrait-only screen that hosts the shop fragment in container_framelayout and closes on the
 * back button. The fragment is obtained through ARouter by path, added once, and marked visible
 * each time the activity resumes.
 */
package com.zennonix.fresh.tob.shopcart.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.shopcart.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.zennonix.fresh.tob.common.router.RouterPath;

@Route(path = RouterPath.Shop.SHOP_ACTIVITY)
public class MainShopActivity extends RxAppCompatActivity {
    private FragmentManager mFragmentManager;
    private Fragment shopFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_shop);
        mFragmentManager = getSupportFragmentManager();
        // After a recreation the fragment manager already holds the fragment in the container, so
        // it is reused instead of a second copy being added.
        shopFragment = mFragmentManager.findFragmentById(R.id.container_framelayout);
        if (shopFragment == null) {
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        // ARouter resolves the fragment route path and returns the instance, which is cast to
        // Fragment here.
        shopFragment = (Fragment) ARouter.getInstance()
                .build(RouterPath.Shop.SHOP_FRAGMENT).navigation();
        fragmentTransaction.add(R.id.container_framelayout, shopFragment);
        fragmentTransaction.commit();
        }
        findViewById(R.id.btn_back).setOnClickListener(new BackClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relies on onCreate having set shopFragment, either from the fragment manager or from
        // ARouter.
        shopFragment.setUserVisibleHint(true);
    }
}
