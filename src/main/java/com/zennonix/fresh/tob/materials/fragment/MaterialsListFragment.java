/*
 * Shows a refreshable list of MaterialsOrder items, filtered by a status string, through
 * MaterialsListViewModel. setStatus must be called before initData, because initData hands the
 * stored status to the view model and then loads. The adapter is built on the view model's list,
 * and ObservableListUtil ties that list's changes to the adapter for the view's lifetime. A reload
 * is started from initData, from each MaterialsEvent and from the retry button. Tapping a row
 * opens the detail screen by its order SKU id.
 */
package com.zennonix.fresh.tob.materials.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.fresh.base.adapter.BaseBindAdapter;
import com.zennonix.fresh.base.mvvm.BaseMvvmRefreshFragment;
import com.zennonix.fresh.base.view.loadsir.LoadSirPlatform;
import com.zennonix.fresh.tob.common.event.materials.MaterialsEvent;
import com.zennonix.fresh.tob.common.util.ObservableListUtil;
import com.zennonix.fresh.tob.materials.BR;
import com.zennonix.fresh.tob.materials.R;
import com.zennonix.fresh.tob.materials.activity.MaterialsDetailActivity;
import com.zennonix.fresh.tob.materials.adapter.MaterialsListBindAdapter;
import com.zennonix.fresh.tob.materials.bean.MaterialsOrder;
import com.zennonix.fresh.tob.materials.databinding.FragementMaterialsListBinding;
import com.zennonix.fresh.tob.materials.mvvm.factory.MaterialsModelFactory;
import com.zennonix.fresh.tob.materials.mvvm.viewmodel.MaterialsListViewModel;
import com.refresh.lib.DaisyRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialsListFragment  extends BaseMvvmRefreshFragment<MaterialsOrder, FragementMaterialsListBinding, MaterialsListViewModel> {

    /**
     * Stays null unless setStatus is called first, and is passed on as it is.
     */
    private String status;
    private MaterialsListBindAdapter mMaterialsListBindAdapter;

    public static MaterialsListFragment newInstance() {
        return new MaterialsListFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragement_materials_list;
    }

    @Override
    public void initView(View view) {
        // The adapter and the change listener both use the same list object from getList().
        mMaterialsListBindAdapter = new MaterialsListBindAdapter(mActivity, mViewModel.getList());
        // Uses the view lifecycle rather than the fragment's, so the binding ends when the view is
        // destroyed even though the fragment lives on.
        ObservableListUtil.bind(getViewLifecycleOwner(), mViewModel.getList(), mMaterialsListBindAdapter);
        mBinding.recview.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recview.setAdapter(mMaterialsListBindAdapter);
    }

    @Override
    public void initData() {
        // The status has to reach the view model before refreshData, or the first load runs with
        // the old filter.
        mViewModel.setStatus(status);
        mViewModel.refreshData();
    }



    @Override
    public void initListener() {
        //点击
        mMaterialsListBindAdapter.setItemClickListener(new BaseBindAdapter.OnItemClickListener<MaterialsOrder>() {
            @Override
            public void onItemClick(MaterialsOrder item, int position) {
                // Only the order SKU id is passed to the detail screen, not the item itself.
                MaterialsDetailActivity.startActivity(getContext(), item.getOrderSkuId());
            }
        });
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public Class<MaterialsListViewModel> onBindViewModel() {
        return MaterialsListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Uses the process-wide factory, which is built from the Application and not from this
        // fragment.
        return MaterialsModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        // The refresh layout from the bound layout is handed to the base class to drive
        // pull-to-refresh.
        return mBinding.refreshLayout;
    }


    public void setStatus(String status) {
        this.status = status;
    }


    @Override
    public String getToolbarTitle() {
        return null;
    }


    /**
     * Runs on the main thread for each posted MaterialsEvent and reloads the list with the current
     * status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MaterialsEvent event) {
        mViewModel.refreshData();
    }

    @Override
    public void onShowTransport(LoadSirPlatform platform, View view) {
        super.onShowTransport(platform, view);
        // For the empty state only, the placeholder text is replaced with no_materials. It is set
        // only if the view has a tvContent that is a TextView.
        if (platform == LoadSirPlatform.EMPTY) {
            if (view != null && view.findViewById(R.id.tvContent) != null && view.findViewById(R.id.tvContent) instanceof TextView) {
                ((TextView) view.findViewById(R.id.tvContent)).setText(R.string.no_materials);
            }
        }
    }

    @Override
    public void onRetryBtnClick(LoadSirPlatform platform) {
        mViewModel.refreshData();
    }

    @Override
    public boolean enableLazyData() {
        // Returns false, so the base class does not treat this fragment as lazy-loading.
        return false;
    }
}
