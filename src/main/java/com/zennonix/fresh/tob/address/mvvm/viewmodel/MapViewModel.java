/*
 * Backs a map screen's lists: it pages nearby places for a location into mList, pages keyword
 * suggestions into mSuggestionList, and looks up province, city and district both for the current
 * point and for a chosen name. Responses arrive as JSON strings and are parsed here with
 * GsonUtils. loadMore serves whichever list setSearchLayoutEnabled chose. The suggestion path
 * drives the DaisyRefreshLayout given to setSearchRefreshLayout, so that layout must be set before
 * suggestion pages past the first, or any failure, arrive. Area names land in two Bundles that
 * getArea and getSuggestionArea return live.
 */
package com.zennonix.fresh.tob.address.mvvm.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;

import com.zennonix.fresh.base.event.SingleLiveEvent;
import com.zennonix.fresh.base.mvvm.viewmodel.BaseRefreshViewModel;
import com.zennonix.fresh.tob.address.mvvm.model.MapModel;
import com.zennonix.fresh.tob.address.mvvm.model.response.MapPoiRespone;
import com.zennonix.fresh.tob.address.mvvm.model.response.MapSuggestionResponse;
import com.zennonix.fresh.tob.common.util.GsonUtils;
import com.refresh.lib.DaisyRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MapViewModel extends BaseRefreshViewModel<MapPoiRespone.ResultBean.PoisBean, MapModel> {

    /**
     * Page of the nearby-place list; refreshData(int, String) sets it and loadMore adds one before
     * each fetch.
     */
    private int page;

    /**
     * Page of the suggestion list; getKeyWorldList sets it and loadMore adds one before asking for
     * the next page.
     */
    private int searchPage;

    /**
     * Location last given to refreshData(int, String), reused by refreshData() and loadMore.
     */
    private String loction;

    private boolean isfirst = true;

    /**
     * When true, loadMore pages suggestions instead of nearby places.
     */
    private boolean isSearchLayoutEnabled = false;

    /**
     * While true, getKeyWorldList drops every reply, including replies to requests sent before it
     * was set.
     */
    private boolean isKeyWorldCleared = false;

    String keyWorld; //关键字

    DaisyRefreshLayout searchLayout;

    protected ObservableArrayList<MapSuggestionResponse.DataBean> mSuggestionList = new ObservableArrayList<>();

    private SingleLiveEvent<Void> addressListViewEvent;//搜索成功后展示成功界面

    private SingleLiveEvent<Void> suggestViewEvent;//关键字匹配成功了

    /**
     * Filled from the nearby-place reply. Its province, city and district keys are overwritten in
     * place, so a caller holding the Bundle sees later values.
     */
    private Bundle mArea = new Bundle();

    /**
     * Kept apart from mArea so a lookup through getDistrict never overwrites the area of the
     * current point.
     */
    private Bundle mSuggestionArea = new Bundle();

    public MapViewModel(Application application, MapModel model) {
        super(application, model);
    }

    public void refreshData(int page, String loction) {
        this.page = page;
        this.loction = loction;
        refreshData();
    }

    /**
     * Always requests the stored page and location. A non-empty result replaces mList and fires
     * addressListViewEvent, while an empty result or an error leaves both mList and the event
     * untouched.
     */
    @Override
    public void refreshData() {
        postShowSuccessViewEvent();
        mModel.getPoi(page, loction)
                .doOnSubscribe(this)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        MapPoiRespone mapPoiRespone = GsonUtils.fromLocalJson(response, MapPoiRespone.class);
                        if (mapPoiRespone != null && mapPoiRespone.getResult() != null) {
                            MapPoiRespone.ResultBean.AddressComponentBean addressComponent = mapPoiRespone.getResult().getAddress_component();
                            if (addressComponent != null) {
                                // The area is updated even when the place list is empty, so mArea
                                // can change without the list changing.
                                mArea.putString("province", addressComponent.getProvince());
                                mArea.putString("city", addressComponent.getCity());
                                mArea.putString("district", addressComponent.getDistrict());
                            }
                        }
                        if (mapPoiRespone != null && mapPoiRespone.getResult() != null && mapPoiRespone.getResult().getPois().size() > 0) {
                            mList.clear();
                            mList.addAll(mapPoiRespone.getResult().getPois());
                            getAddressListViewEvent().call();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadMore() {
        // Example: with the search layout off and page 1, the next request is page 2 and its
        // places are appended. With it on and searchPage 1, getKeyWorldList is called with page 2.
        if (!isSearchLayoutEnabled) {
            page++;
            mModel.getPoi(page, loction)
                    .doOnSubscribe(this)
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String response) {
                            MapPoiRespone mapPoiRespone = GsonUtils.fromLocalJson(response, MapPoiRespone.class);
                            if (mapPoiRespone != null && mapPoiRespone.getResult() != null && mapPoiRespone.getResult().getPois().size() > 0) {
                                mList.addAll(mapPoiRespone.getResult().getPois());
                            }
                            // Called after every reply and on error, so the load-more state ends
                            // whether or not places were added.
                            postStopLoadMoreEvent();
                        }

                        @Override
                        public void onError(Throwable e) {
                            postStopLoadMoreEvent();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            getKeyWorldList(keyWorld, ++searchPage);
        }

    }

    /**
     * Stores the keyword and page first, so the next loadMore continues from them. A status 0
     * reply for page 1 replaces mSuggestionList; a later page is appended and setLoadMore(false)
     * is called on searchLayout. Any other status, or an error, also calls setLoadMore(false).
     */
    public void getKeyWorldList(String keyWorld, int page) {
        this.keyWorld = keyWorld;
        this.searchPage = page;
        mModel.suggestion(keyWorld, page)
                .doOnSubscribe(this)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        if (!isKeyWorldCleared) {
                            MapSuggestionResponse suggestionResponse = GsonUtils.fromLocalJson(response, MapSuggestionResponse.class);
                            if (suggestionResponse != null && suggestionResponse.getStatus() == 0) {
                                if (page == 1) {
                                    mSuggestionList.clear();
                                } else {
                                    searchLayout.setLoadMore(false);
                                }
                                mSuggestionList.addAll(suggestionResponse.getData());
                            } else {
                                searchLayout.setLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        searchLayout.setLoadMore(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Looks up the area for addressName and stores it only in mSuggestionArea. Unlike refreshData,
     * it shows the loading overlay and hides it on completion or error.
     */
    public void getDistrict(String addressName) {
        postShowSuccessViewEvent();
        mModel.getDistrict(addressName)
                .doOnSubscribe(this)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(String response) {
                        MapPoiRespone mapPoiRespone = GsonUtils.fromLocalJson(response, MapPoiRespone.class);
                        if (mapPoiRespone != null && mapPoiRespone.getResult() != null) {
                            MapPoiRespone.ResultBean.AddressComponentBean addressComponent = mapPoiRespone.getResult().getAddress_component();
                            if (addressComponent != null) {
                                mSuggestionArea.putString("province", addressComponent.getProvince());
                                mSuggestionArea.putString("city", addressComponent.getCity());
                                mSuggestionArea.putString("district", addressComponent.getDistrict());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

    public ObservableArrayList<MapSuggestionResponse.DataBean> getSuggestionList() {
        return mSuggestionList;
    }


    /**
     * The returned event is stored back in the field and passed into createLiveData on the next
     * call.
     */
    public SingleLiveEvent<Void> getAddressListViewEvent() {
        return addressListViewEvent = createLiveData(addressListViewEvent);
    }

    public SingleLiveEvent<Void> getSuggestViewEvent() {
        return suggestViewEvent = createLiveData(suggestViewEvent);
    }

    public void setSearchLayoutEnabled(boolean isSearchLayoutEnabled) {
        this.isSearchLayoutEnabled = isSearchLayoutEnabled;
    }

    public void setSearchRefreshLayout(DaisyRefreshLayout searchLayout) {
        this.searchLayout = searchLayout;
    }

    /**
     * Returns false for the base class's refresh switch.
     */
    @Override
    public boolean enableRefresh() {
        return false;
    }

    public void setKeyWorldCleared(boolean keyWorldCleared) {
        isKeyWorldCleared = keyWorldCleared;
    }

    public Bundle getArea() {
        return mArea;
    }

    public Bundle getSuggestionArea() {
        return mSuggestionArea;
    }
}
