/*
 * Shows a product's comments as a vertical RecyclerView inside a refresh layout whose view model
 * turns refresh off and load-more on. The base activity is configured through the overrides for
 * layout, binding variable, view model class and factory. initView builds the adapter over the
 * view model's list and ties the two together. initData then gives the preselected filter view and
 * mSkuId to the view model and starts the summary request, which leads to the first page. Row
 * events from the adapter are sent back to the view model.
 */
package com.zennonix.fresh.tob.detail.comments.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.base.mvvm.BaseMvvmRefreshActivity;
import com.zennonix.fresh.tob.common.util.ObservableListUtil;
import com.zennonix.fresh.tob.detail.BR;
import com.zennonix.fresh.tob.detail.R;
import com.zennonix.fresh.tob.detail.comments.adapter.BDProductCommentsAdapter;
import com.zennonix.fresh.tob.detail.comments.factory.BDProductsCommentsViewModelFactory;
import com.zennonix.fresh.tob.detail.comments.model.BDProductCommentsViewModel;
import com.zennonix.fresh.tob.detail.databinding.ActivityBdProductCommentsBinding;
import com.zennonix.publicuseuilibrary.exterior.adapter.IPUAssemblyUserViewType;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.refresh.lib.DaisyRefreshLayout;
import com.zennonix.fresh.tob.common.router.RouterPath;

@Route(path = RouterPath.Detail.PRODUCT_COMMENT_ACTIVITY)
public class BDProductCommentsActivity extends BaseMvvmRefreshActivity<ActivityBdProductCommentsBinding, BDProductCommentsViewModel> {


    /**
     * Filled from the "product_sku_Id" intent extra by the router injector; getStringExtra leaves
     * it null when that extra is absent.
     */
    String mSkuId;

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refviewNewsType;
    }

    @Override
    public Class<BDProductCommentsViewModel> onBindViewModel() {
        return BDProductCommentsViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The shared factory builds the view model together with its model from the application.
        return BDProductsCommentsViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // Lets the binding observe LiveData with this activity's lifecycle, so values the view
        // model posts reach the bound views.
        mBinding.setLifecycleOwner(this);
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_bd_product_comments;
    }

    @Override
    public String getTootBarTitle() {
        return getText(R.string.product_comment).toString();
    }

    @Override
    public void initView() {
        super.initView();
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recview.setLayoutManager(mManager);
        // The adapter wraps the view model's list itself. Type 806 is the only view type mapped to
        // a layout, matching the single row the view model builds; any other type maps to 0.
        BDProductCommentsAdapter mAdapter = new BDProductCommentsAdapter(mViewModel.getList(), new IPUAssemblyUserViewType() {
            @Override
            public int getLayoutId(int viewType) {
                switch (viewType) {
                    case 806:
                        return R.layout.item_detail_view_warp_comment;
                    default:
                        return 0;
                }
            }
        }, new IPUEventListener() {

            @Override
            public void eventSend(int ev, Object parms) {
                // Row events, such as the one that opens large images, go to the view model.
                receiveEvent(ev, parms);
            }
        });


        // Ties the view model's list to the adapter for this activity's lifetime, so rows added or
        // replaced after a response reach the adapter.
        ObservableListUtil.bind(this, mViewModel.getList(), mAdapter);

        mBinding.recview.setAdapter(mAdapter);


    }

    @Override
    public void initData() {
        super.initData();
        // allTxt becomes the initially selected filter. This must run before the summary request,
        // whose success handler selects that view and whose page request reads skuId, page and
        // type from the model.
        mViewModel.initData(mBinding.allTxt, mSkuId);
        mViewModel.requestCommentSummarize();
    }


    public void receiveEvent(int ev, Object parms) {
        mViewModel.receiveEvent(ev, parms);
    }

    @Override
    public boolean enableBackIcon() {
        return true;
    }

    @Override
    public boolean enableToolbar() {
        return true;
    }
}
