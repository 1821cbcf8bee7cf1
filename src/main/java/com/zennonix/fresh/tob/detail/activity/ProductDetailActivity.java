/*
 * Shows one product's detail page: a RecyclerView of product sections fed by the view model, plus
 * a bottom bar for collecting, opening the cart and choosing a quantity. The product ID arrives by
 * ARouter injection into mProductID, and onResume loads or refreshes it through
 * ProductDetailViewModel. Observers registered in initViewObservable push list sections, toasts,
 * collect state, badge count and quantity into the views. The quantity can change from the plus
 * and minus buttons, the provider's number picker and the shared "tob_shop_goods_num" map. Row
 * clicks inside the list come back through receiveEvent.
 */
package com.zennonix.fresh.tob.detail.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennonix.fresh.base.mvvm.BaseMvvmActivity;
import com.zennonix.fresh.base.view.loadsir.LoadSirPlatform;
import com.zennonix.fresh.tob.common.contract.AddShopInfo;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.shop.ShopCartEvent;
import com.zennonix.fresh.tob.common.provider.IShopProvider;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.router.manager.DetailArouterManager;
import com.zennonix.fresh.tob.common.router.manager.HomeArouterManage;
import com.zennonix.fresh.tob.common.router.manager.ShopArouterManager;
import com.zennonix.fresh.tob.common.util.StringUtils;
import com.zennonix.fresh.tob.common.util.ToastUtil;
import com.zennonix.fresh.tob.common.view.ComImgTextMsgBarView;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;
import com.zennonix.fresh.tob.detail.BR;
import com.zennonix.fresh.tob.detail.R;
import com.zennonix.fresh.tob.detail.adapter.ProductListAdapter;
import com.zennonix.fresh.tob.detail.bean.ShareBean;
import com.zennonix.fresh.tob.detail.databinding.ActivityProductDetailBinding;
import com.zennonix.fresh.tob.detail.event.SecondsTimeEvent;
import com.zennonix.fresh.tob.detail.factory.ProductDetailViewModelFactory;
import com.zennonix.fresh.tob.detail.fragment.DetailBootomShareFragment;
import com.zennonix.fresh.tob.detail.mvvm.ProductDetailViewModel;
import com.zennonix.publicuseuilibrary.exterior.adapter.IPUAssemblyUserViewType;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under RouterPath.Detail.PRODUCT_DETAIL_ACTIVITY so ARouter can open it by that path;
 * ARouter's injector fills the two package-private fields below.
 */
@Route(path = RouterPath.Detail.PRODUCT_DETAIL_ACTIVITY)
public class ProductDetailActivity extends BaseMvvmActivity<ActivityProductDetailBinding, ProductDetailViewModel> {
    /**
     * receiveEvent overwrites this ID when the user switches to another product, and onResume and
     * onSecondsTimeEvent read its current value.
     */
    String mProductID;
    /**
     * This may be null. The add-to-cart and number listeners check for null before using it.
     */
    IShopProvider mShopProvider;

    /**
     * Created in initRecyclerView; the product-detail observer replaces its contents through
     * refresh.
     */
    private ProductListAdapter mAdapter;

    @Override
    public Class onBindViewModel() {
        return ProductDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ProductDetailViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
        setTitle("商品详情");
        // The collect icon is changed only by the getCollectLiveEvent observer, not here.
        mBinding.tvCollect.setOnClickItemViewListener(new ComImgTextMsgBarView.OnClickItemViewListener() {
            @Override
            public void onClick() {
                mViewModel.collect();
            }
        });
        mBinding.tvCustomerService.setOnClickItemViewListener(new ComImgTextMsgBarView.OnClickItemViewListener() {
            @Override
            public void onClick() {
            }
        });
        mBinding.tvShoppingCart.setOnClickItemViewListener(new ComImgTextMsgBarView.OnClickItemViewListener() {
            @Override
            public void onClick() {
                ShopArouterManager.OpenShopActivity();
            }
        });
        // The add-to-cart, plus, minus and number listeners route each tap through
        // TrackPointAspect.clickFilterHook, which decides whether that click's handleClick runs.
        mBinding.tvAddShopcar.setOnClickListener(new ProductDetailActivity$4(this));
        mBinding.tvAdd.setOnClickListener(new ProductDetailActivity$5(this));
        mBinding.tvMumis.setOnClickListener(new ProductDetailActivity$6(this));
        mBinding.tvNumber.setOnClickListener(new ProductDetailActivity$7(this));
        mBinding.setLifecycleOwner(this);
    }

