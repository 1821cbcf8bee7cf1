/*
 * Runs the goods search screen: a search box, history labels, a hot-word list and a
 * SearchListFragment, all driven by SearchGoodsViewModel. initView sends user input to view-model
 * calls, and initViewObservable sends view-model changes back to the views and the fragment, so
 * both directions meet in the view model's observable fields. couponId from the launch extra is
 * read once when the fragment is created and again on every text edit.
 */
package com.zennonix.fresh.tob.search.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zennonix.fresh.base.mvvm.BaseMvvmActivity;
import com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.util.ObservableListUtil;
import com.zennonix.fresh.tob.common.util.log.KLog;
import com.zennonix.fresh.tob.common.view.LabelsView;
import com.zennonix.fresh.tob.search.BR;
import com.zennonix.fresh.tob.search.R;
import com.zennonix.fresh.tob.search.bean.SearchName;
import com.zennonix.fresh.tob.search.databinding.SearchActivityMainBinding;
import com.zennonix.fresh.tob.search.factory.SearchGoodsModelFactory;
import com.zennonix.fresh.tob.search.fragment.SearchListFragment;
import com.zennonix.fresh.tob.search.widget.FairySearchView;
import com.zhouyou.http.EasyHttp;

import java.util.List;

/**
 * SearchActivity
 */
@Route(path = RouterPath.Search.SEARCH_ACTIVITY)
public class SearchGoodsActivity extends BaseMvvmActivity<SearchActivityMainBinding, SearchGoodsViewModel> {
    /**
     * Created once in initFragment; the observers check it for null before forwarding query or
     * list-mode changes.
     */
    protected SearchListFragment fragment;
    private RecycleCommonAdapter mAdapter;
    // filled from the "coupons_id" intent extra by SearchGoodsActivity$$ARouter$$Autowired
    int couponId;

    @Override
    public boolean enableToolbar() {
        return true;
    }


    @Override
    public boolean enableBackIcon() {
        return true;
    }

    @Override
    public int onBindLayout() {
        return R.layout.search_activity_main;
    }

