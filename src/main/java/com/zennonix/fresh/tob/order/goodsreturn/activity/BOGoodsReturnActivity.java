/*
 * Shows the goods-return application for one order. The router supplies mOrderId, and initData
 * hands it to the view model and requests the return info. The view model's page list feeds a
 * RecyclerView adapter, and ObservableListUtil keeps the two linked. Item events from the adapter
 * come back through receiveEventSend, which opens the quantity dialog, starts photo selection, or
 * forwards the event to the view model. Photo results return through onActivityResult, and a
 * return-response event on EventBus sets the result code and closes the screen.
 */
package com.zennonix.fresh.tob.order.goodsreturn.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.fresh.base.event.BaseEvent;
import com.zennonix.fresh.base.mvvm.BaseMvvmActivity;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.util.MultiMediaUtil;
import com.zennonix.fresh.tob.common.util.ObservableListUtil;
import com.zennonix.fresh.tob.common.util.StringUtils;
import com.zennonix.fresh.tob.order.BR;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.databinding.ActivityBoGoodsReturnBinding;
import com.zennonix.fresh.tob.order.dialog.ShopCartChangeNumDialog;
import com.zennonix.fresh.tob.order.goodsreturn.adapter.BOGoodsReturnAdapter;
import com.zennonix.fresh.tob.order.goodsreturn.factory.BOGoodsReturnFactory;
import com.zennonix.fresh.tob.order.goodsreturn.model.BOGoodsReturnViewModel;
import com.zennonix.publicuseuilibrary.exterior.adapter.IPUAssemblyUserViewType;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = RouterPath.Order.GOODSRETURN)
public class BOGoodsReturnActivity extends BaseMvvmActivity<ActivityBoGoodsReturnBinding, BOGoodsReturnViewModel> {

    private BOGoodsReturnAdapter mAdapter;
    private PUAssemblyFirstHierarchyModel mChangeNumModel;
    ShopCartChangeNumDialog changeNumDialog;
    String mOrderId;

    @Override
    public Class<BOGoodsReturnViewModel> onBindViewModel() {
        return BOGoodsReturnViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return BOGoodsReturnFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // Lets data-bound views in the layout observe LiveData within this activity's lifecycle.
        mBinding.setLifecycleOwner(this);
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_bo_goods_return;
    }

    @Override
    public String getTootBarTitle() {
        return getResources().getText(R.string.refuse_application).toString();
    }

    @Override
    public void initView() {
        super.initView();

        LinearLayoutManager networkGoodsLayoutManager = new LinearLayoutManager(this);
        networkGoodsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recview.setLayoutManager(networkGoodsLayoutManager);
        // maps each item view type to its layout
        mAdapter = new BOGoodsReturnAdapter(this, mViewModel.getPagesLiveEvent(), new IPUAssemblyUserViewType() {
            @Override
            public int getLayoutId(int viewType) {
                // Any view type outside 841 to 847 falls through to the return of 0 below.
                switch (viewType) {
                    case 841:
                        return R.layout.item_view_single_select;
                    case 842:
                        return R.layout.item_reason_top;
                    case 843:
                        return R.layout.item_reason_money;
                    case 844:
                        return R.layout.item_reason_note;
                    case 845:
                        return R.layout.item_reason_goods;
                    case 846:
                        return R.layout.item_reason_voucher;
                    case 847:
                        return R.layout.item_reason_quality;
                    default:
                        break;
                }
                return 0;
            }
        }, new IPUEventListener() {
            @Override
            public void eventSend(int code, Object eventData) {
                // Adapter events go through the activity first, so it can handle the UI-bound
                // codes before the view model sees the rest.
                receiveEventSend(code, eventData);
            }

        });
        // Links the page list to the adapter so that later list changes reach it.
        ObservableListUtil.bind(this, mViewModel.getPagesLiveEvent(), mAdapter);
        mBinding.recview.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // The id must be set before the request that follows. It is null if the route passed no
        // orderId.
        mViewModel.setOrderId(mOrderId);
        mViewModel.requestGoodsReturnInfo();
    }

    private void showChangeNumDialog(PUAssemblyFirstHierarchyModel model) {
        // Each call creates a new dialog and replaces the field, so the listeners below act on the
        // dialog currently shown.
        changeNumDialog = new ShopCartChangeNumDialog(this);
        changeNumDialog.show();

        changeNumDialog.setTitle(StringUtils.getString(R.string.shop_change_num));
        // linkType holds the item's current quantity as a string and seeds the dialog's number.
        changeNumDialog.setNumber(model.linkType);

        changeNumDialog.getmTvDialogOk().setOnClickListener(new BOGoodsReturnActivity$3(this, model));

        changeNumDialog.getmTvDialogCancel().setOnClickListener(new BOGoodsReturnActivity$4(this));

    }

    public void receiveEventSend(int code, Object data) {
        switch (code) {
            // change the returned quantity
            case 84503:
                // The cast assumes the adapter sends the item model with this code.
                showChangeNumDialog((PUAssemblyFirstHierarchyModel) data);
                break;
            // pick quality photos
            case 84601:
                // Request code 1001 has to match the check in onActivityResult. The model's state
                // field is passed to the photo picker.
                MultiMediaUtil.pohotoSelect(BOGoodsReturnActivity.this, ((PUAssemblyFirstHierarchyModel) data).state, 1001, true);
                break;
            default:
                mViewModel.eventSend(code, data);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // Every returned path is forwarded to the view model, though only the first is logged;
            // an empty or null list sends nothing.
            List<String> list = data.getStringArrayListExtra("select_result");
            if (list != null && list.size() > 0) {
                Log.e("111--图片地址::", list.get(0));
                mViewModel.eventSend(12302, list);
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        if (event.getCode() == EventCode.OrderCode.B_GOODSRETURN_ORDER_RESPONSE) {
            // The response data must be a numeric string, or parseInt throws. It becomes the
            // result code handed back to the caller before the screen finishes.
            setResult(Integer.parseInt((String) event.getData()));
            finishActivity();
        }
    }

    @Override
    public boolean enableBackIcon() {
        return true;
    }
}
