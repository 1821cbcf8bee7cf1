/*
 * Drives the search screen's state: it keeps the search history, switches between the suggestion
 * dropdown and the result list, and fetches suggestions as the user types. History is a JSON list
 * of strings in preferences; it is read, rewritten and republished through searchHistory and
 * hasHistory. Typing calls searchspu, which cancels whatever mDisponsable holds, waits 300 ms,
 * then asks the model for names and fills mSearchList. hideSearhList gates the suggestions: while
 * the result list is open (false), every path hides the dropdown instead of showing it.
 */
package com.zennonix.fresh.tob.search.activity;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennonix.fresh.base.event.SingleLiveEvent;
import com.zennonix.fresh.tob.common.base.mvvm.BaseRefreshListViewModel;
import com.zennonix.fresh.tob.common.util.SPUtils;
import com.zennonix.fresh.tob.search.SearchConstant;
import com.zennonix.fresh.tob.search.bean.Goods;
import com.zennonix.fresh.tob.search.bean.SearchName;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchGoodsViewModel extends BaseRefreshListViewModel<Goods, SearchGoodsModel> {
    public static String TAG = SearchGoodsViewModel.class.getSimpleName();
    private Context mContext;
    /**
     * Holds whichever step is pending, either the debounce timer or the running suggestion
     * request, one at a time. Disposing it cancels that step.
     */
    private Disposable mDisponsable;

    /**
     * Suggestion entries bound to the dropdown, replaced wholesale on each successful reply.
     */
    protected ObservableArrayList<SearchName.Data> mSearchList = new ObservableArrayList<>();
    public final MutableLiveData<List<String>> searchHistory = new MutableLiveData<>();
    public final ObservableBoolean hasHistory = new ObservableBoolean();
    /**
     * True while the result list is hidden. Suggestion lookups only run and show in this state.
     */
    public final ObservableBoolean hideSearhList = new ObservableBoolean(true);
    public final ObservableBoolean showHotWordList = new ObservableBoolean(false);
    public final ObservableBoolean isSingleShowSearchList = new ObservableBoolean(true);
    public final ObservableField<String> searchQuery = new ObservableField<>();
    /**
     * Set to a timestamp so that each focus request is a new value that observers see as a change.
     */
    public final ObservableField<Long> searchEditFocus = new ObservableField<>();
    public final ObservableBoolean isShowSearchList = new ObservableBoolean(true);
    public final ObservableInt searchType = new ObservableInt();
    public final ObservableBoolean isShowSerchQuery = new ObservableBoolean(false);
    public final ObservableField<String> searchChange = new ObservableField<>();
    public final ObservableBoolean showHistoryAndWord = new ObservableBoolean(true);
    public SingleLiveEvent<Void> postCleanEditText = new SingleLiveEvent<>();

    public SearchGoodsViewModel(Application application, SearchGoodsModel model) {
        super(application, model);
        mContext = application.getApplicationContext();
    }

    public ObservableArrayList<SearchName.Data> getHotWordList() {
        return mSearchList;
    }

    /**
     * Unreadable JSON is swallowed by the catch, and an empty stored string parses to null. Both
     * cases end as an empty list.
     */
    public void initSearchHistory() {
        List<String> history = new ArrayList<>();
        try {
            String historyString = (String) SPUtils.get(mContext, SearchConstant.SEARCH_HISTORY, "");
            Gson gson = new Gson();
            history = gson.fromJson(historyString, new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception ignored) {
        }
        if (null == history) {
            history = new ArrayList<>();
        }
        // hasHistory changes at once, while postValue delivers the list to observers on the main
        // thread later.
        hasHistory.set(history.size() != 0);
        searchHistory.postValue(history);
    }

    /**
     * Moves query to the front without duplicates and saves the whole list back. For stored
     * ["milk","egg"], adding "egg" removes it and reinserts it at index 0, giving ["egg","milk"].
     * A new term is simply prepended, and the list is never trimmed.
     */
    public void addSearchHistory(String query) {
        List<String> history = new ArrayList<>();
        Gson gson = new Gson();
        try {
            String historyString = (String) SPUtils.get(mContext, SearchConstant.SEARCH_HISTORY, "");
            history = gson.fromJson(historyString, new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception ignored) {
        }
        if (null == history) {
            history = new ArrayList<>();
        }
        history.remove(query);
        history.add(0, query);
        SPUtils.put(mContext, SearchConstant.SEARCH_HISTORY, gson.toJson(history));
        hasHistory.set(history.size() != 0);
        searchHistory.postValue(history);
    }

    public void clearSearchHistory() {
        List<String> history = new ArrayList<>();
        // Storing an empty string is what initSearchHistory later parses to null and treats as no
        // history.
        SPUtils.put(mContext, SearchConstant.SEARCH_HISTORY, "");
        hasHistory.set(history.size() != 0);
        searchHistory.postValue(history);
    }

    /**
     * Opens the result list for a query and sort type, and closes the dropdown. searchChange joins
     * both parts, for example "rice-2", so a single observed field changes when either part
     * changes.
     */
    public void openSearchList(String query, int type) {
        searchType.set(type);
        searchQuery.set(query);
        hideSearhList.set(false);
        showHotWordList.set(false);
        searchChange.set(query + "-" + type);
    }

    /**
     * Returns from the result list to input. It hides the list, clears the edit text when type is
     * 1, and requests focus by stamping the current time.
     */
    public void clickSearchQuery(int type) {
        hideSearhList.set(true);
        if (type == 1) {
            postCleanEditText.call();
        }
        searchEditFocus.set(System.currentTimeMillis());
    }

    public void searchQueryList(int type) {
        openSearchList(searchQuery.get(), type);
    }

    /**
     * Toggles the price order. Any type other than PRICE_LOW switches to PRICE_LOW, and PRICE_LOW
     * switches to PRICE_TOP, so repeated taps alternate low, top, low.
     */
    public void searchQueryListPrice() {
        if (searchType.get() != SearchConstant.SEARCH_LIST_TYPE_PRICE_LOW) {
            openSearchList(searchQuery.get(), SearchConstant.SEARCH_LIST_TYPE_PRICE_LOW);
        } else {
            openSearchList(searchQuery.get(), SearchConstant.SEARCH_LIST_TYPE_PRICE_TOP);
        }
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refreshData() {

    }

    /**
     * Entry point for each text change. Cancelling first means a new keystroke drops both an
     * unfinished 300 ms wait and an in-flight request, so only the last query within the window is
     * sent.
     */
    public void searchspu(final String query,int couponId) {
        if (mDisponsable != null) {
            mDisponsable.dispose();
            mDisponsable = null;
        }
        if(TextUtils.isEmpty(query)){
            showHotWordList.set(false);
            return;
        }
        // While the result list is open, the dropdown stays hidden and no lookup starts.
        if (!hideSearhList.get()) {
            showHotWordList.set(false);
            return;
        }
        // Debounce: request only after 300 ms without a newer query
        Observable.just(1)
                .delay(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        if (SearchGoodsViewModel.this.mDisponsable != null) {
                            SearchGoodsViewModel.this.mDisponsable.dispose();
                            SearchGoodsViewModel.this.mDisponsable = null;
                        }
                        // Storing the timer lets the next searchspu call cancel it before it
                        // fires.
                        SearchGoodsViewModel.this.mDisponsable = d;
                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Reached only if the delay was not disposed, meaning no newer query
                        // arrived within 300 ms.
                        searchSpu(query,couponId);
                    }
                });
    }

    /**
     * Subscribes to the model's lookup with results delivered on the main thread. The request's
     * disposable replaces the finished timer in mDisponsable.
     */
    private void searchSpu(final String query,final int couponId) {
        mModel.searchGoods(query,couponId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new Observer<List<SearchName.Data>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that a newer query cancels this request.
                        SearchGoodsViewModel.this.mDisponsable = d;
                    }

                    @Override
                    public void onNext(List<SearchName.Data> data) {
                        // Checked again because the result list may have opened while the request
                        // was in flight.
                        if(!hideSearhList.get()){
                            showHotWordList.set(false);
                            return;
                        }
                        mSearchList.clear();
                        mSearchList.addAll(data);
                        // The dropdown shows only for a non-empty reply while couponId is 0. In
                        // every other case it is hidden, although the list is still filled.
                        if(data!=null&&data.size()>0&&couponId==0){
                            showHotWordList.set(true);
                        }else {
                            showHotWordList.set(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dropdown is hidden only when the result list is open;
                        // otherwise it keeps its prior state.
                        if(!hideSearhList.get()){
                            showHotWordList.set(false);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cancels a pending wait or request, so no callback updates this model after it is
        // destroyed.
        if (mDisponsable != null) {
            mDisponsable.dispose();
            mDisponsable = null;
        }
        super.onDestroy();
    }
}
