/*
 * Loads the store's category tree and tracks which category and sort the goods list should show.
 * initData sorts the first-level categories and flattens each into a CategoryTypeTagBean built
 * from its first second-level child, an "all" entry and that child's own children.
 * setGoodsListMode and nexType read that list, so initData must have succeeded before either is
 * called. They and setSort update one CategoryGoodsParamsBean and post it, computing the name of
 * the following category along the way.
 */
package com.zennonix.fresh.tob.category.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zennonix.fresh.base.event.SingleLiveEvent;
import com.zennonix.fresh.base.mvvm.viewmodel.BaseViewModel;
import com.zennonix.fresh.base.utils.NetUtil;
import com.zennonix.fresh.tob.category.R;
import com.zennonix.fresh.tob.category.bean.CategoryGoodsParamsBean;
import com.zennonix.fresh.tob.category.bean.CategoryTypeBean;
import com.zennonix.fresh.tob.category.bean.CategoryTypeTagBean;
import com.zennonix.fresh.tob.category.mvvm.CategoryConstant;
import com.zennonix.fresh.tob.category.mvvm.model.MainCategoryModel;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.CallBackSubsciber;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 分类(一级，二级分类)
 */
public class MainCategoryViewModel extends BaseViewModel<MainCategoryModel> {
    private SingleLiveEvent<List<CategoryTypeTagBean>> mCategoryTypesLiveEvent;
    private SingleLiveEvent<CategoryGoodsParamsBean> mCategoryGoodsParamsLiveEvent;

    public MainCategoryViewModel(@NonNull Application application, MainCategoryModel model) {
        super(application, model);
    }

    /**
     * 初始化数据
     */
    public void initData(){
        if (!NetUtil.checkNetToast()){
            postShowNetWorkErrViewEvent();
            return;
        }
        // The init-load view shows at start, any failure shows the error view, and success decides
        // between no-data and content.
        mModel.getGroup().subscribe(new CallBackSubsciber<>(getApplication(), new CallBack<List<CategoryTypeBean>>() {
            @Override
            public void onStart() {
                postShowInitLoadViewEvent();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                postShowErrorViewEvent();
            }

            @Override
            public void onSuccess(List<CategoryTypeBean> beans) {
                if (beans.size() == 0){
                    postShowNoDataViewEvent();
                }else {
                    //根据服务端排序
                    Collections.sort(beans, new Comparator<CategoryTypeBean>() {
                        Collator cmp = Collator.getInstance(Locale.CHINA);
                        @Override
                        public int compare(CategoryTypeBean comb1, CategoryTypeBean comb2) {
                            return comb1.sort - comb2.sort;
                        }
                    });
                    List<CategoryTypeTagBean> types = new ArrayList<>();
                    for (CategoryTypeBean beanOne : beans) {
                        // Null entries and first-level categories without children are skipped, so
                        // positions in types can differ from positions in beans.
                        if (beanOne != null){
                            if (beanOne.childCateGory != null && beanOne.childCateGory.size() > 0){
                                // Only the first second-level child is used; its id also becomes
                                // the all entry's id, so choosing all queries that second-level
                                // category.
                                CategoryTypeBean.ChildCateGoryBeanX beanTwo = beanOne.childCateGory.get(0);
                                CategoryTypeTagBean typeTag = new CategoryTypeTagBean();
                                typeTag.evelOneId= ""+beanOne.id;
                                typeTag.evelTwoId= ""+beanTwo.id;
                                typeTag.name = beanTwo.name;
                                //增加一个展示全部模式
                                typeTag.types = new ArrayList<>();
                                CategoryTypeTagBean.Type typeAll = new CategoryTypeTagBean.Type();
                                typeAll.id = beanTwo.id;
                                typeAll.name = getApplication().getString(R.string.category_all_mode);
                                typeTag.types.add(typeAll);

                                if (beanTwo.childCateGory != null){
                                    for (CategoryTypeBean.ChildCateGoryBeanX.ChildCateGoryBean beanTwoChildCateGory : beanTwo.childCateGory) {
                                        CategoryTypeTagBean.Type type = new CategoryTypeTagBean.Type();
                                        type.id = beanTwoChildCateGory.id;
                                        type.name = beanTwoChildCateGory.name;
                                        typeTag.types.add(type);
                                    }
                                }
                                types.add(typeTag);
                            }
                        }
                    }
                    // Content is shown even when every entry was skipped and types is empty.
                    postShowSuccessViewEvent();
                    getCategoryTypesLiveEvent().postValue(types);
                }
            }
        }));

    }

