/*
 * Drives a category browsing screen with three parts: a list of level-one categories, a header
 * with type and sort labels, and a dropdown panel. The panel shows either the types of the current
 * row or the sort choices, depending on mModeAdapter's mode (0 for type, 1 for sort). Selections
 * go to the view model, and each params value it emits either creates the child goods list once or
 * is forwarded to it, then syncs the header and lists. A category id from a CategoryEvent that
 * arrives before categories load waits in storeCateId until the first category list applies it.
 * Clicks pass through TrackPointAspect.clickFilterHook, which receives a closure that runs
 * onClick_aroundBody0. Data reloads when the login token changes or a "home_store" event arrives.
 */
package com.zennonix.fresh.tob.category.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.base.adapter.BaseAdapter;
import com.zennonix.fresh.base.mvvm.BaseMvvmFragment;
import com.zennonix.fresh.base.view.loadsir.LoadSirPlatform;
import com.zennonix.fresh.tob.category.BR;
import com.zennonix.fresh.tob.category.R;
import com.zennonix.fresh.tob.category.adapter.CategoryTypeAdapter;
import com.zennonix.fresh.tob.category.adapter.CategoryTypeModeAdapter;
import com.zennonix.fresh.tob.category.bean.CategoryGoodsParamsBean;
import com.zennonix.fresh.tob.category.bean.CategoryTypeTagBean;
import com.zennonix.fresh.tob.category.databinding.FragmentCategoryMainBinding;
import com.zennonix.fresh.tob.category.mvvm.factory.MainCategoryViewModelFactory;
import com.zennonix.fresh.tob.category.mvvm.viewmodel.MainCategoryViewModel;
import com.zennonix.fresh.tob.common.contract.CustomerBean;
import com.zennonix.fresh.tob.common.event.cetagory.CategoryEvent;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.router.manager.SearchArouterManager;
import com.zennonix.fresh.tob.common.services.ILoginService;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = RouterPath.Category.CATEGORY_FRAGMENT)
public class MainCategoryFragment extends BaseMvvmFragment<FragmentCategoryMainBinding, MainCategoryViewModel>
        implements View.OnClickListener {
    // join point of onClick, handed to the click-filter aspect
    private static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Set by the ARouter injector. initData and the user-info observer call it directly, so it
     * must be filled before either runs.
     */
    ILoginService mLoginService;
    /**
     * Token the loaded data belongs to. The user-info observer reloads only when the current token
     * differs from it.
     */
    private String mRecordToken;

    /**
     * Child goods list. It is created on the first params event and cleared in onDestroyView, so a
     * new view builds a fresh one.
     */
    private IGoodsShow mGoodsShowList;
    private CategoryTypeAdapter mAdapter;
    private CategoryTypeModeAdapter mModeAdapter;
    /**
     * Category id waiting to be applied. An empty or null value means nothing is pending.
     */
    private String  storeCateId="";

    static {
        // Builds the onClick join-point description once, at class load, before any click can need
        // it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MainCategoryFragment.java", MainCategoryFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.category.fragment.MainCategoryFragment",
                        "android.view.View", "view", "", "void"), 259);
    }

    public MainCategoryFragment() {

    }
    @Override
    public int onBindLayout() {
        return R.layout.fragment_category_main;
    }
    @Override
    public void initView(View savedInstanceState) {
        initTpyeList();
        intTypeMode();
        mBinding.tvType.setOnClickListener(this);
        mBinding.tvSort.setOnClickListener(this);
        mBinding.flTypeModeList.setOnClickListener(this);
        mBinding.searchView.setOnClickListener(this);
    }

    private void initTpyeList() {
        LinearLayoutManager manager=new LinearLayoutManager(mActivity);
        mBinding.rvTypes.setLayoutManager(manager);
        mAdapter=new CategoryTypeAdapter(mActivity);
        mBinding.rvTypes.setAdapter(mAdapter);
        ((DefaultItemAnimator)mBinding.rvTypes.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter.setItemClickListener(new BaseAdapter.OnItemClickListener<CategoryTypeTagBean>() {
            @Override
            public void onItemClick(CategoryTypeTagBean data, int position) {
                // A level-one row opens at its first type: the row index is the position and the
                // type index is 0. This assumes every row has at least one type.
                mViewModel.setGoodsListMode(data.types.get(0).id,position,0);
            }
        });
    }

    /**
     * Copies the params bean onto the screen: evelOneOption picks the category row and
     * evelTwoOption the type within it. For example, options 2 and 0 show the name of row 2's
     * first type in grey, refresh the dropdown with row 2's types and highlight and scroll to row
     * 2. This needs the category list to be loaded already.
     */
    private void setItemClickUI(CategoryGoodsParamsBean bean){
        List<CategoryTypeTagBean> typeList = mViewModel.getCategoryTypesLiveEvent().getValue();
        CategoryTypeTagBean.Type  type = typeList.get(bean.evelOneOption).types.get(bean.evelTwoOption);
        mBinding.tvType.setText(type.name);
        if(bean.evelTwoOption==0){
            mBinding.tvType.setTextColor(ContextCompat.getColor(mActivity,R.color.color_666666));
        }else{
            mBinding.tvType.setTextColor(ContextCompat.getColor(mActivity,R.color.resource_color_main));
        }
        mModeAdapter.refresh(typeList.get(bean.evelOneOption).types,bean.evelTwoOption);
        mAdapter.setSelectedI(bean.evelOneOption);
        mBinding.rvTypes.scrollToPosition(bean.evelOneOption);
    }
    private void intTypeMode() {
        // Three columns.
        GridLayoutManager  manager=new GridLayoutManager(mActivity,3);
        mBinding.rvTypeMode.setLayoutManager(manager);
        mModeAdapter=new CategoryTypeModeAdapter(mActivity);
        mBinding.rvTypeMode.setAdapter(mModeAdapter);
        mModeAdapter.setItemClickListener(new BaseAdapter.OnItemClickListener<CategoryTypeTagBean.Type>() {
            @Override
            public void onItemClick(CategoryTypeTagBean.Type data, int position) {
                // In type mode the tapped position is the type index and -1 is passed as the row
                // index. In sort mode the position is the sort index and the label comes from the
                // adapter. The panel closes after either.
                if(mModeAdapter.getMode()==0){
                    mBinding.tvType.setText(data.name);
                    mViewModel.setGoodsListMode(data.id,-1,position);
                }else{
                    String  sorName = mModeAdapter.getSort();
                    mBinding.tvSort.setText(sorName);
                    mViewModel.setSort(position);
                }
                closeTypeUI();
            }
        });
    }


    @Override
    public void initData() {
        if (mLoginService.isLogin()) {
            // Recording the token on the first load stops the user-info observer from reloading
            // again for the same token.
            if (TextUtils.isEmpty(mRecordToken)) {
                mRecordToken = mLoginService.getToken();
            }
            mViewModel.initData();
        }
    }
    @Override
    public void onRetryBtnClick(LoadSirPlatform loadSirPlatform) {
        // Only network and general error states retry. Other states leave the screen as it is.
        if (loadSirPlatform == LoadSirPlatform.NETERROR || loadSirPlatform == LoadSirPlatform.ERROR) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CategoryEvent event) {
        // If categories are loaded, the jump happens now. Otherwise the id is kept for the first
        // category list to apply.
        List<CategoryTypeTagBean> mCategoryTypes = mViewModel.getCategoryTypesLiveEvent().getValue();
        Log.e("lanyw", "CategoryEvent="+event.storeCateId+"；"+storeCateId+"；"+mCategoryTypes);
        if(mCategoryTypes!=null){
            setSkipType(event.storeCateId,mCategoryTypes);
        }else{
            storeCateId=event.storeCateId;
        }
    }
    private void nexType(){
        mViewModel.nexType();
    }
    /**
     * Checks rows in order. A row matches when its evelOneId equals type, which selects its first
     * type. Otherwise any of its types whose id, as text, equals type selects that row and type.
     * The first match wins and returns true; false leaves the selection unchanged. For example,
     * "15" equal to the id of row 2's third type calls setGoodsListMode(15, 2, 2).
     */
    private boolean  setSkipType(String  type, List<CategoryTypeTagBean>   mCategoryTypes ){
        for (int i = 0; i < mCategoryTypes.size(); i++) {
            CategoryTypeTagBean categoryTypeTagBean = mCategoryTypes.get(i);
            if(type.equals(categoryTypeTagBean.evelOneId)){
                CategoryTypeTagBean.Type  categoryType = categoryTypeTagBean.types.get(0);
                mViewModel.setGoodsListMode(categoryType.id,i,0);
                mBinding.rvTypes.scrollToPosition(i);
                return  true;
            }
            for (int j = 0; j <categoryTypeTagBean.types.size() ; j++) {
                CategoryTypeTagBean.Type  categoryType = categoryTypeTagBean.types.get(j);
                // The id is turned into text so it can be compared with the string from the event.
                if(type.equals(categoryType.id+"")){
                    mViewModel.setGoodsListMode(categoryType.id,i,j);
                    mBinding.rvTypes.scrollToPosition(i);
                    return  true;
                }
            }
        }
        return  false;
    }

    /**
     * Click body, reached only through the closure built in onClick. The type label opens the
     * panel in mode 0, the sort label opens it in mode 1, a tap on the panel container closes it,
     * and the search view opens search.
     */
    static final void onClick_aroundBody0(MainCategoryFragment fragment, View v, JoinPoint joinPoint) {
        if (v.getId() == R.id.tv_type) {
            fragment.showMode(0);
        } else if (v.getId() == R.id.tv_sort) {
            fragment.showMode(1);
        } else if (v.getId() == R.id.fl_type_mode_list) {
            fragment.closeTypeUI();
        } else if (v.getId() == R.id.search_view) {
            SearchArouterManager.openSearch();
        }
    }

    @Override
    public void onClick(View v) {
        // the click body runs through the click-filter aspect
        try {
            // The state order (fragment, view, join point) must match the indexes the closure
            // reads back.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // The click is handled only if clickFilterHook runs the closure.
            aspect.clickFilterHook(new MainCategoryFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Written as a throw so no return is needed after it. The original throwable
            // propagates unchanged.
            throw rethrow$(throwable);
        }
    }

    @Override
    public Class<MainCategoryViewModel> onBindViewModel() {
        return MainCategoryViewModel.class;
    }
    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }
    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainCategoryViewModelFactory.getInstance(mActivity.getApplication());
    }
    @Override
    public void initViewObservable() {

        // Refreshes the row list, then applies any pending id once. If nothing is pending or
        // nothing matches, it selects the first type of the first row, which requires a non-empty
        // list.
        mViewModel.getCategoryTypesLiveEvent().observe(this, new Observer<List<CategoryTypeTagBean>>() {
            @Override
            public void onChanged(List<CategoryTypeTagBean> types) {
                mAdapter.refresh(types);
                if(!TextUtils.isEmpty(storeCateId)){
                    boolean  skip=  setSkipType(storeCateId, types);
                    // Cleared even without a match, so a stale id is not retried on later reloads.
                    storeCateId=null;
                    if( skip){
                         return;
                    }
                }

                mViewModel.setGoodsListMode(types.get(0).types.get(0).id,0,0);

            }
        });
        // The first params value creates the child list, and later values are only forwarded to
        // it. When the child asks for the next type, the view model advances.
        mViewModel.getCategoryGoodsParamLiveEvent().observe(this, new Observer<CategoryGoodsParamsBean>() {
            @Override
            public void onChanged(CategoryGoodsParamsBean categoryGoodsParamsBean) {
               if (mGoodsShowList!=null){
                   mGoodsShowList.setCategoryGoodsParams(categoryGoodsParamsBean);
               } else{
                   FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                   mGoodsShowList = GoodsShowListFragment.show(fragmentTransaction,categoryGoodsParamsBean);
                   mGoodsShowList.setOnEvenListener(new IGoodsShow.OnEvenListener() {
                       @Override
                       public void onNext() {
                             nexType();
                       }
                   });
               }
               // Runs on both paths, so the header always reflects the current params.
               setItemClickUI(categoryGoodsParamsBean);
            }
        });

        LiveEventBus.get("home_store", Bundle.class).observe(this, new Observer<Bundle>() {
            @Override
            public void onChanged(Bundle bundle) {
                if(mViewModel!=null){
                    mViewModel.initData();
                }
            }
        });
        Observer<CustomerBean> userInfoObserver = new Observer<CustomerBean>() {
            @Override
            public void onChanged(CustomerBean customerBean) {
                // Reloads only for a present customer whose token differs from the recorded one,
                // for example after switching accounts.
                if (customerBean != null && !mLoginService.getToken().equals(mRecordToken)) {
                    mRecordToken = mLoginService.getToken();
                    mViewModel.initData();
                }
            }
        };
        mLoginService.registerUserInfoObservable().observe(this, userInfoObserver);

    }
    @Override
    public boolean immersionBarEnabled() {
        return true;
    }
    @Override
    public boolean enableToolbar() {
        return false;
    }
    @Override
    public String getToolbarTitle() {
        return "分类";
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }
    @Override
    public void onDestroyView() {
        // Clearing the reference makes the next view create a new child instead of forwarding
        // params to the old one.
        mGoodsShowList = null;
        super.onDestroyView();
    }
    private void closeTypeUI(){
        showTypeUI(false);showSortUI(false);showType(false);
    }
    /**
     * Tapping the header of the mode already open closes the panel. Otherwise the matching header
     * is highlighted, the other is restored and the panel opens. For example, tapping sort while
     * the type panel is open changes the mode from 0 to 1 and keeps the panel visible.
     */
    private void  showMode(int mode){
        if(mBinding.flTypeModeList.getVisibility()==View.VISIBLE){
            if(mModeAdapter.getMode()==mode){
                showTypeUI(false);showSortUI(false);showType(false);
                return;
            }
        }

        if(mode==0){
            showTypeUI(true); showSortUI(false);
        }else{
            showTypeUI(false);showSortUI(true);
        }
        mModeAdapter.setMode(mode);
        showType(true);
    }
    private  void  showTypeUI(boolean mode){
        if(mode){
            mBinding.tvType.setTextColor(ContextCompat.getColor(mActivity,R.color.resource_color_main));
           mBinding.tvType.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.unfold1),null);
        }else{
            // On close, the label colour shows whether a non-first type is chosen: position 0 is
            // grey, anything else uses the main colour. The end drawable is switched back as well.
            if(mModeAdapter.mGoodsModePositon==0){
                mBinding.tvType.setTextColor(ContextCompat.getColor(mActivity,R.color.color_666666));
            }else{
                mBinding.tvType.setTextColor(ContextCompat.getColor(mActivity,R.color.resource_color_main));
            }
            mBinding.tvType.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.unfold),null);
        }
    }
    private  void  showSortUI(boolean mode){
        if(mode){
            mBinding.tvSort.setTextColor(ContextCompat.getColor(mActivity,R.color.resource_color_main));
            mBinding.tvSort.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.unfold1),null);
        }else{
            // The same rule as the type label, using the adapter's sort position.
            if(mModeAdapter.mSortModePositon==0){
                mBinding.tvSort.setTextColor(ContextCompat.getColor(mActivity,R.color.color_666666));
            }else{
                mBinding.tvSort.setTextColor(ContextCompat.getColor(mActivity,R.color.resource_color_main));
            }
            mBinding.tvSort.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.unfold),null);
        }
    }

    private  void  showType(boolean mode){
        if(mode){
            mBinding.flTypeModeList.setVisibility(View.VISIBLE);
        }else{
            mBinding.flTypeModeList.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