    /**
     * 减少商品数量，不低于最小起购数
     */
    final void mumisShop() {
        int min_buy_qty = mViewModel.mData.min_buy_qty;
        // Example: with min_buy_qty 2, a count of 2 shows the minimum toast and stays unchanged,
        // while a count of 3 becomes 2. With min_buy_qty 0, the count cannot go below zero.
        if (mViewModel.mData.shopCartNum <= min_buy_qty) {
            ToastUtil.showToast(String.format("最少购买%d 件", min_buy_qty));
            return;
        }
        mViewModel.setChopNum(mViewModel.mData.shopCartNum - 1);
    }

    /**
     * 增加商品数量，不超过库存和限购数
     */
    final void addShop() {
        Log.e("lanyw", "addShop=" + mViewModel.mData.limitNum + ";stock=" + mViewModel.mData.stock);
        // The ceiling is the stock, or the smaller of stock and limitNum when limitNum is
        // positive; a limitNum of zero or below is ignored.
        int Surplus = mViewModel.mData.stock;
        if (mViewModel.mData.limitNum > 0) {
            Surplus = Math.min(mViewModel.mData.stock, mViewModel.mData.limitNum);
        }
        if (mViewModel.mData.shopCartNum >= Surplus) {
            // The message depends on whether the ceiling equals the stock. Stock 10 with limit 3
            // gives ceiling 3 and the limit message. Stock 5 with limit 5 or 8 gives ceiling 5 and
            // the stock-left message showing 5.
            if (Surplus == mViewModel.mData.stock) {
                ToastUtil.showToast(String.format("库存仅剩%d 件", Surplus));
            } else {
                ToastUtil.showToast(String.format("已达限购数量，下单后可用原价继续购买"));
            }
            return;
        }
        mViewModel.setChopNum(mViewModel.mData.shopCartNum + 1);
    }


    private void initRecyclerView() {
        mBinding.productListview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter asks this callback for a layout for each view type, and row events come back
        // through the listener.
        mAdapter = new ProductListAdapter(this, new IPUAssemblyUserViewType() {
            @Override
            public int getLayoutId(int viewType) {
                switch (viewType) {
                    case 801:
                        return R.layout.item_detail_square_pics;
                    case 802:
                        return R.layout.item_detail_big_title;
                    case 804:
                        return R.layout.item_detail_product_summarize;
                    case 803:
                        return R.layout.item_detail_material_vos;
                    case 806:
                        return R.layout.item_detail_view_warp_comment;
                    case 808:
                        return R.layout.item_detail_promotion_title;
                    // Any view type not listed gets the library's placeholder layout.
                    default:
                        return com.zennonix.publicuseuilibrary.R.layout.item_none_placeholder;
                }
            }
        }, new IPUEventListener() {
            @Override
            public void eventSend(int viewType, Object data) {
                receiveEvent(viewType, data);
            }
        });
        mBinding.productListview.setAdapter(mAdapter);
    }

    /**
     * Dispatches list-row events by view type. data must be the type each branch casts to, or a
     * ClassCastException is thrown. View types without a case are ignored.
     */
    private void receiveEvent(int viewType, Object data) {
        switch (viewType) {
            case 2002://切换到另一个商品
                PUAssemblySecondHierarchyModel item = (PUAssemblySecondHierarchyModel) data;
                // Storing the new ID makes later onResume and timer refreshes use this product
                // instead of the one the page opened with.
                mProductID = item.modelIdString;
                mViewModel.initData(mProductID);
                break;
            case PUEventType.PageCustomSizeHor_Click_Cart://点击规格，出现规格弹窗
                PUAssemblySecondHierarchyModel addShop = (PUAssemblySecondHierarchyModel) data;
                if (!TextUtils.isEmpty(addShop.timeName)) {
                    // timeName must be numeric when present, or Integer.parseInt throws
                    // NumberFormatException. For example, "3" sets goods_num to 3 before the view
                    // opens, and a negative value leaves goods_num as it was.
                    int goods_num = Integer.parseInt(addShop.timeName);
                    if (goods_num >= 0) {
                        ((AddShopInfo) addShop.spareObj).goods_num = goods_num;
                    }
                }
                mShopProvider.openAddShopCartView(getSupportFragmentManager(), 0, (AddShopInfo) addShop.spareObj);
                break;
            case 80603://查看大图
                List<String> pictureList = (List<String>) data;
                HomeArouterManage.openBigImageActivity(pictureList);
                break;
            case 20003://点击查看全部优惠券
                PUAssemblyFirstHierarchyModel couponItem = (PUAssemblyFirstHierarchyModel) data;
                CouponActivity.start(this, (String) couponItem.spareObj);
                break;
            case 80222://点击查看全部评论
                PUAssemblyFirstHierarchyModel firstHierarchyModel = (PUAssemblyFirstHierarchyModel) data;
                DetailArouterManager.openCommentPage(firstHierarchyModel.linkParam);
                break;
        }
    }

