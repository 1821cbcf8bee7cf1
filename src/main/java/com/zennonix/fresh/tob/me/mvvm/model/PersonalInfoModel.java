/*
 * Uploads avatar images and submits profile edits. editPersonalInfo builds a JSON body from the
 * form values. When the picture path points to a local file, it first runs uploadImage and adds
 * the returned address to the body before posting; otherwise it posts at once. Both ways return an
 * Observable that sends nothing until subscribed, and the upload way sends its two requests one
 * after the other.
 */
package com.zennonix.fresh.tob.me.mvvm.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.common.http.HttpManager;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class PersonalInfoModel extends BaseModel {

    public PersonalInfoModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 图片上传
     *
     * @param path
     * @return
     */
    public Observable<String> uploadImage(String path) {

        // The path is wrapped as a File and attached as the image parameter of the POST built
        // through HttpManager.
        File file = new File(path);

        PostRequest request = HttpManager
                .post("uploadtoupyun")
                .params("image", file, null)
                .cacheMode(CacheMode.NO_CACHE)
                .cacheTime(60);
        // Only the "data" field is kept; invalid JSON or a missing field is passed on as an
        // error.
        return request.execute(String.class).map(new Function<String, String>() {
            @Override
            public String apply(String s) throws Exception {
                // A reply such as {"data":"x.jpg"} yields x.jpg.
                JSONObject jsonObject = new JSONObject(s);
                s = jsonObject.getString("data");
                return s;
            }
        });


    }

    /**
     * 个人资料提交
     *
     * @param path,nickName,gender,birthday
     * @return
     */
    public Observable<String> editPersonalInfo(String path, String nickName, String gender, String birthday) {

        // The upload branch reuses this same object and adds the image field to it before sending.
        JsonObject object = new JsonObject();
        object.addProperty("nickName", nickName);
        // 性别文字转换为后台取值
        if ("保密".equals(gender)) {
            gender = "0";
        } else if ("男".equals(gender)) {
            gender = "1";
        } else if ("女".equals(gender)) {
            gender = "2";
        }
        // Any other text, including a value that is already 0, 1 or 2, is sent unchanged.
        object.addProperty("gender", gender);

        // A date such as 1990-05-01 is sent as 1990-05-01 00:00:00, while a null or empty birthday
        // leaves the field out.
        if (!StringUtils.isEmpty(birthday)) {
            object.addProperty("birthday", birthday + " 00:00:00");
        }

        // A null or empty path, or one that starts with http, skips the upload, so the body is
        // sent without an image field.
        if (StringUtils.isEmpty(path)
                || path.startsWith("http")
                || path.startsWith("https")) {

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
            PostRequest postRequest = EasyHttp
                    .post("customer/updatepersonalinfo")
                    .requestBody(body)
                    .cacheMode(CacheMode.NO_CACHE);
            // The reply text is returned to the caller without parsing.
            return postRequest.execute(String.class);

        } else {
            // A local file is uploaded first and its returned address is added as image; if the
            // upload reply could not be read, the error is passed on and nothing is submitted.
            return uploadImage(path).flatMap(new Function<String, ObservableSource<String>>() {
                @Override
                public ObservableSource<String> apply(String image) throws Exception {

                    // image is the data value taken from the upload reply, for example x.jpg.
                    object.addProperty("image", image);

                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
                    PostRequest postRequest = EasyHttp
                            .post("customer/updatepersonalinfo")
                            .requestBody(body)
                            .cacheMode(CacheMode.NO_CACHE);
                    return postRequest.execute(String.class);
                }
            });
        }
    }
}
