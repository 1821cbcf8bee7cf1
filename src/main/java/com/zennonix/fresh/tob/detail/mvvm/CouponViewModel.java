/*
 * Feeds the coupon list kept in the inherited mList, loading pages of PAGE_SIZE from CouponModel
 * and telling the view through the base class's refresh and load-more events when to stop spinners
 * or offer more. mPageNum is the next page to request and mSkuId the filter, both reused by every
 * later request. A successful claim reloads the list from the first page.
 */
package com.zennonix.fresh.tob.detail.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zennonix.fresh.base.event.SingleLiveEvent;
import com.zennonix.fresh.base.mvvm.viewmodel.BaseRefreshViewModel;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.common.util.ToastUtil;
import com.zennonix.fresh.tob.detail.bean.CouponBean;

import java.util.List;

/**
 * The coupon centre's list: the store's coupons page by page, or after loadMore(skuId) the coupons
 * of that SKU. A successful claim posts the claimed coupon through getmId.
 */
public class CouponViewModel extends BaseRefreshViewModel<CouponBean, CouponModel> {
    private static final int PAGE_SIZE = 10;

    private String mSkuId;
    private int mPageNum;
    private SingleLiveEvent<CouponBean> mId;

    public CouponViewModel(@NonNull Application application, CouponModel model) {
        super(application, model);
    }

    /**
     * Stores createLiveData's result back in mId on every call; receivecoupon posts through this
     * getter.
     */
    public SingleLiveEvent<CouponBean> getmId() {
        return mId = createLiveData(mId);
    }

    @Override
    public void refreshData() {
        mPageNum = 0;
        requestCoupons();
    }

    @Override
    public void loadMore() {
        requestCoupons();
    }

    /**
     * Shows the coupons the SKU can use.
     */
    public void loadMore(String skuId) {
        // The SKU filter stays set for all later refreshes and loads.
        mSkuId = skuId;
        refreshData();
    }

    private void requestCoupons() {
        // Copied so the callback works with the page it asked for even if refreshData resets
        // mPageNum meanwhile. Page 0 replaces the list; later pages append.
        int pageNum = mPageNum;
        mModel.getCoupons(mSkuId, pageNum, PAGE_SIZE).subscribe(new ErrorHandleSubscriber<List<CouponBean>>() {
            @Override
            public void onSuccessful(List<CouponBean> list) {
                if (pageNum == 0) {
                    mList.clear();
                }
                mList.addAll(list);
                mPageNum = pageNum + 1;
                postStopRefreshEvent();
                postStopLoadMoreEvent();
                // A short page means the end: with PAGE_SIZE 10, a page of 10 offers more and
                // moves on to the next page, while a page of 7 stops loading more.
                if (list.size() < PAGE_SIZE) {
                    postNoLoadMoreEvent();
                } else {
                    postShowLoadMoreLiveEvent();
                }
            }

            @Override
            public void onFail(Throwable t) {
                // mPageNum is left as it was, so the next load asks for the same page again.
                postStopRefreshEvent();
                postStopLoadMoreEvent();
            }
        });
    }

    public void receivecoupon(int id) {
        mModel.receivecoupon(id).subscribe(new ErrorHandleSubscriber<Integer>() {
            @Override
            public void onSuccessful(Integer code) {
                switch (code) {
                    case 1:
                        // Posts every loaded coupon whose id matches, then reloads from page 0 to
                        // show the new state.
                        for (CouponBean bean : mList) {
                            if (bean.id == id) {
                                getmId().postValue(bean);
                            }
                        }
                        refreshData();
                        break;
                    case -4:
                        ToastUtil.showToast("领取的优惠券已达上限");
                        break;
                    case -3:
                        ToastUtil.showToast("优惠卷已领完");
                        break;
                    case -2:
                    case -5:
                        ToastUtil.showToast("优惠卷已过期");
                        break;
                    // Any other code shows the same busy message as a failed request.
                    default:
                        ToastUtil.showToast("系统繁忙，请稍后再试");
                }
            }

            @Override
            public void onFail(Throwable t) {
                ToastUtil.showToast("系统繁忙，请稍后再试");
            }
        });
    }

    public void receiveallcoupon() {
        mModel.receiveallcoupon().subscribe(new ErrorHandleSubscriber<Integer>() {
            @Override
            public void onSuccessful(Integer count) {
                // The list is reloaded whether or not any coupon was claimed.
                ToastUtil.showToast(count > 0 ? "已领取" + count + "张优惠券" : "暂无可领取的优惠券");
                refreshData();
            }

            @Override
            public void onFail(Throwable t) {
                ToastUtil.showToast("系统繁忙，请稍后再试");
            }
        });
    }
}
