/*
 * Lets the user pick a group leader from a list loaded near their location, or choose none, and
 * hands the choice back to the caller. On start it asks for location, storage and phone
 * permissions. It then loads the list from a device fix, from a spot picked on MapActivity, or
 * from coordinates already saved in SPUtils. Every load path first stores latitude and longitude
 * in SPUtils, shows an address, and then calls mViewModel.getHeadList(). A pick is written to
 * SPUtils, returned as result extras and broadcast on EventBus before the screen finishes.
 */
package com.zennonix.fresh.tob.address;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zennonix.fresh.base.adapter.BaseBindAdapter;
import com.zennonix.fresh.base.mvvm.BaseMvvmActivity;
import com.zennonix.fresh.tob.address.adapter.HeadListBindAdapter;
import com.zennonix.fresh.tob.address.databinding.ActivitySelectHeadBinding;
import com.zennonix.fresh.tob.address.mvvm.factory.AddressViewModelFactory;
import com.zennonix.fresh.tob.address.mvvm.model.response.HeadListResponse;
import com.zennonix.fresh.tob.address.mvvm.viewmodel.SelectHeadViewModel;
import com.zennonix.fresh.tob.address.utils.TencentLocationUtils;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.RequestCode;
import com.zennonix.fresh.tob.common.event.address.AddressEvent;
import com.zennonix.fresh.tob.common.event.common.BaseFragmentEvent;
import com.zennonix.fresh.tob.common.util.ObservableListUtil;
import com.zennonix.fresh.tob.common.util.SPUtils;
import com.zennonix.fresh.tob.common.util.log.KLog;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.zennonix.fresh.tob.common.router.RouterPath;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = RouterPath.Address.SELECT_HEAD_ACTIVITY)
public class SelectHeadActivity extends BaseMvvmActivity<ActivitySelectHeadBinding, SelectHeadViewModel> implements TencentLocationUtils.LocationListener {

    /**
     * Stays null unless permissions are granted, so onDestroy must null-check it before releasing
     * it.
     */
    private TencentLocationUtils tencentLocationUtils = null;

    // 纬度
    private String latitude;
    // 经度
    private String longitude;

    private HeadListBindAdapter mAdapter;


    /**
     * Set by the permission callback. It decides whether tapping the address row opens MapActivity
     * or the settings prompt, and it is also passed to the adapter.
     */
    boolean isDenied = false;

    /**
     * RxPermissions emits true only when every requested permission is granted. A refusal of
     * storage or phone state therefore also marks location as denied.
     */
    RxPermissions rxPermissions = new RxPermissions(this);

    @Override
    public int onBindLayout() {
        return R.layout.activity_select_head;
    }

