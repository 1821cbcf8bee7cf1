/*
 * Drives the customer application screen: it prefills the form from stored license details, loads
 * store types and the streets of a district, submits the application and routes the user by the
 * application's state. The UI reads and writes the public observable fields, and those fields are
 * the only link between the calls. getLicenseDtail fills licenseDetail, the image paths, the
 * coordinates, the address text, selectStreet and selectStoreType. It also starts
 * queryStreetListByProCityDis, which fills customerProPamas. submitCustomer later reads all of
 * these, so submitting before the license load finishes sends an empty licence id and whatever the
 * fields hold at that moment.
 */
package com.zennonix.fresh.tob.user.customer;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.zennonix.fresh.base.event.SingleLiveEvent;
import com.zennonix.fresh.tob.common.base.mvvm.BaseAppViewModel;
import com.zennonix.fresh.tob.common.contract.LicenseInfoBean;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.router.manager.UserArouterManager;
import com.zennonix.fresh.tob.common.util.log.KLog;
import com.zennonix.fresh.tob.user.R;
import com.zennonix.fresh.tob.user.bean.CustomerApply;
import com.zennonix.fresh.tob.user.bean.CustomerParams;
import com.zennonix.fresh.tob.user.bean.CustomerProPamas;
import com.zennonix.fresh.tob.user.bean.CustomerResponse;
import com.zennonix.fresh.tob.user.bean.LicenseDetail;
import com.zennonix.fresh.tob.user.bean.StoreType;

import java.util.List;

public class CustomerViewModel extends BaseAppViewModel<CustomerModel> {

    public static String TAG = CustomerViewModel.class.getSimpleName();

    private CountDownTimer countDownTimer;

    /**
     * Set only by getLicenseDtail from the stored license body; submitCustomer sends its id, or an
     * empty id while it is still null.
     */
    public ObservableField<LicenseInfoBean> licenseDetail = new ObservableField<>();

    public ObservableField<List<StoreType.BodyBean>> storeTypes = new ObservableField<>();

    public ObservableField<StoreType.BodyBean> selectStoreType = new ObservableField<>();

    /**
     * Door photo and license image locations; getLicenseDtail fills them with stored URLs and
     * submitCustomer hands whatever they hold to the model unchanged.
     */
    public ObservableField<String> doorPhotoPath = new ObservableField<>();

    public ObservableField<String> bussLicensePath = new ObservableField<>();

    /**
     * Coordinates are kept as strings and passed through to the request as they are, with no
     * parsing or range check here.
     */
    public ObservableField<String> latitude = new ObservableField<>();
    public ObservableField<String> longitude = new ObservableField<>();
    public ObservableField<String> etBussAddress = new ObservableField<>();
    /**
     * Fired without a payload when the license lookup returns no body, so the view can supply an
     * address another way.
     */
    public SingleLiveEvent<Void> liveEventAutoAddress = new SingleLiveEvent<>();
    /**
     * Street list for the current province, city and district, replaced by each street query reply
     * and null after a failed one; it is passed to the submit call together with selectStreet.
     */
    public ObservableField<CustomerProPamas> customerProPamas = new ObservableField<>();

    public ObservableField<CustomerProPamas.StreetsBean> selectStreet = new ObservableField<>();

    public ObservableField<CustomerApply.BodyBean> applyResult = new ObservableField<>();

    private long provinceId, cityId, districtId, streetId;

    public CustomerViewModel(@NonNull Application application, CustomerModel model) {
        super(application, model);
    }

