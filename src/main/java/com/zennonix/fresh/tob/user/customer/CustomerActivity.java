/*
 * Runs the customer registration form for a merchant. initView sends clicks on the licence and
 * storefront photo areas to this class's onClick and sends every other control to its own listener
 * class. initData asks the view model for existing details and store types, and builds the street
 * picker and the store-type picker. An address arrives either as an AddressEvent on the event bus
 * or as the map screen's result; both paths fill the address fields, set the coordinates and
 * request streets. Picker choices go into selectStreet and selectStoreType, and the callbacks
 * bound in initViewObservable copy them back into the text fields and picker positions.
 */
package com.zennonix.fresh.tob.user.customer;

import android.content.Intent;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.base.manager.ActivityManager;
import com.zennonix.fresh.base.mvvm.BaseMvvmActivity;
import com.zennonix.fresh.merge.MergeManager;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.RequestCode;
import com.zennonix.fresh.tob.common.event.address.AddressEvent;
import com.zennonix.fresh.tob.common.provider.IAddressProvider;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.util.MultiMediaUtil;
import com.zennonix.fresh.tob.common.util.ObservableListUtil;
import com.zennonix.fresh.tob.common.util.ToastUtil;
import com.zennonix.fresh.tob.common.util.log.KLog;
import com.zennonix.fresh.tob.user.BR;
import com.zennonix.fresh.tob.user.R;
import com.zennonix.fresh.tob.user.bean.CustomerProPamas;
import com.zennonix.fresh.tob.user.bean.StoreType;
import com.zennonix.fresh.tob.user.databinding.UserActivityCustomerFormBinding;
import com.zennonix.fresh.tob.user.factory.CustomerModelFactory;

import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：客户资料认证提交
 */
