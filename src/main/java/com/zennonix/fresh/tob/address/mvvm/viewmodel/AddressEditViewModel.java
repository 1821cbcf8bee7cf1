/*
 * Drives an address edit screen: it loads one saved address into bound fields, fetches street data
 * for a province, city and district, and sends add, edit and delete requests through the model.
 * Every request shows the loading overlay on start and hides it on completion or error. Results
 * reach the screen through three single-shot events. getAddress stores the loaded address in
 * mCustomerAddress and editAddress reuses its id, so a successful getAddress must come before
 * editAddress sends anything. Failed add, edit and delete calls first try to show the server's own
 * message from the body of a 500 response.
 */
package com.zennonix.fresh.tob.address.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.zennonix.fresh.base.event.SingleLiveEvent;
import com.zennonix.fresh.base.mvvm.viewmodel.BaseViewModel;
import com.zennonix.fresh.tob.address.mvvm.model.AddressEditModel;
import com.zennonix.fresh.tob.address.mvvm.model.response.CustomerAddress;
import com.zennonix.fresh.tob.address.mvvm.model.response.StreetInfos;
import com.zennonix.fresh.tob.common.http.ErrorCode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.CallBackSubsciber;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class AddressEditViewModel extends BaseViewModel<AddressEditModel> {

    /**
     * Fired through call() after a successful add or edit whose reply carries data "1", and after
     * any successful delete.
     */
    private SingleLiveEvent<Integer> editAddressEvent;
    /**
     * Receives the address loaded by getAddress, after the bound fields have been filled from it.
     */
    private SingleLiveEvent<CustomerAddress> getAddressEvent;
    /**
     * Receives the street data from queryStreetListByProCityDis as the model returned it.
     */
    private SingleLiveEvent<StreetInfos> getStreetInfoEvent;

    private final int PENDING = 0;//待审核

    private final int EFFECTIVE = 1;//审核通过 生效中

    private final int PENDING_FAIL = 6;//待审核失败

    public AddressEditViewModel(Application application, AddressEditModel model) {
        super(application, model);
    }


    /**
     * 下面这框个控件用于绑定数据
     */
    public ObservableField<Integer> status = new ObservableField<>();
    /**
     * Filled by getAddress from the loaded address. addAddress and editAddress do not read these
     * fields back; they take their values as arguments.
     */
    public ObservableField<String> receiver = new ObservableField<>();
    public ObservableField<String> mobile = new ObservableField<>();
    /**
     * Set only when the loaded address has a non-empty address value, so otherwise it keeps any
     * earlier value.
     */
    public ObservableField<String> area = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();

    /**
     * The three ids are passed to the model unchanged. Only a success posts to getStreetInfoEvent,
     * while an error shows the exception message as a toast.
     */
    public void queryStreetListByProCityDis(String proviceId, String cityId, String districtId) {
        mModel.queryStreetListByProCityDis(proviceId, cityId, districtId)
                .subscribe(new CallBackSubsciber<>(getApplication(), new CallBack<StreetInfos>() {
                    @Override
                    public void onStart() {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onCompleted() {
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onError(ApiException e) {
                        postShowTransLoadingViewEvent(false);
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(StreetInfos companyInfoResponse) {
                        getStreetInfoEvent().postValue(companyInfoResponse);
                    }
                }));
    }

    /**
     * Null until getAddress succeeds, and replaced on each later success; editAddress does nothing
     * while it is null.
     */
    public CustomerAddress mCustomerAddress;

    public void getAddress(String id) {
        mModel.getAddress(id)
                .subscribe(new CallBackSubsciber<>(getApplication(), new CallBack<CustomerAddress>() {
                    @Override
                    public void onStart() {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onCompleted() {
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onError(ApiException e) {
                        postShowTransLoadingViewEvent(false);
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(CustomerAddress customerAddress) {
                        // Stored first so the address is ready for editAddress before any observer
                        // of getAddressEvent reacts.
                        mCustomerAddress = customerAddress;
                        receiver.set(customerAddress.getName());
                        mobile.set(customerAddress.getOriginMobile());
                        // Tests the address value but shows addressName. In addAddress and
                        // editAddress, address holds the provinceName argument and addressName
                        // holds the addressName argument.
                        if (!TextUtils.isEmpty(customerAddress.getAddress())) {
                            area.set(customerAddress.getAddressName());
                        }
                        address.set(customerAddress.getDetailAddress());
                        getAddressEvent().postValue(mCustomerAddress);
                    }
                }));
    }

    /**
     * Builds a new CustomerAddress with no id from the arguments and sends it. streetInfos must
     * not be null, because its province, city and district ids are read before the request; the
     * street id comes separately from streeIdInfo.
     */
    public void addAddress(String name,
                           String mobile,
                           String provinceName,
                           String addressName,
                           StreetInfos streetInfos,
                           long streeIdInfo,
                           String detailAddress,
                           String isDefault,
                           String latitude,
                           String longitude) {
        CustomerAddress customerAddress = new CustomerAddress();
        customerAddress.setName(name);
        customerAddress.setMobile(mobile);
        customerAddress.setProvinceId(streetInfos.getProvinceId());
        customerAddress.setCityId(streetInfos.getCityId());
        customerAddress.setCountryId(streetInfos.getDistrictId());
        customerAddress.setStreetId(streeIdInfo);
        // provinceName goes into the address field and addressName into addressName; getAddress
        // later tests the first and shows the second.
        customerAddress.setAddress(provinceName);
        customerAddress.setAddressName(addressName);
        customerAddress.setDetailAddress(detailAddress);
        customerAddress.setIsDefault(isDefault);
        customerAddress.setLatitude(latitude);
        customerAddress.setLongitude(longitude);
        mModel.addAddress(customerAddress)
                .subscribe(new CallBackSubsciber<>(getApplication(), new CallBack<String>() {
                    @Override
                    public void onStart() {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onCompleted() {
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onError(ApiException e) {
                        postShowTransLoadingViewEvent(false);
                        Throwable cause = e.getCause();
                        // Only a 500 whose cause is a Retrofit HttpException is read for a server
                        // message, and any other failure shows the ApiException message. When that
                        // 500 has no error body, no toast is shown.
                        if (e.getCode() == 500 && cause != null && cause instanceof HttpException) {
                            HttpException exception = (HttpException) cause;

                            ResponseBody responseBody = exception.response().errorBody();
                            if (responseBody != null) {
                                try {
                                    // An OkHttp response body can be read only once. Any failure
                                    // while reading or parsing, including JSON with no data part,
                                    // is printed, and the ApiException message is shown instead.
                                    String json = responseBody.string(); //这是服务器返回的错误信息
                                    ErrorCode errorCode = new Gson().fromJson(json, ErrorCode.class);
                                    ToastUtils.showShort(errorCode.getData().getMessage());
                                } catch (Exception es) {
                                    es.printStackTrace();
                                    ToastUtils.showShort(e.getMessage());
                                }
                            }
                        } else {
                            ToastUtils.showShort(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(String jsondata) {
                        // The reply is read as JSON, and only a data value of "1" fires
                        // editAddressEvent. For example {"data":"1"} fires it and {"data":"0"}
                        // does nothing, while a reply with no data key, or one that is not JSON,
                        // is printed and ignored.
                        try {
                            JSONObject jsonObject = new JSONObject(jsondata);
                            String data = jsonObject.getString("data");
                            if ("1".equals(data)) {
                                editAddressEvent().call();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));


    }

    /**
     * Builds the same request as addAddress but carries over the id of mCustomerAddress, so the
     * model edits that address. Without a prior successful getAddress it returns at once and sends
     * nothing.
     */
    public void editAddress(String name, String mobile,
                            String provinceName,
                            String addressName,
                            StreetInfos streetInfos,
                            long streeIdInfo,
                            String detailAddress,
                            String isDefault,
                            String latitude,
                            String longitude) {
        if (mCustomerAddress == null) return;
        CustomerAddress customerAddress = new CustomerAddress();
        customerAddress.setId(mCustomerAddress.getId());
        customerAddress.setName(name);
        customerAddress.setMobile(mobile);
        customerAddress.setProvinceId(streetInfos.getProvinceId());
        customerAddress.setCityId(streetInfos.getCityId());
        customerAddress.setCountryId(streetInfos.getDistrictId());
        customerAddress.setStreetId(streeIdInfo);
        customerAddress.setAddress(provinceName);
        customerAddress.setAddressName(addressName);
        customerAddress.setDetailAddress(detailAddress);
        customerAddress.setIsDefault(isDefault);
        customerAddress.setLatitude(latitude);
        customerAddress.setLongitude(longitude);
        mModel.editAddress(customerAddress)
                .subscribe(new CallBackSubsciber<>(getApplication(), new CallBack<String>() {
                    @Override
                    public void onStart() {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onCompleted() {
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onError(ApiException e) {
                        postShowTransLoadingViewEvent(false);
                        Throwable cause = e.getCause();
                        // Handled as in addAddress: a 500 with an HttpException cause shows the
                        // message parsed from the error body, a read or parse failure shows the
                        // ApiException message, and other failures show that message directly.
                        if (e.getCode() == 500 && cause != null && cause instanceof HttpException) {
                            HttpException exception = (HttpException) cause;

                            ResponseBody responseBody = exception.response().errorBody();
                            if (responseBody != null) {
                                try {
                                    String json = responseBody.string(); //这是服务器返回的错误信息
                                    ErrorCode errorCode = new Gson().fromJson(json, ErrorCode.class);
                                    ToastUtils.showShort(errorCode.getData().getMessage());
                                } catch (Exception es) {
                                    es.printStackTrace();
                                    ToastUtils.showShort(e.getMessage());
                                }
                            }
                        } else {
                            ToastUtils.showShort(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(String jsondata) {
                        try {
                            JSONObject jsonObject = new JSONObject(jsondata);
                            String data = jsonObject.getString("data");
                            if ("1".equals(data)) {
                                editAddressEvent().call();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));


    }

    /**
     * The id is passed to the model unchanged. Any successful reply fires editAddressEvent,
     * whatever the Integer holds, so the screen reacts to a delete as it does to an edit.
     */
    public void deleteAddress(String id) {
        mModel.deleteAddress(id)
                .subscribe(new CallBackSubsciber<>(getApplication(), new CallBack<Integer>() {
                    @Override
                    public void onStart() {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onCompleted() {
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onError(ApiException e) {
                        postShowTransLoadingViewEvent(false);
                        Throwable cause = e.getCause();
                        if (e.getCode() == 500 && cause != null && cause instanceof HttpException) {
                            HttpException exception = (HttpException) cause;

                            ResponseBody responseBody = exception.response().errorBody();
                            if (responseBody != null) {
                                try {
                                    String json = responseBody.string(); //这是服务器返回的错误信息
                                    ErrorCode errorCode = new Gson().fromJson(json, ErrorCode.class);
                                    ToastUtils.showShort(errorCode.getData().getMessage());
                                } catch (Exception es) {
                                    es.printStackTrace();
                                }
                            }
                        } else {
                            ToastUtils.showShort(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(Integer i) {
                        editAddressEvent().call();
                    }
                }));
    }


    /**
     * The returned event is stored back in the field and passed into createLiveData on the next
     * call. This class posts only through these accessors, never through the fields directly.
     */
    public SingleLiveEvent<Integer> editAddressEvent() {
        return editAddressEvent = createLiveData(editAddressEvent);
    }

    public SingleLiveEvent<CustomerAddress> getAddressEvent() {
        return getAddressEvent = createLiveData(getAddressEvent);
    }

    public SingleLiveEvent<StreetInfos> getStreetInfoEvent() {
        return getStreetInfoEvent = createLiveData(getStreetInfoEvent);
    }
}
