/*
 * Builds map web service queries for nearby points, reverse geocoding and place suggestions as
 * query strings that carry the key constant. Each reply is fetched as text and reduced to its
 * "data" field. The md5 helper hex-encodes an MD5 digest of a string; the geocoder methods compute
 * it over the path, the query and the SK constant.
 */
package com.zennonix.fresh.tob.address.mvvm.model;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.common.util.log.KLog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Calls the Tencent map web service, reached at the app's server domain (the relative URLs resolve
 * against IAppInfoService.getAppDomain(), EasyHttp's base URL); each method emits the response's
 * "data" field as a JSON string.
 */
public class MapModel extends BaseModel {
    /**
     * Sent as the key query parameter of all three requests.
     */
    public static final String TENCENTKEY = "YOUR_TENCENT_MAP_KEY";

    //SK
    public static final String TENCENT_SK = "YOUR_TENCENT_MAP_SK";
    @Inject
    public MapModel(Application application) {
        super(application);

    }


    /**
     * 周边地址
     */
    public Observable<String> getPoi(int pageIndex, String location) {
        // With pageIndex 2, poi_options becomes
        // page_size=10;page_index=2;policy=4;address_format=short;radius=500 and is placed as one
        // value inside param; location is inserted as given, without encoding.
        String param = String.format("key=%s&location=%s&poi_options=%s&get_poi=1",
                TENCENTKEY,
                location,
                String.format("page_size=10;page_index=%d;policy=4;address_format=short;radius=500", pageIndex));
        String md5Str = String.format("/ws/geocoder/v1/?%s%s",
                param,
                TENCENT_SK);

        String url = "ws/geocoder/v1/?" + param;
        KLog.e("url:" + url);
        KLog.e("加密后：" + md5(md5Str));
        return EasyHttp.get(url)
                .cacheKey(getClass().getSimpleName() + "getPoi")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(String.class)
                .map(new Function<String, String>() {

                    @Override
                    public String apply(String s) throws Exception {

                        // getString returns the data value as text, which is the JSON text when
                        // the value is an object or array; a reply without data throws
                        // JSONException, which reaches subscribers as an error.
                        return new JSONObject(s).getString("data");
                    }
                });
    }

    /**
     * 逆地址
     */
    public Observable<String> getDistrict(String location) {
        // Same geocoder endpoint as getPoi but with get_poi=0 and no poi_options, so only the
        // address for location is requested.
        String param = String.format("key=%s&location=%s&get_poi=0",
                TENCENTKEY,
                location);
        String md5Str = String.format("/ws/geocoder/v1/?%s%s", param,
                TENCENT_SK);
        String url = "ws/geocoder/v1/?" + param;
        KLog.e("url:" + url);
        KLog.e("加密后：" + md5(md5Str));
        return EasyHttp.get(url)
                .cacheKey(getClass().getSimpleName() + "getDistrict")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(String.class)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        return new JSONObject(s).getString("data");
                    }
                });
    }

    /**
     * 搜索
     */
    public Observable<String> suggestion(String keyword, int pageIndex) {
        // Unlike the geocoder methods, this path keeps its leading slash and serves both as the
        // request URL and as the prefix of md5Str; only the keyword is Uri-encoded, and results
        // come ten per page.
        String param = "/ws/place/v1/suggestion?key=" + TENCENTKEY + "&keyword=" + Uri.encode(keyword) + "&page_index=" + pageIndex + "&page_size=10" + "&region_fix=0";

        String md5Str = String.format("%s%s", param,
                TENCENT_SK);


        return EasyHttp.get(param)
                .cacheKey(getClass().getSimpleName() + "suggestion")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(String.class)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        return new JSONObject(s).getString("data");
                    }
                });
    }


    //md5加密
    public String md5(String string) {
        // Null or empty input returns an empty string before any hashing.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(string.getBytes());
            // Signum 1 makes the digest a non-negative number, and toString(16) then gives
            // lowercase hex without leading zeros, so the result has at most 32 digits and fewer
            // when the digest starts with a zero nibble.
            BigInteger bigInteger = new BigInteger(1, bytes);
            return bigInteger.toString(16);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
