/*
 * Lists coupons in a refreshable RecyclerView and lets the user receive one coupon or all of them.
 * A shop id arriving as the "json" extra picks the mode. With it, initData loads that shop's
 * coupons through loadMore and hides the receive-all button; without it, refreshData loads the
 * list and the button shows. The adapter is bound to the view model's observable list so list
 * changes reach the screen. A non-null value posted to getmId triggers either a toast in shop mode
 * or a dialog offering to open the coupon list.
 */
package com.zennonix.fresh.tob.detail.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.base.mvvm.BaseMvvmRefreshActivity;
import com.zennonix.fresh.tob.common.router.manager.SearchArouterManager;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.util.ObservableListUtil;
import com.zennonix.fresh.tob.common.util.ToastUtil;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;
import com.zennonix.fresh.tob.detail.BR;
import com.zennonix.fresh.tob.detail.R;
import com.zennonix.fresh.tob.detail.adapter.CouponAdapter;
import com.zennonix.fresh.tob.detail.bean.CouponBean;
import com.zennonix.fresh.tob.detail.databinding.DetailActivityCouponBinding;
import com.zennonix.fresh.tob.detail.factory.CouponViewModelFactory;
import com.zennonix.fresh.tob.detail.mvvm.CouponViewModel;
import com.refresh.lib.DaisyRefreshLayout;
import com.zennonix.fresh.tob.common.router.RouterPath;

@Route(path = RouterPath.Detail.COUPON_ACTIVITY)
public class CouponActivity extends BaseMvvmRefreshActivity<DetailActivityCouponBinding, CouponViewModel> {
    private CouponAdapter mAdapter;
    /**
     * Shop id read from the intent in initData. An empty value selects the general mode, and the
     * getmId observer checks it again to choose between the toast and the dialog.
     */
    String json;

    /**
     * Stores the shop id under the "json" extra key, the key that initData reads back.
     */
    public static void start(Context context, String shopId) {

        Intent intent = new Intent(context, CouponActivity.class);

        intent.putExtra("json", shopId);

        context.startActivity(intent);

    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refviewNewsType;
    }

    @Override
    public Class<CouponViewModel> onBindViewModel() {
        return CouponViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return CouponViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        super.initView();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recview.setLayoutManager(manager);
        // mViewModel is used here, so it must already be set by the time initView runs.
        mAdapter = new CouponAdapter(this, mViewModel.getList());
        // Binding before setAdapter lets changes to the view model's list reach this adapter.
        ObservableListUtil.bind(this, mViewModel.getList(), mAdapter);
        mAdapter.setOnEvenListener(new CouponAdapter.OnEvenListener() {
            @Override
            public void onItemClick(CouponBean couponBean) {
                // When the login service's isInside(1) is true, the tap is ignored and no receive
                // request is sent.
                if (ARouter.getInstance().navigation(ILoginService.class).isInside(1)) {
                    return;
                }
                mViewModel.receivecoupon(couponBean.id);
            }
        });

        // This listener sends the click through TrackPointAspect before running the same
        // isInside(1) check and then receiveallcoupon.
        mBinding.tvReceiveallcoupon.setOnClickListener(new CouponActivity$2(this));

        mBinding.recview.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        super.initData();

        json = getIntent().getStringExtra("json");
        // TextUtils.isEmpty treats both null and "" as empty, so a missing extra also takes the
        // else branch. In that branch the whole list is refreshed and the receive-all button is
        // shown.
        if (!TextUtils.isEmpty(json)) {
            mViewModel.loadMore(json);
            setTitle("优惠券");
            mBinding.tvReceiveallcoupon.setVisibility(View.GONE);
        } else {
            mViewModel.refreshData();
            mBinding.tvReceiveallcoupon.setVisibility(View.VISIBLE);
            setTitle("优惠券");
        }


    }

    @Override
    public void initViewObservable() {
        mViewModel.getmId().observe(this, new Observer<CouponBean>() {
            @Override
            public void onChanged(CouponBean couponBean) {
                // Null values are ignored, so feedback appears only when a coupon object is
                // posted.
                if (couponBean != null) {
                    // In shop mode only a toast is shown and the method returns; the dialog below
                    // is built only in the general mode.
                    if (!TextUtils.isEmpty(json)) {
                        ToastUtil.showToast("领取成功");
                        return;
                    }
                    CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                    builder.setTitle("");
                    builder.setDescribe("已成功领取");
                    builder.setLeftbtn(getString(R.string.resource_cancel));

                    builder.setRightbtn("去使用");

                    CommonDialogFragment commonDialogFragment = CommonDialogFragment.newInstance(builder);

                    commonDialogFragment.show(getSupportFragmentManager(), "CommonDialogFragment");

                    commonDialogFragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                        @Override
                        public void onRightBtnClick(View view) {
                            // The right button opens the coupon list for the coupon just received,
                            // passing its id and title. The left button's callback is empty.
                            SearchArouterManager.openCouponList(couponBean.id, couponBean.title);
                        }

                        @Override
                        public void onLeftBtnClick(View view) {

                        }
                    });
                }
            }
        });
    }

    @Override
    public int onBindVariableId() {
        // Property id for the view model variable in the layout returned by onBindLayout.
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.detail_activity_coupon;
    }

    @Override
    public boolean enableBackIcon() {
        return true;
    }
}