    /**
     * Builds CustomerParams from the arguments plus the observable fields, then sends them with
     * the two image paths, the street list and the chosen street. The business address comes from
     * etBussAddress, while the address argument becomes the detail address.
     */
    public void submitCustomer(String name, String address, String saleMan, String recommandPersonNO) {
        CustomerParams params = new CustomerParams();
        params.setMerchantName(name);
        params.setAddressName(etBussAddress.get());
        params.setDetailAddress(address);
        params.setBusinessManagerNo(saleMan);
        // With no license loaded yet the licence id is sent as an empty string rather than left
        // unset.
        if (licenseDetail.get() != null) {
            params.setLicenceId(licenseDetail.get().getId());
        } else {
            params.setLicenceId("");
        }
        // The referrer code is set only when non-empty, so a blank entry leaves the field at its
        // default.
        if (!TextUtils.isEmpty(recommandPersonNO)) {
            params.setReferrerCode(recommandPersonNO);
        }
        params.setLatitude(latitude.get());
        params.setLongitude(longitude.get());
        // The store type is the one required choice checked here: without it a prompt built from
        // two string resources is shown and nothing is sent, and the params built so far are
        // dropped.
        if (selectStoreType.get() == null) {
            ToastUtils.showLong(Utils.getApp().getString(R.string.resource_please_select)
                    + Utils.getApp().getString(R.string.resource_buss_type));
            return;
        }
        params.setStoreTypeId(selectStoreType.get().getId());
        // 资料提交
        getApiRequest(mModel.submitCustomer(params, doorPhotoPath.get(), bussLicensePath.get(), customerProPamas.get(), selectStreet.get()),
                true, true, new ErrorHandleSubscriber<CustomerResponse>() {
                    @Override
                    public void onSuccessful(CustomerResponse response) {
                        KLog.i(String.valueOf(response));
                        if (response != null) {
                            // A code of 0 only shows the server message and keeps the user on the
                            // form; any other code shows the body text, opens the customer detail
                            // page and finishes this screen.
                            if (response.getCode() == 0) {
                                ToastUtils.showLong(response.getMessage());
                            } else {
                                ToastUtils.showLong(response.getBody());
                                // 申请成功 跳转到客户详情
                                UserArouterManager.openCustomerDetail();
                                // 结束
                                postFinishActivityEvent();
                            }
                        }
                    }

                    // Both failure paths show the same failure toast; the error-code path also
                    // keeps the base handling by calling super first.
                    @Override
                    public void onErrorCode(int code, String msg) {
                        super.onErrorCode(code, msg);
                        ToastUtils.showLong("资料提交失败");
                    }

                    @Override
                    public void onFail(Throwable t) {
                        KLog.i("上传异常");
                        ToastUtils.showLong("资料提交失败");
                    }
                });
    }

    /**
     * Loads stored license details to prefill the form. The address text joins province, city,
     * district and street names with commas, for example "P,C,D,S"; a missing name appears as the
     * text "null" through string concatenation.
     */
    public void getLicenseDtail() {
        getDataRequest(mModel.getLicenseDetail(), true, true, false,
                new ErrorHandleSubscriber<LicenseDetail>() {
                    @Override
                    public void onSuccessful(LicenseDetail licenseDetail) {
                        KLog.i(String.valueOf(licenseDetail));
                        // A reply with no body is handled like having no stored license, which
                        // fires liveEventAutoAddress instead of prefilling.
                        if (licenseDetail != null && licenseDetail.getBody() != null) {
                            // 回显图片url地址
                            doorPhotoPath.set(licenseDetail.getBody().getDoorPhotoUrl());
                            bussLicensePath.set(licenseDetail.getBody().getLicenseUrl());
                            // 保存定位信息
                            CustomerViewModel.this.licenseDetail.set(licenseDetail.getBody());
                            latitude.set(licenseDetail.getBody().getLatitude());
                            longitude.set(licenseDetail.getBody().getLongitude());
                            // 回显营业地址信息
                            etBussAddress.set(licenseDetail.getBody().getProvinceName() + "," + licenseDetail.getBody().getCityName() + "," +
                                    licenseDetail.getBody().getDistrictName() + "," + licenseDetail.getBody().getStreetName());
                            // 查询
                            queryStreetListByProCityDis(licenseDetail.getBody().getProvinceName(), licenseDetail.getBody().getCityName(),
                                    licenseDetail.getBody().getDistrictName());
                            // This must run after the street query call, because that call clears
                            // selectStreet first and would wipe a street set earlier. A street id
                            // of 0 counts as no street, leaving selectStreet null.
                            if (licenseDetail.getBody().getStreetId() != 0) {
                                CustomerProPamas.StreetsBean streetsBean = new CustomerProPamas.StreetsBean();
                                streetsBean.setId(licenseDetail.getBody().getStreetId());
                                streetsBean.setName(licenseDetail.getBody().getStreetName());
                                CustomerViewModel.this.selectStreet.set(streetsBean);
                            }
                            // A store type id of 0 likewise leaves selectStoreType unset, so
                            // submitCustomer will stop at its store type check until the user
                            // picks one.
                            if (licenseDetail.getBody().getStoreTypeId() != 0) {
                                StoreType.BodyBean bodyBean = new StoreType.BodyBean();
                                bodyBean.setId(licenseDetail.getBody().getStoreTypeId());
                                bodyBean.setName(licenseDetail.getBody().getStoreType());
                                CustomerViewModel.this.selectStoreType.set(bodyBean);
                            }
                        } else {
                            liveEventAutoAddress.call();
                        }
                    }

                    @Override
                    public void onErrorCode(int code, String msg) {
                        super.onErrorCode(code, msg);
                        // On failure the success view is still posted, so the form stays usable
                        // for manual entry instead of showing an error page.
                        postShowSuccessViewEvent();
                    }

                    @Override
                    public void onFail(Throwable t) {
                        postShowSuccessViewEvent();
                    }
                });
    }

