/*
 * Wraps the customer registration requests in RxJava Observables, so no request is sent until
 * something subscribes. uploadImage compresses an image path to JPEG and uploads it to get a URL.
 * submitCustomer writes address IDs and those URLs onto the caller's CustomerParams and posts it
 * as JSON. getCustomerDetail fetches the review info and, when its state is 1, also fetches user
 * details to refresh UserManager before emitting the first reply. The other methods are single
 * requests for location lookup, licence detail and store types; the class keeps no fields, so
 * calls share no state here.
 */
package com.zennonix.fresh.tob.user.customer;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.common.http.HttpManager;
import com.zennonix.fresh.tob.common.util.GsonUtils;
import com.zennonix.fresh.tob.common.util.compressimage.bean.ImageConfig;
import com.zennonix.fresh.tob.common.util.compressimage.task.CompressImageTask;
import com.zennonix.fresh.tob.common.util.log.KLog;
import com.zennonix.fresh.tob.user.UserManager;
import com.zennonix.fresh.tob.user.bean.CustomerApply;
import com.zennonix.fresh.tob.user.bean.CustomerParams;
import com.zennonix.fresh.tob.user.bean.CustomerProPamas;
import com.zennonix.fresh.tob.user.bean.CustomerProvCity;
import com.zennonix.fresh.tob.user.bean.CustomerResponse;
import com.zennonix.fresh.tob.user.bean.LicenseDetail;
import com.zennonix.fresh.tob.user.bean.StoreType;
import com.zennonix.fresh.tob.user.bean.UserDetailResponse;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.io.ByteArrayOutputStream;
import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CustomerModel extends BaseModel {


    public CustomerModel(Application application) {
        super(application);
    }

    /**
     * 压缩图片为 JPEG 后上传，返回图片地址
     */
    public Observable<String> uploadImage(String path) {
        // Compression reports through callbacks, so Observable.create bridges it: success gives
        // the emitter one byte array and completes it, failure gives an error, and the upload in
        // flatMap starts only after the bytes arrive.
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                File file = new File(path);
                ImageConfig config = new ImageConfig();
                config.imagePath = path;
                // Only the source path is set on the config; every other compression setting keeps
                // its ImageConfig default.
                CompressImageTask.get().compressBitmap(config, new CompressImageTask.OnBitmapResult() {
                    @Override
                    public void startCompress() {

                    }

                    @Override
                    public void resultBitmapSucceed(Bitmap bitmap) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // The bitmap is re-encoded in memory as JPEG at quality 100, so the upload
                        // sends these bytes rather than the original file contents.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        emitter.onNext(baos.toByteArray());
                        emitter.onComplete();
                    }

                    @Override
                    public void resultBitmapError() {
                        // The error has no message or cause, so a subscriber sees a bare Exception
                        // for any compression failure.
                        emitter.onError(new Exception());
                    }
                });
            }
        }).flatMap(new Function<byte[], ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(byte[] bytes) throws Exception {
                // Only the name is taken from the path, as the multipart file name; for
                // "/sdcard/a/shop.png" it is "shop.png" even though the bytes are JPEG.
                File file = new File(path);
                Observable<String> observable = HttpManager.post("uploadtoupyun")
                        .params("image", bytes, file.getName(), null)
                        .cacheMode(CacheMode.NO_CACHE)
                        .cacheTime(60 * 1L)
                        .execute(String.class)
                        .map(new Function<String, String>() {
                            @Override
                            public String apply(String res) throws Exception {
                                // An unparsable response, or one with no "data" field, fails the
                                // upload with an error, so no empty URL can reach submission.
                                JSONObject jsonObject = new JSONObject(res);
                                return jsonObject.getString("data");
                            }
                        });

                return observable;
            }
        });
    }


    /**
     * Sends the province, city and district names as JSON and reduces the reply to a
     * CustomerParams holding only IDs, picking the street whose name equals the given street
     * exactly.
     */
    public Observable<CustomerParams> queryStreetListByProCityDis(String provice, String city, String district, String street) {
        Gson gson = new Gson();
        CustomerProvCity customerProvCity = new CustomerProvCity();
        customerProvCity.setProvince(provice);
        customerProvCity.setCity(city);
        customerProvCity.setDistrict(district);
        RequestBody proPamas = RequestBody.create(MediaType.parse("application/json"), gson.toJson(customerProvCity));

        Observable<CustomerParams> observable = EasyHttp.post("queryStreetListByProCityDis")
                .cacheMode(CacheMode.NO_CACHE)
                .requestBody(proPamas)
                .execute(CustomerProPamas.class)
                .map(new Function<CustomerProPamas, CustomerParams>() {
                    @Override
                    public CustomerParams apply(CustomerProPamas items) throws Exception {
                        CustomerParams customerParams = new CustomerParams();
                        // A zero ID counts as absent and is not copied, leaving that field at the
                        // CustomerParams default; the district ID can also be null, so it is
                        // checked for both.
                        if (items.getCityId() != 0) {
                            customerParams.setCityId(items.getCityId());
                        }
                        if (items.getProvinceId() != 0) {
                            customerParams.setProvinceId(items.getProvinceId());
                        }
                        if (items.getDistrictId() != null && items.getDistrictId() != 0) {
                            customerParams.setDistrictId(items.getDistrictId());
                        }
                        // Every street is compared and a later match overwrites an earlier one:
                        // with streets [A id 5, B id 7, A id 9] and street "A" the street ID ends
                        // as 9, and with no match it stays unset.
                        if (items.getStreets() != null && items.getStreets().size() > 0) {
                            for (int i = 0; i < items.getStreets().size(); i++) {
                                if (street.equals(items.getStreets().get(i).getName())) {
                                    customerParams.setStreetId(items.getStreets().get(i).getId());
                                }
                            }
                        }
                        return customerParams;
                    }
                });
        return observable;
    }

    /**
     * Fills in the address IDs, resolves both images to URLs (uploading local paths), puts them
     * into the caller's params and posts them to "customer/licence/commit", emitting the server
     * reply.
     */
    public Observable<CustomerResponse> submitCustomer(CustomerParams customerParams, String doorHeadImage, String businessLicenseImage, CustomerProPamas proPamas, CustomerProPamas.StreetsBean streetsBean) {
        // These IDs are written to the caller's object first, even on the path that then returns
        // without a request.
        customerParams.setProvinceId(proPamas.getProvinceId());
        customerParams.setCityId(proPamas.getCityId());
        customerParams.setDistrictId(proPamas.getDistrictId());
        // A null streetsBean leaves whatever street ID customerParams already holds.
        if (streetsBean != null) {
            customerParams.setStreetId(streetsBean.getId());
        }
        // Without a door-head image the result completes at once with no item and no request is
        // made.
        if (TextUtils.isEmpty(doorHeadImage)) {
            return Observable.empty();
        } else {
            Observable<String> doorHeadImageObservable = Observable.empty();
            Observable<String> businessImageObservable = Observable.empty();

            // A value starting with "http" is taken as an already uploaded URL and passed through
            // as is; anything else is treated as a local file path and uploaded.
            if(doorHeadImage.startsWith("http")||doorHeadImage.startsWith("https")){
                doorHeadImageObservable = Observable.just(doorHeadImage);
            }else {
                doorHeadImageObservable = uploadImage(doorHeadImage);
            }

            if(TextUtils.isEmpty(businessLicenseImage)){
                // An empty string is emitted instead of an empty Observable because zip emits only
                // when both sources emit; an empty source would end the chain without submitting.
                businessImageObservable = Observable.just("");
            }else {
                if(businessLicenseImage.startsWith("http")||businessLicenseImage.startsWith("https")){
                    businessImageObservable = Observable.just(businessLicenseImage);
                }else {
                    businessImageObservable = uploadImage(businessLicenseImage);
                }
            }

            // zip subscribes to both sources and pairs their first values, so both uploads may run
            // together and an error from either one fails the whole submission.
            Observable<CustomerResponse> observable = Observable.zip(doorHeadImageObservable,
                    businessImageObservable,
                    new BiFunction<String, String, CustomerParams>() {
                        @Override
                        public CustomerParams apply(String doorHeadImageUrl, String businessLicenseImageUrl) throws Exception {
                            CustomerParams params = new CustomerParams();
                            params.setBusinessLicenseImageUrl(businessLicenseImageUrl);
                            params.setDoorHeadImageUrl(doorHeadImageUrl);
                            return params;
                        }
                    })
                    .map(new Function<CustomerParams, CustomerParams>() {
                        @Override
                        public CustomerParams apply(CustomerParams customerparams) throws Exception {
                            // The URLs are copied onto the outer customerParams, not onto the zip
                            // result, so the caller's instance, still holding the address IDs set
                            // above, is the one serialised and sent.
                            customerParams.setDoorHeadImageUrl(customerparams.getDoorHeadImageUrl());
                            customerParams.setBusinessLicenseImageUrl(customerparams.getBusinessLicenseImageUrl());
                            return customerParams;
                        }
                    })
                    .flatMap(new Function<CustomerParams, ObservableSource<CustomerResponse>>() {
                        @Override
                        public ObservableSource<CustomerResponse> apply(CustomerParams params) throws Exception {
                            Gson gson = new Gson();
                            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), gson.toJson(params));
                            // The full JSON body is written to the log before the request.
                            KLog.i("请求参数" + gson.toJson(params));
                            return HttpManager.post("customer/licence/commit")
                                    .requestBody(requestBody)
                                    .cacheMode(CacheMode.NO_CACHE)
                                    .cacheTime(60 * 1L)
                                    .execute(CustomerResponse.class);
                        }
                    });
            return observable;
        }
    }


    /**
     * Chains two GET requests: the review info first, then, only for state 1, the user detail,
     * whose body is handed to UserManager; the review info is what is emitted in both cases.
     */
    public Observable<CustomerApply> getCustomerDetail() {
        Observable<CustomerApply> observable = HttpManager.get("customer/getExamineInfo/")
                .cacheMode(CacheMode.NO_CACHE)
                .cacheTime(60 * 1L)
                .execute(CustomerApply.class)
                .flatMap(new Function<CustomerApply, ObservableSource<CustomerApply>>() {
                    @Override
                    public ObservableSource<CustomerApply> apply(CustomerApply customerApply) throws Exception {
                        // Any other state, or a missing body, passes the review info on unchanged
                        // without a second request.
                        if (customerApply != null && customerApply.getBody() != null && customerApply.getBody().getState() == 1) {
                            return HttpManager.get("customer/b2b/detail")
                                    .cacheMode(CacheMode.NO_CACHE)
                                    .cacheTime(60 * 1L)
                                    .execute(UserDetailResponse.class)
                                    .map(new Function<UserDetailResponse, CustomerApply>() {
                                        @Override
                                        public CustomerApply apply(UserDetailResponse userDetailResponse) throws Exception {
                                            if (userDetailResponse != null && userDetailResponse.getBody() != null) {
                                                UserManager.updateUserDetailInfo(userDetailResponse);
                                            }
                                            return customerApply;
                                        }
                                    });
                        } else {
                            return Observable.just(customerApply);
                        }
                    }
                });
        return observable;
    }


    /**
     * Same lookup request as the four-argument overload, but the reply is returned whole, with all
     * its streets, and the body is built with GsonUtils.
     */
    public Observable<CustomerProPamas> queryStreetListByProCityDis(String provice, String city, String district) {
        CustomerProvCity customerProvCity = new CustomerProvCity();
        customerProvCity.setProvince(provice);
        customerProvCity.setCity(city);
        customerProvCity.setDistrict(district);
        RequestBody proPamas = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(customerProvCity));

        Observable<CustomerProPamas> observable = EasyHttp.post("queryStreetListByProCityDis")
                .cacheMode(CacheMode.NO_CACHE)
                .requestBody(proPamas)
                .execute(CustomerProPamas.class);
        return observable;
    }

    /**
     * 获取店铺详情
     */
    public Observable<LicenseDetail> getLicenseDetail() {
        Observable<LicenseDetail> observable = HttpManager.get("customer/licence/detail")
                .cacheMode(CacheMode.NO_CACHE)
                .cacheTime(60 * 1L)
                .execute(LicenseDetail.class);
        return observable;
    }


    public Observable<StoreType> queryStoreType() {
        Observable<StoreType> observable = HttpManager.get("customer/queryStoreType")
                .cacheMode(CacheMode.NO_CACHE)
                .cacheTime(60 * 1L)
                .execute(StoreType.class);
        return observable;
    }

}
