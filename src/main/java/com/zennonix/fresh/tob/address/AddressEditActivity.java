/*
 * Lets the user add a delivery address or edit an existing one. The choice depends on whether the
 * intent carries an id extra. initData either loads the stored address or starts a one-time
 * location lookup. The observers in initViewObservable then fill the form, the street list and the
 * shared fields that the click listeners read. initView builds the street picker over streetItems.
 * The observers empty and refill that same list rather than calling setPicker again. The listener
 * classes that go with this activity read and write selectStreetId, mStreetInfo, mLat, mLng and
 * mCanOptionsShow directly.
 */
package com.zennonix.fresh.tob.address;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zennonix.fresh.base.mvvm.BaseMvvmActivity;
import com.zennonix.fresh.tob.address.databinding.ActivityAddressEditBinding;
import com.zennonix.fresh.tob.address.mvvm.factory.AddressViewModelFactory;
import com.zennonix.fresh.tob.address.mvvm.model.response.CustomerAddress;
import com.zennonix.fresh.tob.address.mvvm.model.response.Street;
import com.zennonix.fresh.tob.address.mvvm.model.response.StreetInfos;
import com.zennonix.fresh.tob.address.mvvm.viewmodel.AddressEditViewModel;
import com.zennonix.fresh.tob.address.utils.TencentLocationOnceHelper;
import com.zennonix.fresh.tob.common.event.RequestCode;
import com.zennonix.fresh.tob.common.view.RegexTextUtil;
import com.tencent.map.geolocation.TencentLocation;

import java.util.ArrayList;

/**
 * 修改或新增地址页面
 */
public class AddressEditActivity extends BaseMvvmActivity<ActivityAddressEditBinding, AddressEditViewModel> implements View.OnTouchListener {

    private final int PENDING = 0;
    private final int EFFECTIVE = 1;
    private final int PENDING_FAIL = 6;

    /**
     *所选街道ID
     */
    long selectStreetId;

    /**
     * Created in initView. The save and finish listeners and the street observers all act on this
     * one picker.
     */
    OptionsPickerView pvOptions;

    /**
     * Holds the street list from the latest street result or the stored address. It is searched by
     * name when a street is picked, and it is sent with every save.
     */
    StreetInfos mStreetInfo;

    /**
     * This list object is passed once to setPicker; later updates clear it and add to it in place.
     */
    private ArrayList<String> streetItems = new ArrayList<>();

    /**
     * Kept as strings. A location fix is turned into text by appending an empty string; map
     * results and stored addresses give strings directly.
     */
    String mLat ;
    String mLng ;

    /**
     * Gates opening the street picker. It is set true once street data exists and is never set
     * back to false.
     */
    boolean mCanOptionsShow = false;

    @Override
    public String getTootBarTitle() {
        return getResources().getString(R.string.address_edit);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_address_edit;
    }