@Route(path = RouterPath.User.CUSTOMER_REGIST)
public class CustomerActivity extends BaseMvvmActivity<UserActivityCustomerFormBinding, CustomerViewModel>
        implements View.OnClickListener {

    // Join point of onClick, handed to TrackPointAspect's click filter
    private static JoinPoint.StaticPart clickStaticPart;

    /**
     * Records which photo slot the pending picker result belongs to: 0 for the business licence, 1
     * for the door photo. openPhotoSelect sets it before launching, and onActivityResult reads it
     * because the result intent does not say which slot was tapped.
     */
    private int selectTye;
    /**
     * Street picker. It is null until initData builds it, and StreetConfirmClickListener calls
     * returnData and dismiss on it through StreetPickerLayout.
     */
    OptionsPickerView pvOptions;
    /**
     * Store-type picker, built in initData and driven by StoreConfirmClickListener in the same way
     * as the street picker.
     */
    OptionsPickerView storePick;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always shows the toast.
     */
    private long mExitTime;

    static {
        // Runs once when the class loads, so clickStaticPart exists before any onClick call uses
        // it.
        initStaticParts();
    }

    private static void initStaticParts() {
        // Builds the static description of onClick(View) a single time. Each click then only
        // creates a fresh dynamic JoinPoint from it.
        Factory factory = new Factory("CustomerActivity.java", CustomerActivity.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.user.customer.CustomerActivity",
                        "android.view.View", "view", "", "void"), 377);
    }

    @Override
    public int onBindLayout() {
        return R.layout.user_activity_customer_form;
    }

    @Override
    public Class<CustomerViewModel> onBindViewModel() {
        return CustomerViewModel.class;
    }

    @Override
    public void initView() {
        // Both photo areas share this activity as their listener; onClick_aroundBody0 tells them
        // apart by view id.
        mBinding.lyBussLicense.setOnClickListener(this);
        mBinding.lyDoorPhoto.setOnClickListener(this);
        mBinding.btSubmit.setOnClickListener(new SubmitClickListener(this));
        mBinding.ivAddress.setOnClickListener(new OpenMapClickListener(this));
        mBinding.tvSwitch.setOnClickListener(new LogoutClickListener(this));
        mBinding.etDetailStreet.setOnClickListener(new ShowStreetClickListener(this));
        mBinding.etTypeName.setOnClickListener(new ShowStoreTypeClickListener(this));
        // The switch control is shown and given a listener only when MergeManager.isShowSwitch()
        // is true; otherwise it is hidden and never wired.
        if (MergeManager.isShowSwitch()) {
            mBinding.tvToC.setVisibility(View.VISIBLE);
            mBinding.tvToC.setOnClickListener(new SwitchToCClickListener(this));
        } else {
            mBinding.tvToC.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        setTitle(R.string.resource_customer_regis_application);
        // Results of these two requests arrive through the observables bound in
        // initViewObservable, not as return values.
        mViewModel.getLicenseDtail();
        mViewModel.queryStoreType();
        // options1 indexes the street list as it is when the user confirms. If the list is null or
        // the index is out of range, the exception is printed and selectStreet keeps its old
        // value.
        pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            try {
                CustomerProPamas.StreetsBean streetsBean = mViewModel.customerProPamas.get().getStreets().get(options1);
                mViewModel.selectStreet.set(streetsBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).setLayoutRes(R.layout.user_layout_options_picker, new StreetPickerLayout(this)).build();
        // Same pattern as the street picker, but indexing storeTypes and writing selectStoreType.
        storePick = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            try {
                StoreType.BodyBean bodyBean = mViewModel.storeTypes.get().get(options1);
                mViewModel.selectStoreType.set(bodyBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).setLayoutRes(R.layout.user_layout_options_picker, new StorePickerLayout(this)).build();
    }


    /**
     * Called from ShowStreetClickListener. With no street list loaded it asks the user to choose
     * an address first. Otherwise it moves the picker to the entry whose id matches the current
     * selection; the loop does not stop early, so the last match wins. It then shows the current
     * list.
     */
    public void showSelectView() {
        if (mViewModel.customerProPamas.get() == null || mViewModel.customerProPamas.get().getStreets() == null) {
            ToastUtil.showToast("请先选择地址");
            return;
        }
        if (mViewModel.customerProPamas.get() != null && mViewModel.customerProPamas.get().getStreets() != null && mViewModel.selectStreet.get() != null) {
            for (int i = 0; i < mViewModel.customerProPamas.get().getStreets().size(); i++) {
                if (mViewModel.customerProPamas.get().getStreets().get(i).getId() == mViewModel.selectStreet.get().getId()) {
                    pvOptions.setSelectOptions(i);
                }
            }
        }
        if (pvOptions == null) {
            return;
        }
        // The list is set on every open, so the streets loaded for the latest address are the ones
        // shown.
        pvOptions.setPicker(mViewModel.customerProPamas.get().getStreets());
        pvOptions.show();
    }

    /**
     * Called from ShowStoreTypeClickListener. Unlike the street picker, an empty list is refused
     * here as well as a null one.
     */
    public void showStoreType() {
        if (mViewModel.storeTypes.get() == null || mViewModel.storeTypes.get().isEmpty()) {
            ToastUtil.showToast("商户类型不存在");
            return;
        }
        if (mViewModel.storeTypes.get() != null && mViewModel.selectStoreType.get() != null) {
            for (int i = 0; i < mViewModel.storeTypes.get().size(); i++) {
                if (mViewModel.storeTypes.get().get(i).getId() == mViewModel.selectStoreType.get().getId()) {
                    storePick.setSelectOptions(i);
                }
            }
        }
        if (storePick == null) {
            return;
        }
        storePick.setPicker(mViewModel.storeTypes.get());
        storePick.show();
    }


    /**
     * Only the AUTOADDRESS code is handled. With province "A", city "B" and district "C", the
     * field shows "ABC" and the view model gets "A,B,C". Commas are stripped from address, lat and
     * lng. If address, lat or lng is missing, the exception is caught before any field is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressEvent<HashMap<String, String>> event) {
        if (event.getCode() == EventCode.AddressCode.AUTOADDRESS) {
            try {
                HashMap<String, String> addressMap = event.getData();
                KLog.i("地址是：" + addressMap);
                String bussAddress = addressMap.get("province") + addressMap.get("city") + addressMap.get("district");
                String address = addressMap.get("address").replace(",", "");
                String lat = addressMap.get("lat").replace(",", "");
                String lng = addressMap.get("lng").replace(",", "");
                mBinding.etBussAddress.setText(bussAddress);
                mBinding.etDetailAddress.setText(address);
                mViewModel.etBussAddress.set(addressMap.get("province") + "," + addressMap.get("city") + "," + addressMap.get("district"));
                mViewModel.latitude.set(lat);
                mViewModel.longitude.set(lng);
                // Updating customerProPamas fires the callback bound in initViewObservable, which
                // resets the street picker to index 0.
                mViewModel.queryStreetListByProCityDis(addressMap.get("province"), addressMap.get("city"), addressMap.get("district"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return CustomerModelFactory.getInstance(getApplication());
    }


    @Override
    public boolean enableToolbar() {
        return true;
    }

    @Override
    public void initViewObservable() {
        // When the view model posts this event, the address provider is looked up through ARouter.
        // If none is registered, nothing happens; otherwise the answer returns through onEvent
        // under the AUTOADDRESS code.
        mViewModel.liveEventAutoAddress.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                IAddressProvider iAddressProvider = ARouter.getInstance().navigation(IAddressProvider.class);
                if (iAddressProvider != null) {
                    iAddressProvider.getAddress(getApplication(), EventCode.AddressCode.AUTOADDRESS);
                }
            }
        });

        // A new street list moves the picker back to its first entry, so a position from the
        // previous list is not reused.
        ObservableListUtil.bind(this, mViewModel.customerProPamas, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (pvOptions != null) {
                    pvOptions.setSelectOptions(0);
                }
            }
        });

        // When selectStreet is set, the street field shows its name and the picker is moved to the
        // matching index. When it is cleared to null, the field is emptied.
        ObservableListUtil.bind(this, mViewModel.selectStreet, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (mViewModel.selectStreet.get() != null) {
                    mBinding.etDetailStreet.setText(mViewModel.selectStreet.get().getName());
                    if (mViewModel.customerProPamas.get() != null && mViewModel.customerProPamas.get().getStreets() != null && pvOptions != null) {
                        for (int index = 0; index < mViewModel.customerProPamas.get().getStreets().size(); index++) {
                            if (mViewModel.customerProPamas.get().getStreets().get(index).getId() == mViewModel.selectStreet.get().getId()) {
                                pvOptions.setSelectOptions(index);
                            }
                        }
                    }
                } else {
                    mBinding.etDetailStreet.setText("");
                }
            }
        });

        // Same sync as for streets, applied to selectStoreType, the type field and storePick.
        ObservableListUtil.bind(this, mViewModel.selectStoreType, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (mViewModel.selectStoreType.get() != null) {
                    mBinding.etTypeName.setText(mViewModel.selectStoreType.get().getName());
                    if (mViewModel.storeTypes.get() != null && storePick != null) {
                        for (int index = 0; index < mViewModel.storeTypes.get().size(); index++) {
                            if (mViewModel.storeTypes.get().get(index).getId() == mViewModel.selectStoreType.get().getId()) {
                                storePick.setSelectOptions(index);
                            }
                        }
                    }
                } else {
                    mBinding.etTypeName.setText("");
                }
            }
        });
    }

    /**
     * The real click body, reached only through CustomerActivityClickClosure.run. A licence click
     * opens the picker for slot 0, a door-photo click for slot 1, and any other view id does
     * nothing.
     */
    static final void onClick_aroundBody0(CustomerActivity activity, View view, JoinPoint point) {
        if (view.getId() == R.id.lyBussLicense) {
            activity.openPhotoSelect(0);
        } else if (view.getId() == R.id.lyDoorPhoto) {
            activity.openPhotoSelect(1);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The activity is both the this and the target of the join point, and the view is its
            // only argument.
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // The array order {activity, view, point} must match the casts of state[0], state[1]
            // and state[2] in CustomerActivityClickClosure.run.
            Object[] args = {this, view, point};
            aspect.clickFilterHook(new CustomerActivityClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // rethrow never returns normally; the outer throw only lets this statement end the
            // catch block.
            throw rethrow(t);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //相机/相册选择
            case 1001:
                if (resultCode == RESULT_OK) {
                    // Only the first returned path is used.
                    List<String> resultList = data.getStringArrayListExtra("select_result");
                    if (resultList != null && resultList.size() > 0) {
                        updateImage(selectTye, resultList.get(0));
                    }
                }
                break;
            // The map result follows the same steps as onEvent, with the values read from intent
            // extras instead of a map.
            case RequestCode.Address.MAP:
                if (resultCode == RESULT_OK) {
                    try {
                        // The street query is sent only after the extras are read. If address, lat
                        // or lng is missing, the exception is caught before anything is changed.
                        String address = data.getStringExtra("address").replace(",", "");
                        String lat = data.getStringExtra("lat").replace(",", "");
                        String lng = data.getStringExtra("lng").replace(",", "");
                        // Province, city and district are joined with no separator for display;
                        // the view model copy below keeps commas between them.
                        String bussAddress = data.getStringExtra("province") + data.getStringExtra("city") + data.getStringExtra("district");
                        mBinding.etBussAddress.setText(bussAddress);
                        mBinding.etDetailAddress.setText(address);
                        mViewModel.etBussAddress.set(data.getStringExtra("province") + "," + data.getStringExtra("city") + "," + data.getStringExtra("district"));
                        mViewModel.latitude.set(lat);
                        mViewModel.longitude.set(lng);
                        mViewModel.queryStreetListByProCityDis(data.getStringExtra("province"), data.getStringExtra("city"), data.getStringExtra("district"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Stores the slot before launching, so the 1001 result handled in onActivityResult knows which
     * path to set.
     */
    public void openPhotoSelect(int i) {
        selectTye = i;
        MultiMediaUtil.pohotoSelect(this, 1, 1001, true);
    }

    /**
     * 0 sets the licence path; any other value sets the door photo path.
     */
    public void updateImage(int i, String filePath) {
        if (i == 0) {
            mViewModel.bussLicensePath.set(filePath);
        } else {
            mViewModel.doorPhotoPath.set(filePath);
        }
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    // 连续两次点击退出
    @Override
    public void onBackPressed() {
        // A second press within 2000 ms of the last toast finishes every activity. Example: with
        // mExitTime at 0, a press at t=10000 shows the toast and sets mExitTime to 10000. A press
        // at 11500 (gap 1500) then exits, while a press at 12500 (gap 2500) shows the toast again.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ToastUtils.showLong("再按一次退出宝能生鲜");
            mExitTime = System.currentTimeMillis();
        } else {
            ActivityManager.getInstance().finishAllActivity();
        }
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets the original Throwable leave unchanged, checked or not.
        // The RuntimeException return type exists only so callers can write throw rethrow(t).
        throw (T) thrown;
    }
}
