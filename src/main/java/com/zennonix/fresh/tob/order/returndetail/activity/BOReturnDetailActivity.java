/*
 * Shows the progress detail of a returned order as a vertical RecyclerView that draws its rows
 * from the view model's pages list. The adapter maps view-type codes 861–866 to item layouts and
 * routes item events back to the view model through receiveEventSend. initView builds the list and
 * its bindings. initData hands the injected return id to the view model before asking it to load
 * the detail, so that order must hold.
 */
package com.zennonix.fresh.tob.order.returndetail.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.fresh.base.mvvm.BaseMvvmActivity;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.util.ObservableListUtil;
import com.zennonix.fresh.tob.order.BR;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.databinding.ActivityBoReturnDetailBinding;
import com.zennonix.fresh.tob.order.returndetail.adapter.BOReturnDetailAdapter;
import com.zennonix.fresh.tob.order.returndetail.adapter.BOReturnDetailItemDecoration;
import com.zennonix.fresh.tob.order.returndetail.factory.BOReturnDetailFactory;
import com.zennonix.fresh.tob.order.returndetail.model.BOReturnDetailViewModel;
import com.zennonix.publicuseuilibrary.exterior.adapter.IPUAssemblyUserViewType;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

/**
 * Opened through ARouter at PROGRESSDETAIL; the caller supplies the "return_orderId" extra.
 */
@Route(path = RouterPath.Order.PROGRESSDETAIL)
public class BOReturnDetailActivity extends BaseMvvmActivity<ActivityBoReturnDetailBinding, BOReturnDetailViewModel> {
    // injected from the "return_orderId" intent extra
    String mOrderReturnId;
    private BOReturnDetailAdapter mAdapter;

    @Override
    public Class<BOReturnDetailViewModel> onBindViewModel() {
        return BOReturnDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The view model comes from a shared factory built with the application.
        return BOReturnDetailFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // The binding needs a lifecycle owner so LiveData used in the layout updates the views.
        mBinding.setLifecycleOwner(this);
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_bo_return_detail;
    }

    @Override
    public String getTootBarTitle() {
        return getResources().getText(R.string.resource_progress_detail).toString();
    }

    @Override
    public boolean enableBackIcon() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recview.setLayoutManager(layoutManager);
        // The adapter and the ObservableListUtil binding both read the same pages list from the
        // view model.
        mAdapter = new BOReturnDetailAdapter(this, mViewModel.getPagesLiveEvent(), new IPUAssemblyUserViewType() {
            @Override
            public int getLayoutId(int viewType) {
                switch (viewType) {
                    case 861: return R.layout.item_atom_progress_title_two;
                    case 862: return R.layout.item_atom_progress_desc;
                    case 863: return R.layout.item_atom_progress_pics;
                    case 864: return R.layout.item_atom_progress_step;
                    case 865: return R.layout.item_view_progress_goods;
                    case 866: return R.layout.item_atom_progress_title_two_2;
                        // Any view type outside 861–866 gets layout id 0.
                        default: return 0;
                }
            }
        }, new IPUEventListener() {
            @Override
            public void eventSend(int eventType, Object eventData) {
                receiveEventSend(eventType, eventData);
            }
        });
        // Ties the pages list to the adapter, scoped to this activity.
        ObservableListUtil.bind(this, mViewModel.getPagesLiveEvent(), mAdapter);
        // 10 dp converted to pixels; at density 3.0 this is Math.round(30.0) = 30 px between
        // items.
        int spacing = Math.round(PUScreenSingleton.getInstance().density * 10);
        mBinding.recview.addItemDecoration(new BOReturnDetailItemDecoration(spacing));
        mBinding.recview.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // String.valueOf prints "null" when the extra was missing.
        Log.e("111cccccxxxxxx", String.valueOf(mOrderReturnId));
        // The id must be set first, since requestReturnDetailInfo runs on the next line.
        mViewModel.setReturnOrderId(mOrderReturnId);
        mViewModel.requestReturnDetailInfo();
    }

    /**
     * Every item event from the adapter goes through here to the view model unchanged.
     */
    public void receiveEventSend(int eventType, Object data) {
        mViewModel.eventSend(eventType, data);
    }
}
