/*
 * Pages through material orders filtered by a status. refreshData restarts at page 0 and loadMore
 * asks for the next page. Both hand the model's Observable to the base list loader with a page
 * size of 10.
 */
package com.zennonix.fresh.tob.materials.mvvm.viewmodel;

import android.app.Application;

import com.zennonix.fresh.tob.common.base.mvvm.BaseRefreshListViewModel;
import com.zennonix.fresh.tob.materials.bean.MaterialsOrder;
import com.zennonix.fresh.tob.materials.mvvm.model.MaterialsListModel;

public class MaterialsListViewModel extends BaseRefreshListViewModel<MaterialsOrder,MaterialsListModel> {


    private String status;
    private boolean isfirst = true;

    public MaterialsListViewModel(Application application, MaterialsListModel model) {
        super(application, model);


    }

    @Override
    public void refreshData() {
        getData(true);
    }

    @Override
    public void loadMore() {
        getData(false);
    }

    /**
     * Example: a refresh sets page 0, then two loadMore calls request pages 1 and 2.
     */
    public void getData(boolean refresh){
        if(refresh){
            page = 0;
        }else{
            page++;
        }
        getDataList(mModel.getMaterialList(page,status),mList,true,refresh,10);
    }

    /**
     * Read on every request, so set it before the first refresh; until then status is null.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
