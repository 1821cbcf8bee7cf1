/*
 * Builds the paged materials-order list request. getMaterialList sends a GET with the status
 * filter, a page number and a fixed page size of 10, and sets the no-cache mode. It then maps the
 * BaseResponse to its data list; MaterialsListViewModel calls it with its current page and status.
 */
package com.zennonix.fresh.tob.materials.mvvm.model;

import android.app.Application;

import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.materials.bean.BaseResponse;
import com.zennonix.fresh.tob.materials.bean.MaterialsOrder;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

public class MaterialsListModel extends BaseModel {

    Application application;

    /**
     * Marked for injection, so MaterialsListModel_Factory can build it from an Application
     * provider.
     */
    @Inject
    public MaterialsListModel(Application application) {
        super(application);
        this.application = application;
    }

    public Observable<List<MaterialsOrder>> getMaterialList(int page, String status) {
        return EasyHttp.get("querycustomerordersmaterial")
                .params("status", status)
                .params("pageNum", page + "")
                .params("pageSize", "10")
                .cacheKey(this.getClass().getSimpleName())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(BaseResponse.class)
                .map(new Function<BaseResponse, List<MaterialsOrder>>() {
                    @Override
                    public List<MaterialsOrder> apply(BaseResponse baseResponse) throws Exception {
                        return baseResponse.getData();
                    }
                });
    }

}