    @Override
    public Class<SelectHeadViewModel> onBindViewModel() {
        return SelectHeadViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Built from the Application rather than this Activity, so the factory holds no reference
        // to the screen.
        return AddressViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean enableBackIcon() {
        return true;
    }

    @Override
    public boolean enableToolbar() {
        return true;
    }

    @Override
    public String getTootBarTitle() {
        return "选择团长";
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The adapter shares the view model's list, and ObservableListUtil.bind keeps the adapter
        // in step as that list changes.
        mAdapter = new HeadListBindAdapter(this, mViewModel.getList());
        // Passes the saved regimental id, or 0 when nothing is stored. The "no head" button also
        // returns 0 for this key.
        mAdapter.setRegimentalId((Integer) SPUtils.get(this, "regimental_id", 0));
        ObservableListUtil.bind(this, mViewModel.getList(), mAdapter);
        mBinding.recview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recview.setHasFixedSize(true);
        mBinding.recview.setAdapter(mAdapter);
        // Must run after mAdapter is assigned, because the permission callback calls
        // mAdapter.setDenied and notifyDataSetChanged.
        requestPermission();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initListener() {
        //不选择团长
        mBinding.btnNoHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Returns 0 as the regimental id to mean no leader was chosen; the SPUtils values
                // are left unchanged.
                intent.putExtra("regimental_id", 0);
                setResult(Activity.RESULT_OK, intent);
                finishActivity();
                // The event is posted after finishActivity(); posting does not depend on this
                // screen still being shown.
                EventBus.getDefault().post(new BaseFragmentEvent<>(EventCode.HomeCode.HOME_TYPE_UPDATE_REGIMENTAL_NONE, null));
            }
        });
        //选择地址
        mBinding.clAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When permissions were refused, the map picker is not offered; a dialog points to
                // the app's settings page instead.
                if (isDenied) {
                    CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                    builder.setTitle("温馨提示");
                    builder.setDescribe("您的定位服务未开启，开启定位服务才可以使用定位功能");
                    builder.setLeftbtn("取消");
                    builder.setRightbtn("去设置");
                    CommonDialogFragment mCommonFragment = CommonDialogFragment.newInstance(builder);
                    mCommonFragment.show(getSupportFragmentManager(), "CommonDialogFragment");
                    mCommonFragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                        @Override
                        public void onLeftBtnClick(View view) {

                        }

                        @Override
                        public void onRightBtnClick(View view) {
                            Intent intent = new Intent();
                            // Opens the system details page for this package, where the user can
                            // grant the permissions by hand.
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            Uri uri = Uri.fromParts("package", SelectHeadActivity.this.getPackageName(), null);
                            intent.setData(uri);
                            // Request code 5002 asks for permission again when this screen gets a
                            // result.
                            startActivityForResult(intent, RequestCode.Address.SETTING);
                        }
                    });
                } else {
                    // The result comes back in onActivityResult under RequestCode.Address.HEAD,
                    // carrying lat, lng and address extras.
                    startActivityForResult(new Intent(SelectHeadActivity.this, MapActivity.class), RequestCode.Address.HEAD);
                }
            }
        });
        mAdapter.setItemClickListener(new BaseBindAdapter.OnItemClickListener<HeadListResponse>() {
            @Override
            public void onItemClick(HeadListResponse item, int position) {
                Bundle bundle = new Bundle();
                // The AddressEvent bundle carries only the store id and name; the leader fields go
                // through SPUtils, the result Intent and the second event.
                bundle.putInt("storeId", item.getStore_id());
                bundle.putString("storeName", item.getStore_name());
                EventBus.getDefault().post(new AddressEvent<>(EventCode.AddressCode.STORE, bundle));

                // Saves the pick so later screens can read it and initView can pass the saved
                // regimental id to the adapter next time.
                SPUtils.put(getContext(), "storeId", item.getStore_id());
                SPUtils.put(getContext(), "storeName", item.getStore_name());

                SPUtils.put(getContext(), "regimental_id", item.getRegimental_id());
                SPUtils.put(getContext(), "regimental_name", item.getRegimental_name());
                SPUtils.put(getContext(), "regimental_address", item.getRegimental_address());
                SPUtils.put(getContext(), "distance", item.getDistance());

                Intent intent = new Intent();
                intent.putExtra("storeId", item.getStore_id());
                intent.putExtra("storeName", item.getStore_name());

                intent.putExtra("regimental_id", item.getRegimental_id());
                intent.putExtra("regimental_name", item.getRegimental_name());
                intent.putExtra("regimental_address", item.getRegimental_address());
                intent.putExtra("distance", item.getDistance());

                // The event payload is a positional list in the order name, address, distance.
                List<Object> list = new ArrayList<>();
                list.add(item.getRegimental_name());
                list.add(item.getRegimental_address());
                list.add(item.getDistance());
                EventBus.getDefault().post(new BaseFragmentEvent<>(EventCode.HomeCode.HOME_TYPE_UPDATE_REGIMENTAL, list));

                setResult(Activity.RESULT_OK, intent);
                finishActivity();
            }
        });
    }

    /**
     * 请求权限
     */
    @SuppressLint("CheckResult")
    private void requestPermission() {
        //请求权限
        rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (!granted) {
                            //未授权定位服务
                            isDenied = true;
                            // Loads using the last saved coordinates, or "" for both on a first
                            // run with nothing stored, and shows a "not authorised" message in
                            // place of an address.
                            getHeadList((String) SPUtils.get(SelectHeadActivity.this, "latitude", ""), (String) SPUtils.get(SelectHeadActivity.this, "longitude", ""), "未授权定位服务");
                        } else {
                            isDenied = false;
                            // Creating the utility and registering this Activity starts delivery
                            // of a fix to onSuccess or onError.
                            tencentLocationUtils = new TencentLocationUtils(SelectHeadActivity.this);
                            tencentLocationUtils.setLocationListener(SelectHeadActivity.this);
                        }
                        // Runs on both paths so the list redraws with the current permission
                        // state.
                        mAdapter.setDenied(isDenied);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RequestCode.Address.HEAD:
                // Only an OK result is used. It reads extras from data, so a cancelled or empty
                // return leaves the list and saved coordinates untouched.
                if (resultCode == Activity.RESULT_OK) {
                    SPUtils.put(this, "longitude", data.getStringExtra("lng"));
                    SPUtils.put(this, "latitude", data.getStringExtra("lat"));

                    mBinding.tvAddress.setText(data.getStringExtra("address"));
                    // The view model's first-load flag is set before reloading for the newly
                    // picked spot.
                    mViewModel.setIsfirst(true);
                    mViewModel.getHeadList();
                }
                break;
            case RequestCode.Address.SETTING:
                // Runs for any result code, since the settings page is left with Back. A grant
                // made there clears isDenied and starts location.
                requestPermission();
                break;
        }
    }

    @Override
    public void onSuccess(TencentLocation mLocation) {
        // A null fix is ignored, so no list load happens from this callback.
        if (mLocation != null) {
            // Coordinates are doubles turned into text, for example 31.2 becomes "31.2". The text
            // is stored under the same keys the fallback paths read.
            getHeadList(String.valueOf(mLocation.getLatitude()), String.valueOf(mLocation.getLongitude()), mLocation.getAddress());
        }
    }

    /**
     * Shared by the granted, denied and error paths. The coordinates are saved before
     * mViewModel.getHeadList() runs, and the address label is updated first.
     */
    public void getHeadList(String lat, String lng, String address) {
        SPUtils.put(this, "latitude", lat);
        SPUtils.put(this, "longitude", lng);
        //地址
        mBinding.tvAddress.setText(address);
        mViewModel.getHeadList();
    }

    @Override
    public void onError(int errCode, String errInfo) {
        // A failed fix still loads a list, so the screen is never left empty because location
        // failed.
        KLog.e("location Error, ErrCode:" + errCode + ", errInfo:" + errInfo);
        // Falls back to saved coordinates ("" if none) and shows a fixed address text in place of
        // the device address.
        getHeadList((String) SPUtils.get(this, "latitude", ""), (String) SPUtils.get(this, "longitude", ""), "示例市示例区示例路1号");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tencentLocationUtils != null) {
            // Releases the location helper when the screen goes away, but only if permissions led
            // to its creation.
            tencentLocationUtils.Destroy();
        }
    }
}