    @Override
    public void onRetryBtnClick(LoadSirPlatform loadSirPlatform) {
        // Only network and general error pages retry; other states, such as EMPTY, do not react to
        // the retry button.
        if (loadSirPlatform == LoadSirPlatform.NETERROR || loadSirPlatform == LoadSirPlatform.ERROR) {
            initData();
        }
    }

    @Override
    public boolean enableBackIcon() {
        return true;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.produce_detail_menu, menu);
        return true;
    }

    @Override
    public void initViewObservable() {
        // Each observer is tied to this activity's lifecycle, so it receives values only while the
        // activity is active and is removed when the activity is destroyed.
        mViewModel.getToastLiveEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String toast) {
                // Null or empty messages show no toast.
                if (!TextUtils.isEmpty(toast)) {
                    ToastUtil.showToast(toast);
                }
            }
        });
        mViewModel.getShopCartNumLiveEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String chop_num) {
                Log.e("lanyw", "getShopCartNumLiveEvent " + mViewModel.mData.limitNum);
                // Button colours are updated only for a positive count; at zero they keep their
                // previous colours.
                if (mViewModel.mData.shopCartNum > 0) {
                    setShopCartUi();
                }
                // Integer.valueOf throws NumberFormatException if the posted string is null or not
                // a number; mapObserver posts "0" when it clears the count.
                mBinding.setShopCartNum(Integer.valueOf(chop_num));
            }
        });
        // The shared bus carries a map from product ID to cart count; mapObserver picks out this
        // product's entry.
        LiveEventBus.get("tob_shop_goods_num", Map.class).observe(this, mapObserver);
        mViewModel.getWeightMarHintLiveEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String hint) {
                // Each hint posted opens a new centred dialog with a single acknowledge button.
                CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                builder.setTitle("称重算差价");
                builder.setDescribe(hint);
                builder.setRightbtn("知道了");
                builder.setGravity(Gravity.CENTER_HORIZONTAL);
                CommonDialogFragment.newInstance(builder).show(getSupportFragmentManager(), "CommonDialogFragment");
            }
        });

        mViewModel.getProductDetailLiveEvent().observe(this, new Observer<List<PUAssemblyFirstHierarchyModel>>() {
            @Override
            public void onChanged(List<PUAssemblyFirstHierarchyModel> list) {
                mAdapter.refresh(list);
            }
        });
        mViewModel.getCollectLiveEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean collect) {
                // True shows collect1 and false shows collect; a null Boolean would throw
                // NullPointerException when unboxed.
                int collectDrawabled = collect ? R.drawable.collect1 : R.drawable.collect;
                mBinding.tvCollect.setIcon(collectDrawabled);
            }
        });
        mViewModel.getShopCartNamnumberLiveEvent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer num) {
                // The cart badge is set only by this observer.
                mBinding.tvShoppingCart.setMessageNum(num);
            }
        });
    }

    /**
     * 根据最小起购数、限购数和库存数设置加减按钮的颜色
     */
    private void setShopCartUi() {
        Log.e("lanyw", "limitNum=" + mViewModel.mData.limitNum + ";stock=" + mViewModel.mData.stock);
        // Minus turns orange only above min_buy_qty, and plus only below the same ceiling addShop
        // uses, so the colours match what a tap would do. Example: min 1, stock 10, limit 3 and
        // count 3 give an orange minus and a grey plus.
        int min_buy_qty = mViewModel.mData.min_buy_qty;
        if (mViewModel.mData.shopCartNum > min_buy_qty) {
            mBinding.tvMumis.setTextColor(getResources().getColor(R.color.color_F9921F));
        } else {
            mBinding.tvMumis.setTextColor(getResources().getColor(R.color.color_999999));
        }
        int max = mViewModel.mData.stock;
        if (mViewModel.mData.limitNum > 0) {
            max = Math.min(mViewModel.mData.stock, mViewModel.mData.limitNum);
        }
        if (mViewModel.mData.shopCartNum < max) {
            mBinding.tvAdd.setTextColor(getResources().getColor(R.color.color_F9921F));
        } else {
            mBinding.tvAdd.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }

    /**
     * Syncs this product's count from the bus map. It does nothing until mData has a non-empty Id,
     * then reads the map entry under that Id. A missing or empty entry, or stock of zero or less,
     * is treated as a count of 0.
     */
    private Observer<Map> mapObserver = new Observer<Map>() {
        @Override
        public void onChanged(Map map) {
            if (mViewModel.mData != null && !TextUtils.isEmpty(mViewModel.mData.Id)) {
                String mShopCartNum = (String) map.get(mViewModel.mData.Id);
                Log.e("lanyw", "1onChanged " + mViewModel.mData.Id + " and value= " + mShopCartNum);
                if (!TextUtils.isEmpty(mShopCartNum) && mViewModel.mData.stock > 0) {
                    // The entry must be a numeric String: a non-String value fails the cast above,
                    // and a non-numeric one makes Integer.valueOf throw.
                    mViewModel.mData.shopCartNum = Integer.valueOf(mShopCartNum);
                    // postValue delivers later on the main thread, so the count observer runs
                    // after the setShopCartUi call here.
                    mViewModel.getShopCartNumLiveEvent().postValue(mShopCartNum);
                    setShopCartUi();
                    // Example: with limitNum 3, an incoming count of 3 or more shows the limit
                    // toast every time the map arrives; with limitNum 0 the toast never shows.
                    if (mViewModel.mData.limitNum > 0 && mViewModel.mData.shopCartNum >= mViewModel.mData.limitNum) {
                        ToastUtil.showToast("已达限购数量，下单后可用原价继续购买");
                    }
                } else {
                    mViewModel.mData.shopCartNum = 0;
                    mViewModel.getShopCartNumLiveEvent().postValue("0");
                }
            }
        }
    };

    /**
     * EventBus delivers this on the main thread. Only the cart-update code triggers
     * refreshShopCartNamnumber; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopCartEvent event) {

        if (event.getCode() == EventCode.ShopCartCode.SHOP_TYPE_UPDATA_CART) {

            mViewModel.refreshShopCartNamnumber();
        }
    }

    /**
     * 活动时间发生变化后，进行刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecondsTimeEvent(SecondsTimeEvent event) {
        // Codes 1, 2 and 3 all refresh the current mProductID; any other code does nothing.
        switch (event.code) {

            case 1:
            case 2:
            case 3:
                mViewModel.refresh(mProductID);
                break;
        }
    }

    @Override
    public void onShowTransport(LoadSirPlatform loadSirPlatform, View view) {
        // For the empty state, tvContent shows the sold-out string; the view passed in must
        // contain tvContent, or desc is null.
        if (loadSirPlatform == LoadSirPlatform.EMPTY) {
            TextView desc = view.findViewById(R.id.tvContent);
            desc.setText(R.string.detail_sold_out);

        }
    }


    @Override
    public void initData() {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sharing needs loaded data with a non-empty Id, and the price goes through
        // StringUtils.twoDecimal. The method returns true for every item, including ones that are
        // not the share action.
        if (item.getItemId() == R.id.action_produce_share) {
            if (mViewModel.mData != null && !TextUtils.isEmpty(mViewModel.mData.Id)) {
                DetailBootomShareFragment.show(getSupportFragmentManager(), new ShareBean(mViewModel.mData.name, mViewModel.mData.pic,
                        mViewModel.mData.Id, StringUtils.twoDecimal(mViewModel.mData.price), ""));
            }
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("lanyw", "onChanged onResume");
        // While mData is null, initData is called. Once mData is set, each resume calls refresh
        // with the current mProductID, which receiveEvent may have changed.
        if (mViewModel.mData == null) {
            mViewModel.initData(mProductID);
        } else {
            mViewModel.refresh(mProductID);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("lanyw", "onChanged onPause");
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_product_detail;
    }


}