    @Override
    public Class onBindViewModel() {
        return AddressEditViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The view model factory is built from the application, not from the activity.
        return AddressViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // Any value from the save, whatever the Integer, ends the screen with RESULT_OK.
        mViewModel.editAddressEvent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                setResult(RESULT_OK);
                finishActivity();
            }
        });
        mViewModel.getAddressEvent().observe(this, new Observer<CustomerAddress>() {
            @Override
            public void onChanged(CustomerAddress address) {
                // The stored address string goes into the area tag, which the save button sends as
                // the area code part of the form.
                mBinding.tvArea.setTag(address.getAddress());
                // The switch is only turned on here, never off, so an address that is not the
                // default leaves it as it was.
                if("1".equals(address.getIsDefault())){
                    mBinding.switchbutton.setChecked(true);
                }
                selectStreetId = address.getStreetId();
                mBinding.tvStreet.setText(address.getStreetName());
                mStreetInfo = address.getStreetInfos();
                mCanOptionsShow = true;

                // The street list is rebuilt from the stored address. When a street's id matches
                // the stored street id, its index becomes the picker's selection. For example,
                // streets [A id 5, B id 9] with stored id 9 give items ["A","B"] and select index
                // 1.
                streetItems.clear();
                for (int i = 0; i < address.getStreetInfos().getStreets().size(); i++) {
                    Street street = address.getStreetInfos().getStreets().get(i);
                    streetItems.add(street.getName());
                    if(street.getId() == address.getStreetId()){
                        pvOptions.setSelectOptions(i);
                    }
                }

                mLat = address.getLatitude();
                mLng = address.getLongitude();

            }
        });

        mViewModel.getStreetInfoEvent().observe(this, new Observer<StreetInfos>() {
            @Override
            public void onChanged(StreetInfos streetInfos) {
                // The list is emptied even when streetInfos is null. In that case mStreetInfo and
                // mCanOptionsShow keep their earlier values, so the picker may open with an empty
                // list.
                streetItems.clear();
                if(streetInfos != null){
                    mStreetInfo = streetInfos;
                    mCanOptionsShow = true;
                    if(streetInfos.getStreets() != null && streetInfos.getStreets().size() > 0  ){
                        for (Street street : streetInfos.getStreets()){
                            streetItems.add(street.getName());
                        }
                    }
                    // Preselects the middle street: 5 streets give index 2, 4 streets give index
                    // 2, and an empty list gives index 0.
                    pvOptions.setSelectOptions(streetItems.size()/2);
                }

            }
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {

        // 街道选择器对象
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int i1, int i2, View v) {
                // The picked name is looked up in mStreetInfo to find its id. When two streets
                // share a name, the last match wins. When none matches, selectStreetId keeps its
                // earlier value.
                String name = streetItems.get(options1);
                mBinding.tvStreet.setText(name);
                for (int i = 0; i < mStreetInfo.getStreets().size(); i++) {
                    Street street = mStreetInfo.getStreets().get(i);
                    if(name.equals(street.getName())){
                        selectStreetId = street.getId();
                    }

                }

            }
        }).setLayoutRes(R.layout.layout_options_picker, new AddressEditActivity$4(this)).build();
        pvOptions.setPicker(streetItems);

    }

    @Override
    public void initListener() {
        mBinding.rlArea.setOnClickListener(new AddressEditActivity$6(this));

        mBinding.etReceiver.setOnTouchListener(this);
        // Receiver input passes through the name filter and is capped at 30 characters. Phone
        // input is capped at 11 characters and detail address input at 100.
        mBinding.etReceiver.setFilters(new InputFilter[]{RegexTextUtil.nameFilter(), new InputFilter.LengthFilter(30)});
        mBinding.etPhone.setOnTouchListener(this);
        mBinding.etPhone.setFilters(new InputFilter[]{RegexTextUtil.mobileFilter(), new InputFilter.LengthFilter(11)});
        mBinding.etAddress.setOnTouchListener(this);
        mBinding.etAddress.setFilters(new InputFilter[]{RegexTextUtil.prohibitEmojiFilter(), new InputFilter.LengthFilter(100)});

        mBinding.rlStreet.setOnClickListener(new AddressEditActivity$7(this));

        mBinding.btnSave.setOnClickListener(new AddressEditActivity$8(this));
        mBinding.btnDelete.setOnClickListener(new AddressEditActivity$9(this));
    }

    @Override
    public void initData() {
        // With an id, the stored address is loaded and the delete button stays visible. Without
        // one, the form starts from the device location and delete is hidden, so the delete dialog
        // always has an id to use.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            mViewModel.getAddress(getIntent().getStringExtra("id"));
        }else{
            getAddress();
            mBinding.btnDelete.setVisibility(View.GONE);
        }
    }


    public void getAddress() {
        TencentLocationOnceHelper helper = new TencentLocationOnceHelper(getApplicationContext());
        // The callback reads the location from the helper. When that location is null, the form
        // stays unchanged.
        helper.start(new Runnable() {
            @Override
            public void run() {
                TencentLocation tencentLocation = helper.getTencentLocation();
                if (tencentLocation != null) {
                    // Streets are requested for the province, city and district. The tag joins
                    // those three, for example "ProvinceCityDistrict", and the visible area text
                    // is the location name.
                    mViewModel.queryStreetListByProCityDis(tencentLocation.getProvince(),tencentLocation.getCity(),tencentLocation.getDistrict());
                    String address = tencentLocation.getProvince() + tencentLocation.getCity() + tencentLocation.getDistrict();
                    mBinding.tvArea.setText(tencentLocation.getName());
                    mBinding.tvArea.setTag(address);
                    // The street text is reset to its hint so the save button demands a fresh
                    // street for this area.
                    mBinding.tvStreet.setText(getResources().getString(R.string.street_hint));
                    mLat =tencentLocation.getLatitude()+"";
                    mLng =tencentLocation.getLongitude()+"";
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful map result is used; its intent is read without a null check. It fills
        // the form the same way as the location callback, using the extras province, city,
        // district, title, lat and lng.
        if(requestCode == RequestCode.Address.MAP && resultCode == RESULT_OK){
            mViewModel.queryStreetListByProCityDis(data.getStringExtra("province"),data.getStringExtra("city"),data.getStringExtra("district"));
            String address = data.getStringExtra("province") + data.getStringExtra("city")+ data.getStringExtra("district");
            mBinding.tvArea.setText(data.getStringExtra("title"));
            mBinding.tvArea.setTag(address);
            mBinding.tvStreet.setText(getResources().getString(R.string.street_hint));
            mLat =data.getStringExtra("lat");
            mLng =data.getStringExtra("lng");

        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false lets the touch go on to the field's normal handling after it has been
        // made focusable in touch mode.
        v.setFocusableInTouchMode(true);
        return false;
    }

    @Override
    public boolean enableBackIcon() {
        return true;
    }

    @Override
    public boolean enableToolbar() {
        return true;
    }
}
