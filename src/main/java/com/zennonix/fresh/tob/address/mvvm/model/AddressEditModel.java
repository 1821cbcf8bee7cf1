/*
 * Wraps the address editing endpoints as RxJava Observables. Four lookups turn province, city,
 * district and street names into numeric ids, one call fetches an address and attaches its street
 * list, and three calls add, update or delete an address. Each lookup after the first takes the
 * parent region's id as a parameter and scans the response's "data" array for an exact name match,
 * emitting 0 when nothing matches. All requests use CacheMode.NO_CACHE, and a JSON parse failure
 * inside a map step reaches subscribers as a stream error rather than as 0.
 */
package com.zennonix.fresh.tob.address.mvvm.model;

import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;
import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.address.mvvm.model.response.CustomerAddress;
import com.zennonix.fresh.tob.address.mvvm.model.response.CustomerProvCity;
import com.zennonix.fresh.tob.address.mvvm.model.response.StreetInfos;
import com.zennonix.fresh.tob.common.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressEditModel extends BaseModel {

    public AddressEditModel(Application app) {
        super(app);
    }


    /**
     * 查询省份id
     */
    public Observable<Integer> queryProvinceId(String province) {
        // Returns the id of the first entry in "data" whose name equals province exactly; optInt
        // gives 0 when that entry has no id, and 0 also stands for no matching name. A response
        // without a "data" array throws and errors the stream.
        return EasyHttp.get("queryallprovinces")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(String.class)
                .map(new Function<String, Integer>() {
                    @Override
                    public Integer apply(String s) throws Exception {
                        JSONObject jsonOb = new JSONObject(s);
                        JSONArray array = jsonOb.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject data = array.optJSONObject(i);
                            if (province.equals(data.optString("name"))) {
                                return data.optInt("id");
                            }
                        }
                        return 0;
                    }
                });
    }

    /**
     * 查询城市id
     */
    public Observable<Integer> queryCityByProvinceId(String provinceId, String city) {
        // Sends provinceId as a query parameter and returns the id of the city whose name equals
        // city exactly, or 0 if none does; unlike the district lookup, a miss shows no toast.
        return EasyHttp.get("querycitybyprovinceid")
                .params("provinceId", provinceId)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(String.class)
                .map(new Function<String, Integer>() {
                    @Override
                    public Integer apply(String s) throws Exception {
                        JSONObject jsonOb = new JSONObject(s);
                        JSONArray array = jsonOb.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject data = array.optJSONObject(i);
                            if (city.equals(data.optString("name"))) {
                                return data.optInt("id");
                            }
                        }
                        return 0;
                    }
                });
    }

    /**
     * 查询区id
     */
    public Observable<Integer> queryDistrictByCityId(String cityId, String district) {
        return EasyHttp.get("querydistrictbycityid")
                .params("cityId", cityId)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(String.class)
                .map(new Function<String, Integer>() {
                    @Override
                    public Integer apply(String s) throws Exception {
                        JSONObject jsonOb = new JSONObject(s);
                        JSONArray array = jsonOb.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject data = array.optJSONObject(i);
                            if (district.equals(data.optString("name"))) {
                                return data.optInt("id");
                            }
                        }
                        // On a miss the user is told by toast that this district is not on record
                        // and to contact a salesperson, and the stream still emits 0 instead of
                        // failing.
                        ToastUtils.showShort("未录入的地区\n请联系业务员");
                        return 0;
                    }
                });
    }

    /**
     * 查询街道id
     */
    public Observable<Integer> getStreetId(String districtId, String street) {
        // The district id is appended to the path, so "42" requests streets/42, rather than being
        // sent as a query parameter; the match rule and the 0 result on a miss are the same as in
        // the other lookups.
        return EasyHttp.get("streets/" + districtId)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(String.class)
                .map(new Function<String, Integer>() {
                    @Override
                    public Integer apply(String s) throws Exception {
                        JSONObject jsonOb = new JSONObject(s);
                        JSONArray array = jsonOb.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject data = array.optJSONObject(i);
                            if (street.equals(data.optString("name"))) {
                                return data.optInt("id");
                            }
                        }
                        return 0;
                    }
                });
    }


    /**
     * Sends the three names as a JSON body built from CustomerProvCity via GsonUtils and parses
     * the reply straight into StreetInfos; the names are not resolved to ids first.
     */
    public Observable<StreetInfos> queryStreetListByProCityDis(String province, String city, String district) {
        CustomerProvCity customerProvCity = new CustomerProvCity();
        customerProvCity.setProvince(province);
        customerProvCity.setCity(city);
        customerProvCity.setDistrict(district);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(customerProvCity));
        return EasyHttp.post("queryStreetListByProCityDis")
                .cacheMode(CacheMode.NO_CACHE)
                .requestBody(body)
                .execute(StreetInfos.class);
    }

    /**
     * 获取地址详情
     */
    public Observable<CustomerAddress> getAddress(String addressId) {
        // The street request starts only after the address arrives, because flatMap builds it from
        // that address's province, city and country names; the country name is passed as the
        // district.
        return EasyHttp.get("customer/address")
                .params("addressId", addressId)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(CustomerAddress.class)
                .flatMap(new Function<CustomerAddress, ObservableSource<CustomerAddress>>() {
                    @Override
                    public ObservableSource<CustomerAddress> apply(CustomerAddress customerAddress) throws Exception {
                        // The same CustomerAddress instance is filled with the street list and
                        // emitted, so subscribers get one object carrying both responses; an error
                        // in either request ends the stream with that error.
                        return queryStreetListByProCityDis(customerAddress.getProvinceName(), customerAddress.getCityName(), customerAddress.getCountryName()).map(new Function<StreetInfos, CustomerAddress>() {
                            @Override
                            public CustomerAddress apply(StreetInfos streetInfos) throws Exception {
                                customerAddress.setStreetInfos(streetInfos);
                                return customerAddress;
                            }
                        });
                    }
                });
    }

    /**
     * 添加地址
     */
    public Observable<String> addAddress(CustomerAddress address) {
        // The whole address object is serialized with GsonUtils and posted as JSON; the raw
        // response body is emitted as a String.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(address));
        return EasyHttp.post("customer/address")
                .requestBody(body)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(String.class);
    }

    /**
     * 修改地址
     */
    public Observable<String> editAddress(CustomerAddress address) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(address));
        // Differs from addAddress only in sending PUT instead of POST, to the same path and with
        // the same body format.
        return EasyHttp.put("customer/address")
                .requestBody(body)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(String.class);
    }

    /**
     * 删除地址
     */
    public Observable<Integer> deleteAddress(String address) {
        // The argument is an address id, sent as the addressId query parameter; the response body
        // is parsed into an Integer.
        return EasyHttp.delete("customer/address")
                .params("addressId", address)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(Integer.class);
    }

}