    /**
     * @param storeCateId  左侧侧边主题分类type id
     * @param evelOneOption 一级分类选中项
     * @param evelTwoOption 二级分类选中项
     * 不需要修改的选中项传-1
     */
    public void setGoodsListMode(int storeCateId,int evelOneOption,int evelTwoOption){
        // When a value exists it is changed in place and posted again; storeCateId is always
        // replaced, while a negative option keeps its old value.
        CategoryGoodsParamsBean value = getCategoryGoodsParamLiveEvent().getValue();
        if (value == null){
            value = new CategoryGoodsParamsBean();
        }
        value.storeCateId = storeCateId;
        if (evelOneOption >= 0){
            value.evelOneOption = evelOneOption;
        }
        if (evelTwoOption >= 0){
            value.evelTwoOption = evelTwoOption;
        }
        List<CategoryTypeTagBean> beans = getCategoryTypesLiveEvent().getValue();
        // Needs initData to have posted the category list first.
        CategoryTypeTagBean bean = beans.get(value.evelOneOption);
        //最后一个一级分类已到末项时没有下一个分类
        if (value.evelOneOption == beans.size()-1 && (value.evelTwoOption == 0 || value.evelTwoOption == bean.types.size()-1)){
            value.nextName = "";
        }else if (value.evelTwoOption != 0 &&  value.evelTwoOption != bean.types.size()-1){
            value.nextName = bean.types.get(value.evelTwoOption+1).name;
        }else {
            value.nextName = beans.get(value.evelOneOption+1).name;
        }
        getCategoryGoodsParamLiveEvent().postValue(value);
    }

    //下一个分类
    public void nexType(){
        CategoryGoodsParamsBean params = getCategoryGoodsParamLiveEvent().getValue();
        List<CategoryTypeTagBean> beans = getCategoryTypesLiveEvent().getValue();
        CategoryTypeTagBean bean = beans.get(params.evelOneOption);
        // All mode or the last type moves to the next tag's all entry at option 0; otherwise the
        // next type in the same tag is chosen and -1 keeps the first-level option. On the last tag
        // this branch reads past the list end and throws IndexOutOfBoundsException, the position
        // that setGoodsListMode marks with an empty nextName.
        if (params.evelTwoOption == 0 || params.evelTwoOption + 1 >= bean.types.size()){//全部模式或二级分类最后一个元素,转到下一个一级分类
            CategoryTypeTagBean nexBean = beans.get(params.evelOneOption+1);
            setGoodsListMode(nexBean.types.get(0).id, params.evelOneOption+1, 0);
        }else{//二级分类中切换
            setGoodsListMode(bean.types.get(params.evelTwoOption+1).id, -1, params.evelTwoOption+1);
        }
    }

    //设置排序类型  0默认 1价格最高 2价格最低
    public void setSort(int current){
        CategoryGoodsParamsBean value = getCategoryGoodsParamLiveEvent().getValue();
        if (value == null){
            value = new CategoryGoodsParamsBean();
        }
        // UI index 2 maps to code 3, 1 to code 4 and 0 to code 0; any other index posts the params
        // with type unchanged.
        switch (current){
            case 2:
                value.type = CategoryConstant.SEARCH_LIST_TYPE_PRICE_LOW;
                break;
            case 1:
                value.type = CategoryConstant.SEARCH_LIST_TYPE_PRICE_TOP;
                break;
            case 0:
                value.type = CategoryConstant.SEARCH_LIST_TYPE_DEFAULT;
                break;
            default:
                break;
        }
        getCategoryGoodsParamLiveEvent().postValue(value);
    }

    /**
     * 一级名称（服务端返回数据）
     */
    public SingleLiveEvent<List<CategoryTypeTagBean>> getCategoryTypesLiveEvent(){
        // Both getters store the result of createLiveData back in their field, so later calls pass
        // the stored event to it again.
        return mCategoryTypesLiveEvent = createLiveData(mCategoryTypesLiveEvent);
    }

    /**
     * 右侧分列表当前状态
     */
    public SingleLiveEvent<CategoryGoodsParamsBean> getCategoryGoodsParamLiveEvent(){
        return mCategoryGoodsParamsLiveEvent = createLiveData(mCategoryGoodsParamsLiveEvent);
    }
}
