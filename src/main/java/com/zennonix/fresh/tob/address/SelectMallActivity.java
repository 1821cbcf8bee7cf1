/*
 * Lets the user pick a store: it hosts MallListFragment in frame_content, shows the current
 * address and passes keyword searches to the fragment. On start it asks for storage, location and
 * phone-state permissions. If all are granted, a TencentLocationUtils reports back through
 * onSuccess or onError; otherwise the coordinates saved in SPUtils are reused. Each of these paths
 * ends in searchMallList, which saves latitude and longitude, updates the address text and asks
 * the fragment to search with an empty keyword, while tapping the address row leads to MapActivity
 * or the settings page, whose returns onActivityResult handles.
 */
package com.zennonix.fresh.tob.address;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zennonix.fresh.base.mvvm.BaseActivity;
import com.zennonix.fresh.tob.address.utils.TencentLocationUtils;
import com.zennonix.fresh.tob.common.event.RequestCode;
import com.zennonix.fresh.tob.common.util.SPUtils;
import com.zennonix.fresh.tob.common.util.log.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.zennonix.fresh.tob.common.router.RouterPath;

import io.reactivex.functions.Consumer;

@Route(path = RouterPath.Address.SELECT_MALL_ACTIVITY)
public class SelectMallActivity extends BaseActivity implements TencentLocationUtils.LocationListener {
    private ConstraintLayout clAddress;
    private TextView tvAddress;
    private EditText searchEdit;
    private Fragment mCurrFragment;
    private MallListFragment mMallListFragment;
    private TencentLocationUtils tencentLocationUtils = null;
    /**
     * Package-visible so AddressClickListener can read it; true when the last permission request
     * was not fully granted.
     */
    boolean isDenied = false;
    /**
     * Created in the field initializer, so it exists before initView calls requestPermission.
     */
    RxPermissions rxPermissions = new RxPermissions(this);


    @Override
    public boolean enableToolbar() {
        return true;
    }

    @Override
    public String getTootBarTitle() {
        return "选择门店";
    }

    @Override
    public boolean enableBackIcon() {
        return true;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_select_mall;
    }


    @Override
    public void initView() {
        clAddress = findViewById(R.id.cl_address);
        tvAddress = findViewById(R.id.tv_address);
        searchEdit = findViewById(R.id.search_store_edit);
        // The fragment is created only once per activity instance; initData, the search listener
        // and the permission callback all use mMallListFragment, so it must exist before they run.
        if (mMallListFragment == null) {
            mMallListFragment = MallListFragment.newInstance();
        }
        mCurrFragment = mMallListFragment;
        if (mCurrFragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, mMallListFragment).commit();
        }
        requestPermission();
    }

    @Override
    public void initData() {
        // Falls back to store id 7 when the starting intent has no storeId extra.
        mMallListFragment.setStoreId(getIntent().getIntExtra("storeId", 7));
    }

    @Override
    public void initListener() {
        searchEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Focus is enabled on touch; returning false lets the touch still reach the edit
                // text's normal handling.
                searchEdit.setFocusableInTouchMode(true);
                return false;
            }
        });
        searchEdit.setOnEditorActionListener(new MyKeyListener());
        clAddress.setOnClickListener(new AddressClickListener(this));
    }

    private class MyKeyListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action starts a search; returning false leaves the event
            // to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // setIsfirst(true) is called before every new search, as onActivityResult also
                // does.
                mMallListFragment.setIsfirst(true);
                mMallListFragment.searchMallList(searchEdit.getText().toString());
                hideKeyBord();
            }
            return false;
        }
    }

    private void hideKeyBord() {
        InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        systemService.hideSoftInputFromWindow(searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 跳转到不同的fragment
     */
    public void switchContent(Fragment from, Fragment to, String tag) {
        if (from == null || to == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!to.isAdded()) {    // 先判断是否被add过
            transaction.hide(from).add(R.id.frame_content, to, tag).commit(); // 隐藏当前的fragment，add下一个到Activity中
        } else {
            transaction.hide(from).show(to).commit(); // 隐藏当前的fragment，显示下一个
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermission() {
        // RxPermissions emits one Boolean, true only if all four permissions are granted, so a
        // single refusal takes the denied path.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            isDenied = true;
                            // Without location access the last saved coordinates are reused, or
                            // empty strings if none were ever saved.
                            searchMallList((String) SPUtils.get(SelectMallActivity.this, "latitude", ""),
                                    (String) SPUtils.get(SelectMallActivity.this, "longitude", ""),
                                    "未授权定位服务");
                        } else {
                            isDenied = false;
                            // A new location helper is created on each granted result; its
                            // callbacks arrive in onSuccess or onError.
                            tencentLocationUtils = new TencentLocationUtils(SelectMallActivity.this);
                            tencentLocationUtils.setLocationListener(SelectMallActivity.this);
                        }
                        // The fragment receives the same flag on both paths.
                        mMallListFragment.setDenied(isDenied);
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared for every returning request, including cancelled ones.
        searchEdit.setText("");
        switch (requestCode) {
            case RequestCode.Address.MALL:
                if (resultCode == Activity.RESULT_OK) {
                    // Coordinates picked on the map overwrite the saved ones before the fragment
                    // searches again.
                    SPUtils.put(SelectMallActivity.this, "longitude", data.getStringExtra("lng"));
                    SPUtils.put(SelectMallActivity.this, "latitude", data.getStringExtra("lat"));
                    tvAddress.setText(data.getStringExtra("address"));
                    mMallListFragment.setIsfirst(true);
                    mMallListFragment.searchMallList("");
                }
                break;
            case RequestCode.Address.SETTING:
                // Returning from the settings page requests the permissions again whatever the
                // result code, so isDenied is refreshed.
                requestPermission();
                break;
        }
    }

    @Override
    public void onSuccess(TencentLocation tencentLocation) {
        // A null location is ignored, leaving the previous address and list in place.
        if (tencentLocation != null) {
            searchMallList(String.valueOf(tencentLocation.getLatitude()),
                    String.valueOf(tencentLocation.getLongitude()),
                    tencentLocation.getAddress());
        }
    }

    public void searchMallList(String latitude, String longitude, String address) {
        // The coordinates are saved before the fragment search starts.
        SPUtils.put(SelectMallActivity.this, "latitude", latitude);
        SPUtils.put(SelectMallActivity.this, "longitude", longitude);
        tvAddress.setText(address);
        mMallListFragment.searchMallList("");
    }

    @Override
    public void onError(int i, String s) {
        KLog.e("location Error, ErrCode:"
                + i + ", errInfo:" + s);
        // On a location error the saved coordinates are reused with a fixed address text.
        searchMallList((String) SPUtils.get(SelectMallActivity.this, "latitude", ""),
                (String) SPUtils.get(SelectMallActivity.this, "longitude", ""), "示例市示例区示例路1号");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the granted path creates the helper, so it may still be null here.
        if (tencentLocationUtils != null) {
            tencentLocationUtils.Destroy();
        }
    }
}