    /**
     * Creates the fragment first, then routes each search-box event, button click and hot-word tap
     * to the view model.
     */
    @Override
    public void initView() {
        KLog.init(true);
        // EasyHttp's debug call turns on its request logging under the tag "easyhttp".
        EasyHttp.getInstance().debug("easyhttp", true);
        setTitle(R.string.resource_good_search);
        this.initFragment();
        this.mBinding.hisLabel.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView textView, Object o, int i) {
                // A tapped history label acts like a submitted word: the keyboard is hidden, the
                // word is put in the box and passed to addSearchHistory, and the list opens with
                // type 0.
                KeyboardUtils.hideSoftInput(SearchGoodsActivity.this);
                mBinding.searchView.setSearchText(o.toString());
                mViewModel.addSearchHistory(o.toString());
                mViewModel.openSearchList(o.toString(), 0);
            }
        });
        this.mBinding.searchView.setOnCancelClickListener(new FairySearchView.OnCancelClickListener() {
            @Override
            public void onClick() {
                KeyboardUtils.hideSoftInput(SearchGoodsActivity.this);
            }
        });
        this.mBinding.searchView.setOnEnterClickListener(new FairySearchView.OnEnterClickListener() {
            @Override
            public void onEnterClick(String text) {
                // Trims first, so "  milk " is stored and searched as "milk"; blank input still
                // opens the list with an empty query but is never added to history.
                KeyboardUtils.hideSoftInput(SearchGoodsActivity.this);
                text = text.trim();
                if (TextUtils.isEmpty(text)) {
                    mViewModel.openSearchList(text, 0);
                    return;
                }
                mViewModel.addSearchHistory(text);
                mViewModel.openSearchList(text, 0);
            }
        });
        this.mBinding.searchView.setOnEditChangeListener(new FairySearchView.OnEditChangeListener() {
            @Override
            public void onEditChanged(String text) {
                // Runs on every edit with the untrimmed text; couponId holds the injected extra,
                // or 0 if nothing was injected.
                mViewModel.searchspu(text,couponId);
            }
        });
        this.mBinding.ivClearHisotry.setOnClickListener(new SearchGoodsActivity$5(this));
        this.mBinding.searchIvSwitch.setOnClickListener(new SearchGoodsActivity$6(this));
        this.mBinding.searchListView.setOnSearchClickListener(new FairySearchView.OnSearchClickListener() {
            @Override
            public void onClick() {
                mViewModel.clickSearchQuery(0);
            }
        });
        this.mBinding.searchTvCancle.setOnClickListener(new SearchGoodsActivity$8(this));
        // This listener flips isSingleShowSearchList; the observer in initViewObservable passes
        // the new value to the fragment.
        this.mBinding.searchIvSwitch.setOnClickListener(new SearchGoodsActivity$9(this));
        mAdapter = new RecycleCommonAdapter<>(this.getApplicationContext(), mViewModel.getHotWordList(), R.layout.search_goods_hot_word_item, com.zennonix.fresh.tob.search.BR.bean, 0, 0);
        //数据集更改，将RecyclerView刷新
        ObservableListUtil.bind(this, mViewModel.getHotWordList(), mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.mHotWordList.setLayoutManager(linearLayoutManager);
        mBinding.mHotWordList.setAdapter(mAdapter);
        mBinding.mHotWordList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // With no item animator, updates from the bound observable list are drawn without change
        // animations.
        mBinding.mHotWordList.setItemAnimator(null);
        mAdapter.setOnEvenListener(new RecycleCommonAdapter.OnEvenListener() {
            @Override
            public void onItemClick(int position) {
                // If position no longer fits the list, get throws and the catch only prints the
                // error, so the tap does nothing; otherwise the SKU name is searched as if typed
                // and submitted.
                try {
                    SearchName.Data item = mViewModel.getHotWordList().get(position);
                    KeyboardUtils.hideSoftInput(SearchGoodsActivity.this);
                    mBinding.searchView.setSearchText(item.getSkuName());
                    mViewModel.addSearchHistory(item.getSkuName());
                    mViewModel.openSearchList(item.getSkuName(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onChildClick(int position, int defindeId) {

            }
        });
    }

    protected void initFragment() {
        // The null check keeps one fragment per activity instance; couponId is read only here, so
        // it must already be injected, and later changes do not reach the fragment.
        if (this.fragment == null) {
            this.fragment = SearchListFragment.newInstance(couponId);
            FragmentTransaction beginTransaction = this.getSupportFragmentManager().beginTransaction();
            // replace swaps out whatever is in fl_content, and commit schedules the change instead
            // of running it at once.
            beginTransaction.replace(R.id.fl_content, this.fragment);
            beginTransaction.commit();
        }
    }

    @Override
    public void initData() {
        // The loaded history reaches the labels through the searchHistory observer set in
        // initViewObservable.
        mViewModel.initSearchHistory();
    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() { //绑定ViewModel生成规则工厂
        return SearchGoodsModelFactory.getInstance(getApplication()); //vm 工厂
    }

    @Override
    public Class<SearchGoodsViewModel> onBindViewModel() {
        return SearchGoodsViewModel.class;
    }

    @Override
    public int onBindVariableId() {
        // Binding variable id under which the layout receives mViewModel.
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        mViewModel.searchHistory.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                // Each new list replaces all labels.
                mBinding.hisLabel.setLabels(strings);
            }
        });
        ObservableListUtil.bind(this, mViewModel.searchQuery, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Null becomes "" so the comparison can run; the box is written only when its text
                // differs, so an unchanged box is not reset.
                String text = mViewModel.searchQuery.get();
                if (text == null) {
                    text = "";
                }
                if (!text.equals(mBinding.searchView.getSearchText())) {
                    mBinding.searchView.setSearchText(text);
                }
            }
        });
        ObservableListUtil.bind(this, mViewModel.searchEditFocus, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                KLog.v(TAG, "获焦状态更改");
                // Any change to searchEditFocus requests focus on the search box, whatever the new
                // value is.
                mBinding.searchView.setSearchFocused();
            }
        });
        ObservableListUtil.bind(this, mViewModel.searchChange, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (fragment != null) {
                    // Passes the current query and search type together; nothing is forwarded
                    // before the fragment exists.
                    fragment.updateQuery(mViewModel.searchQuery.get(), mViewModel.searchType.get());
                }
            }
        });
        ObservableListUtil.bind(this, mViewModel.isSingleShowSearchList, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (fragment != null) {
                    fragment.changeShowListingle(mViewModel.isSingleShowSearchList.get());
                }
            }
        });
        ObservableListUtil.bind(this, mViewModel.hideSearhList, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // When the flag turns true, the query is put back into the box; when it turns
                // false, the hot-word list is hidden.
                if (mViewModel.hideSearhList.get()) {
                    mBinding.searchView.setSearchText(mViewModel.searchQuery.get());
                } else {
                    mViewModel.showHotWordList.set(false);
                }
                // isShowSerchQuery is true only when the two flags differ and the query is
                // non-empty: hide true, show false and query "milk" give true; both flags true, or
                // query "", give false.
                if (mViewModel.hideSearhList.get() != mViewModel.isShowSearchList.get() && !TextUtils.isEmpty(mViewModel.searchQuery.get())) {
                    mViewModel.isShowSerchQuery.set(true);
                } else {
                    mViewModel.isShowSerchQuery.set(false);
                }
            }
        });
        ObservableListUtil.bind(this, mViewModel.isShowSearchList, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Same rule as the hideSearhList observer, repeated so the value is recomputed
                // whichever of the two flags changes.
                if (mViewModel.hideSearhList.get() != mViewModel.isShowSearchList.get() && !TextUtils.isEmpty(mViewModel.searchQuery.get())) {
                    mViewModel.isShowSerchQuery.set(true);
                } else {
                    mViewModel.isShowSerchQuery.set(false);
                }
            }
        });
        mViewModel.postCleanEditText.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Clears the box each time postCleanEditText fires; the Void value carries
                // nothing.
                mBinding.searchView.setSearchText("");
            }
        });
    }

    @Override
    public View getLoadSirView() {
        return super.getLoadSirView();
    }
}