    /**
     * Fetches the store type choices into storeTypes.
     */
    public void queryStoreType() {
        // The list is cleared first so observers see a reset while the request runs; a null reply
        // or any failure leaves it null.
        storeTypes.set(null);
        getDataRequest(mModel.queryStoreType(), true, true, false, new ErrorHandleSubscriber<StoreType>() {
            @Override
            public void onSuccessful(StoreType storeType) {
                if (storeType != null) {
                    storeTypes.set(storeType.getBody());
                }
            }

            @Override
            public void onErrorCode(int code, String msg) {
                super.onErrorCode(code, msg);
            }

            @Override
            public void onFail(Throwable t) {

            }
        });
    }

    /**
     * Checks the application's status: state 1 opens the main page on tab index 0 and closes this
     * screen, while any other state is published through applyResult for display.
     */
    public void getCustomerDetail() {
        getDataRequest(mModel.getCustomerDetail(), true, true, new ErrorHandleSubscriber<CustomerApply>() {
            @Override
            public void onSuccessful(CustomerApply response) {
                KLog.i(String.valueOf(response));
                if (response != null && response.getBody() != null) {
                    if (response.getBody().getState() == 1) {
                        ARouter.getInstance().build(RouterPath.Main.PAGER_MAIN)
                                .withInt("switch_page", 0)
                                .navigation();
                        // 关闭该页面
                        postFinishActivityEvent();
                    } else {
                        // 更新申请结果
                        applyResult.set(response.getBody());
                    }
                } else {
                    // A reply without a body is treated like a failed request and shows the error
                    // view.
                    postShowErrorViewEvent();
                }
            }

            @Override
            public void onErrorCode(int code, String msg) {
                super.onErrorCode(code, msg);
                postShowErrorViewEvent();
            }

            @Override
            public void onFail(Throwable t) {
                postShowErrorViewEvent();
            }
        });
    }

    /**
     * Loads the streets of the given district into customerProPamas. This request is started with
     * both leading flags false, unlike the other requests here.
     */
    public void queryStreetListByProCityDis(String pro, String city, String dis) {
        // The previous street choice is cleared at once, before the reply arrives, because it may
        // not belong to the new district.
        selectStreet.set(null);
        getDataRequest(mModel.queryStreetListByProCityDis(pro, city, dis), false, false, new ErrorHandleSubscriber<CustomerProPamas>() {
            @Override
            public void onSuccessful(CustomerProPamas customerProPamas) {
                CustomerViewModel.this.customerProPamas.set(customerProPamas);
            }

            @Override
            public void onErrorCode(int code, String msg) {
                super.onErrorCode(code, msg);
                // Both failure paths reset the street list to null so an old district's streets
                // are not offered.
                CustomerViewModel.this.customerProPamas.set(null);
            }

            @Override
            public void onFail(Throwable t) {
                CustomerViewModel.this.customerProPamas.set(null);
            }
        });

    }


    /**
     * Cancels any countdown still held so its callbacks cannot run after the view model is
     * destroyed, then drops the reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
