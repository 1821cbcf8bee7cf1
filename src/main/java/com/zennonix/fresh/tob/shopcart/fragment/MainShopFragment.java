/*
 * Shopping-cart screen that loads the cart for the current store, flattens it into typed list
 * rows, tracks which cart items are selected, and shows price, delivery-threshold and checkout
 * state. Requests go through ShopCartViewModel, and results return as ShopCartEvent codes on
 * EventBus. onEvent routes them to initGoodsListView, upDataPriceView or the coupon list. Selected
 * cart ids live in goodsIDSet, are saved per store through iShopProvider, and are re-read before
 * each rebuild and price update. The click listener classes in this package read and change
 * dataBean, goodsIDSet, deleteGoodIds and mNotBuyGoodsList, and deletion paths fill deleteGoodIds
 * before opening showDeleteDiaLog.
 */
package com.zennonix.fresh.tob.shopcart.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennonix.fresh.base.mvvm.BaseMvvmFragment;
import com.zennonix.fresh.tob.common.contract.CustomerBean;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.me.MeEvent;
import com.zennonix.fresh.tob.common.event.shop.ShopCartEvent;
import com.zennonix.fresh.tob.common.listener.ChangeGoodsNumListenet;
import com.zennonix.fresh.tob.common.provider.IShopProvider;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.router.manager.DetailArouterManager;
import com.zennonix.fresh.tob.common.router.manager.OrderArouterManager;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.util.StringUtils;
import com.zennonix.fresh.tob.common.util.ToastUtil;
import com.zennonix.fresh.tob.common.util.log.KLog;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;
import com.zennonix.fresh.tob.shopcart.BR;
import com.zennonix.fresh.tob.shopcart.R;
import com.zennonix.fresh.tob.shopcart.adapter.CouponAdapter;
import com.zennonix.fresh.tob.shopcart.adapter.DiffShopCallback;
import com.zennonix.fresh.tob.shopcart.adapter.ShopClickEntity;
import com.zennonix.fresh.tob.shopcart.adapter.ShopItemClickAdapter;
import com.zennonix.fresh.tob.shopcart.bean.ActivityEntity;
import com.zennonix.fresh.tob.shopcart.bean.AvailableEntity;
import com.zennonix.fresh.tob.shopcart.bean.MarketBean;
import com.zennonix.fresh.tob.shopcart.bean.PriceEntity;
import com.zennonix.fresh.tob.shopcart.bean.ShopCartBean;
import com.zennonix.fresh.tob.shopcart.databinding.FragmentShopMainBinding;
import com.zennonix.fresh.tob.shopcart.factory.ShopViewModelFactory;
import com.zennonix.fresh.tob.shopcart.viewmodel.ShopCartViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description:购物车主页
 */
@Route(path = RouterPath.Shop.SHOP_FRAGMENT)
public class MainShopFragment extends BaseMvvmFragment<FragmentShopMainBinding, ShopCartViewModel> {
    /**
     * Created in initRecycleView over mGoodsList; initOnListener registers callbacks on it, so it
     * must exist first.
     */
    private ShopItemClickAdapter adapter;
    /**
     * Flat row list rebuilt from scratch by each initGoodsListView. Each ShopClickEntity carries a
     * row type code, a running position and, for header and item rows, its bean.
     */
    private List<ShopClickEntity> mGoodsList = new ArrayList<>();
    //编辑按钮view
    private ImageView deleteView;
    /**
     * Last non-null cart data from a SHOP_TYPE_DATA event, null until then. isCheckAll,
     * setSelectAll, isNotBuyGoods and the click listeners read it.
     */
    ShopCartBean.DataBean dataBean;
    /**
     * Items with stock of 0 or less, rebuilt by initGoodsListView; DeleteClickListener adds their
     * cart ids to a bulk deletion.
     */
    List<AvailableEntity> mNotBuyGoodsList = new ArrayList<>();
    //保存选中的购物车id
    Set<String> deleteGoodIds = new HashSet<>();
    //用于改价
    Set<String> goodsIDSet = new HashSet<>();
    /**
     * Filled by the ARouter Autowired injector. initView calls iLoginService, so injection must
     * happen before the view is set up.
     */
    IShopProvider iShopProvider;
    ILoginService iLoginService;
    private CouponAdapter couponAdapter;
    private List<MarketBean> marketList = new ArrayList<>();
    /**
     * Maps SKU id to quantity text for available items. It is posted on the tob_shop_goods_num
     * channel after each rebuild, and posted empty when the cart is empty.
     */
    private Map<String, String> goodsMap = new HashMap<>();
    /**
     * Together with isViewVisable it gates lazyLoad: the cart is requested only when both are
     * true.
     */
    private boolean isViewCreated = false;
    private boolean isViewVisable = false;
    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_shop_main;
    }

    @Override
    public String getToolbarTitle() {
        return StringUtils.getString(R.string.resource_tab_cart);
    }

    @Override
    public int onBindToolbarLayout() {
        return R.layout.shop_card_toolbar;
    }

    @Override
    public boolean enableToolbar() {
        return true;
    }
    /**
     * With lazy data enabled, onViewCreated calls lazyLoad instead of initData.
     */
    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * Order matters. initRecycleView creates the adapter that initOnListener registers on, and
     * initOnListener looks up deleteView, which the empty-cart and list views toggle later.
     */
    @Override
    public void initView(View root) {
        initLoginStatusView();
        initRecycleView();
        initOnListener();

    }

    /**
     * Changes views only when logged out; a logged-in user keeps the layout defaults until cart
     * data arrives.
     */
    private void initLoginStatusView() {
        if (!iLoginService.isLogin()) {
            mBinding.llTips.setVisibility(View.VISIBLE);
            mBinding.tvShopTip.setText("登录后才能查看购物车哦！");
            mBinding.btnGoAndSee.setVisibility(View.GONE);
            mBinding.btnGoToLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the SKU-quantity map before posting it so listeners see an empty cart. It needs
     * deleteView, which initOnListener sets.
     */
    private void initEmptyCartView() {
        KLog.v(TAG, "空购物车！！！！");
        goodsMap.clear();
        LiveEventBus.get("tob_shop_goods_num").post(goodsMap);
        deleteView.setVisibility(View.GONE);
        mBinding.llTips.setVisibility(View.VISIBLE);
        mBinding.tvShopTip.setText(R.string.shop_cart_tip1);
        // The go-and-see button is shown only when the host activity's simple class name is
        // exactly MainActivity; any other host hides it.
        if (mActivity.getClass().getSimpleName().equals("MainActivity")){
            mBinding.btnGoAndSee.setVisibility(View.VISIBLE);
        }else {
            mBinding.btnGoAndSee.setVisibility(View.GONE);
        }
        mBinding.btnGoToLogin.setVisibility(View.GONE);
    }

    /**
     * @description 初始化商品展示列表
     */
    private void initRecycleView() {
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerview.setHasFixedSize(true);
        mBinding.recyclerview.setNestedScrollingEnabled(true);
        // The cast on the next line requires a DefaultItemAnimator. Setting a different animator
        // class here throws ClassCastException.
        mBinding.recyclerview.setItemAnimator(new DefaultItemAnimator());
        //取消局部刷新动画
        ((DefaultItemAnimator) mBinding.recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        // setDiffCallback lets initGoodsListView pass new rows through setDiffNewData.
        adapter = new ShopItemClickAdapter(mGoodsList);
        adapter.setAnimationEnable(false);
        adapter.setDiffCallback(new DiffShopCallback());
        mBinding.recyclerview.setAdapter(adapter);
    }

    private void initOnListener() {
        adapter.setOnChildrenViewClickListener(new ShopItemClickAdapter.onChildrenViewClickListener() {


            /**
             * @description 小于最小购买数量时直接删除
             * @param cartId
             */
            @Override
            public void onToZeroDelete(String cartId) {
                // Replaces any pending deletion with this single id, so confirming the dialog
                // removes only this item.
                deleteGoodIds.clear();
                deleteGoodIds.add(cartId);
                showDeleteDiaLog();
            }

            /**
             * @description 删除单件商品事件
             * @param cartId
             * @param position
             */
            @Override
            public void onDelete(String cartId, int position) {
                // Deletes at once, without the confirmation dialog; the id is also recorded in
                // deleteGoodIds.
                if (!deleteGoodIds.contains(cartId)) {
                    deleteGoodIds.add(cartId);
                }
                mViewModel.deleteCartData(cartId);
            }

            /**
             * @description 改变购物车商品数量
             * @param cartId
             * @param count
             */
            @Override
            public void onChangeCount(String cartId, int count) {
                // Sends the new count straight to the view model, keyed by cart id.
                mViewModel.changeGoodsNumData(cartId, count);
            }


            /**
             * @description 点击数量方法
             * @param goodsBean
             */
            @Override
            public void onChangeCount2(AvailableEntity goodsBean) {
                showNumberDialog(goodsBean);
            }


            /**
             * @description 操作选定的商品
             * @param goodsId 商品id
             * @param cartId   购物车id，用于改价
             * @param isSeleted 是否选中
             */
            @Override
            public void onItemSeleted(String goodsId, String cartId, boolean isSeleted) {
                // Reloads the saved selection for the current store before toggling, so the change
                // applies to the stored set. Stored {"5"} plus selecting "7" saves {"5","7"} and
                // requests a price for both.
                goodsIDSet = iShopProvider.getSelectGoodsIDS(iLoginService.getStoreId());
                if (isSeleted) {
                    goodsIDSet.add(cartId);
                } else {
                    goodsIDSet.remove(cartId);
                }
                iShopProvider.setSelectGoodsIDS(iLoginService.getStoreId(), goodsIDSet);
                mViewModel.getShopCartPrice(goodsIDSet);
            }

            /**
             * @description 跳转到商品详情
             * @param id
             */
            @Override
            public void onItemClick(String id) {
                DetailArouterManager.openProduct(id);
            }

            /**
             * @description 选择营销活动
             * @param storeId
             */
            @Override
            public void onSelectMarket(String storeId, String cartId, String marketingType) {
                showChangMarketDialog(storeId, cartId, marketingType);
            }
        });

        // Each click listener keeps this fragment and reads its package-private state when
        // clicked.
        mBinding.btnGoAndSee.setOnClickListener(new GoAndSeeClickListener(this));

        mBinding.btnGoToLogin.setOnClickListener(new LoginClickListener(this));

        mBinding.tvBuy.setOnClickListener(new CheckoutClickListener(this));

        // The delete control lives in the toolbar, so it is looked up there.
        deleteView = mToolbar.findViewById(R.id.cb_check_delete);
        deleteView.setOnClickListener(new DeleteClickListener(this));

        // Tapping llMarket hides the marketing panel again.
        mBinding.llMarket.setOnClickListener(new HideMarketClickListener(this));

        // Coupon list for the marketing panel; its rows are replaced when a SHOP_TYPE_MARKET event
        // arrives.
        mBinding.rcMarket.setLayoutManager(new LinearLayoutManager(mActivity));
        couponAdapter = new CouponAdapter(marketList, mActivity, mBinding.rcMarket);
        mBinding.rcMarket.setAdapter(couponAdapter);
    }

    /**
     * @description 重写了懒加载
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Marks the view as created, then tries lazyLoad. Whichever of this and a visible hint
        // comes second triggers the load.
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        if (enableLazyData()) {
            lazyLoad();
        } else {
            initData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //展示给用户
        isViewVisable = isVisibleToUser;
        // Only a visible hint can trigger loading; a hidden hint just records false.
        if (enableLazyData() && isViewVisable) {
            lazyLoad();
        }
    }

    /**
     * @description 懒加载
     */
    private void lazyLoad() {
        // Both flags must be true. Resetting isViewVisable means each later load needs a fresh
        // visible hint: a hint that arrives before creation is skipped, then onViewCreated loads
        // and clears the flag.
        if (isViewCreated && isViewVisable) {
            // When logged out, no request is sent, but the visibility flag is still reset.
            if (iLoginService.isLogin()) {
                mViewModel.getShopCartData(iLoginService.getStoreId());
            }
            isViewVisable = false;
        }
    }

    @Override
    public void initData() {
        KLog.e(TAG, "============== initData ==============");
    }

    @Override
    public Class<ShopCartViewModel> onBindViewModel() {
        return ShopCartViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ShopViewModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public void initViewObservable() {
        // A null user shows the logged-out tips. A non-null user posts SHOP_TYPE_UPDATA_CART,
        // which onEvent turns into a cart reload.
        iLoginService.registerUserInfoObservable().observe(this, new Observer<CustomerBean>() {
            @Override
            public void onChanged(CustomerBean customerBean) {
                if (customerBean == null) {
                    initLoginStatusView();
                } else {
                    EventBus.getDefault().post(new ShopCartEvent(EventCode.ShopCartCode.SHOP_TYPE_UPDATA_CART));
                }
            }
        });


        // A store change on home_store reloads the cart through the same event, once the view
        // model exists.
        LiveEventBus.get("home_store", Bundle.class).observe(this, new Observer<Bundle>() {
            @Override
            public void onChanged(Bundle bundle) {
                if (mViewModel != null) {
                    EventBus.getDefault().post(new ShopCartEvent(EventCode.ShopCartCode.SHOP_TYPE_UPDATA_CART));
                }
            }
        });

        // The view model's single event opens order confirmation with the selected ids joined as
        // "a, b".
        mViewModel.getSingleLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                OrderArouterManager.openConfrimWithIds(goodsIDSet.toString().replace("[", "").replace("]", ""));
            }
        });

        mViewModel.getSingleLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                OrderArouterManager.openConfrimWithIds(goodsIDSet.toString().replace("[", "").replace("]", ""));
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopCartEvent event) {
        //3003 重新请求购物车数据，3002 购物车数据返回，3004 营销活动列表，3005 价格
        if (event.getCode() == EventCode.ShopCartCode.SHOP_TYPE_UPDATA_CART) {
            // The reload uses the current store id.
            mViewModel.getShopCartData(iLoginService.getStoreId());
        } else if (event.getCode() == EventCode.ShopCartCode.SHOP_TYPE_DATA) {
            // Null data stands for an empty cart.
            if (event.getData() == null) {
                initEmptyCartView();
            } else {
                dataBean = (ShopCartBean.DataBean) event.getData();
                // The selection is re-read from the provider before rebuilding, so checked flags
                // follow the saved set.
                goodsIDSet = iShopProvider.getSelectGoodsIDS(iLoginService.getStoreId());
                initGoodsListView(dataBean);
            }

        } else if (event.getCode() == EventCode.ShopCartCode.SHOP_TYPE_MARKET) {
            // The data is used as a List<MarketBean> without checks; marketList is refilled and
            // pushed to the coupon adapter.
            List<MarketBean> dataBean = (List<MarketBean>) event.getData();
            marketList.clear();
            marketList.addAll(dataBean);
            couponAdapter.setNewData(marketList);
        } else if (event.getCode() == EventCode.ShopCartCode.SHOP_TYPE_PRICE) {
            PriceEntity priceBean = (PriceEntity) event.getData();
            upDataPriceView(priceBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MeEvent event) {
        // An order update from the Me module reloads the cart via SHOP_TYPE_UPDATA_CART.
        if (event.getCode() == EventCode.MeCode.ME_UPDATA_ORDER) {
            EventBus.getDefault().post(new ShopCartEvent(EventCode.ShopCartCode.SHOP_TYPE_UPDATA_CART));
        }
    }

    /**
     * @description 根据数据重构界面样式
     */
    final void initGoodsListView(ShopCartBean.DataBean dataBean) {
        // Builds rows in blocks: marketing groups, then normal items, then unavailable items, then
        // three type-1 rows. Items with stock 0 or less go to mNotBuyGoodsList instead of their
        // group. Example: a marketing with A (stock 5) and B (stock 0), plus normal C (stock 2),
        // yields types 1,2,0,3A, 1,3C, 6,0,3B, 1,1,1 at positions 0 to 11.
        if (dataBean.isWhetherToPrompt()){
            ToastUtil.showToast("部分商品因库存原因，已修改购物车内数量");
        }
        mGoodsList.clear();
        goodsMap.clear();
        mNotBuyGoodsList.clear();
        int position = 0;
        // SKU ids marked for preselection. Matching available items are added to goodsIDSet by
        // cart id.
        Set<String> selectGoodsSkuIDS = iShopProvider.getSelectGoodsSkuIDS();
        //可用商品
        List<AvailableEntity> availableEntities = new ArrayList<>();
        if (dataBean.getMarketings() != null) {

            for (ActivityEntity marketing : dataBean.getMarketings()) {
                availableEntities = new ArrayList<>();
                for (AvailableEntity sku : marketing.getSkus()) {
                    if (sku.getStock() <= 0) {
                        sku.setType(marketing.getMarketingType());
                        mNotBuyGoodsList.add(sku);
                    } else {
                        availableEntities.add(sku);
                    }
                }
                // A marketing whose items are all out of stock gets no header; its items appear
                // only in the unavailable block, tagged with its marketing type.
                if (availableEntities.size() > 0) {
                    mGoodsList.add(new ShopClickEntity(1, position++, null));
                    //活动头
                    mGoodsList.add(new ShopClickEntity(2, position++, marketing));
                    //活动商品
                    for (AvailableEntity availableBean : availableEntities) {
                        mGoodsList.add(new ShopClickEntity(0, position++, null));
                        if (selectGoodsSkuIDS.contains(availableBean.getSkuId())) {
                            goodsIDSet.add(availableBean.getCartId() + "");
                        }
                        // This only ever sets checked to true; an item not in goodsIDSet keeps
                        // whatever checked value it already had.
                        if (goodsIDSet.contains(availableBean.getCartId() + "")) {
                            availableBean.setChecked(true);
                        }
                        availableBean.setType(marketing.getMarketingType());
                        mGoodsList.add(new ShopClickEntity(3, position++, availableBean));
                        // Only available items reach goodsMap; a SKU id seen twice keeps the later
                        // quantity.
                        goodsMap.put(availableBean.getSkuId(), availableBean.getNum() + "");
                    }
                }
            }

        }

        if (dataBean.getNormalSkus() != null) {
            availableEntities = new ArrayList<>();
            for (AvailableEntity goodsBean : dataBean.getNormalSkus()) {

                if (goodsBean.getStock() <= 0) {
                    // Normal items carry type "0", whether unavailable or available.
                    goodsBean.setType("0");
                    mNotBuyGoodsList.add(goodsBean);
                } else {
                    availableEntities.add(goodsBean);
                }
            }
            if (availableEntities.size() > 0) {
                for (AvailableEntity goodsBean : availableEntities) {
                    mGoodsList.add(new ShopClickEntity(1, position++, null));
                    if (selectGoodsSkuIDS.contains(goodsBean.getSkuId())) {
                        goodsIDSet.add(goodsBean.getCartId() + "");
                    }
                    if (goodsIDSet.contains(goodsBean.getCartId() + "")) {
                        goodsBean.setChecked(true);
                    }
                    goodsBean.setType("0");
                    mGoodsList.add(new ShopClickEntity(3, position++, goodsBean));
                    goodsMap.put(goodsBean.getSkuId(), goodsBean.getNum() + "");
                }

            }
        }
        //无效商品
        if (mNotBuyGoodsList != null && mNotBuyGoodsList.size() != 0) {

            mGoodsList.add(new ShopClickEntity(6, position++, null));
            //失效商品
            for (AvailableEntity goodsBean : mNotBuyGoodsList) {
                mGoodsList.add(new ShopClickEntity(0, position++, null));
                mGoodsList.add(new ShopClickEntity(3, position++, goodsBean));
            }
        }
        //底部追加三个空行
        for (int i = 0; i < 3; i++) {
            mGoodsList.add(new ShopClickEntity(1, position++, null));
        }
        LiveEventBus.get("tob_shop_goods_num").post(goodsMap);
        // The SKU preselection has now been merged into goodsIDSet, so null is passed back and the
        // merged set is saved for the store.
        iShopProvider.setSelectGoodsSkuIDS(null);
        iShopProvider.setSelectGoodsIDS(iLoginService.getStoreId(), goodsIDSet);
        mBinding.llTips.setVisibility(View.GONE);
        deleteView.setVisibility(View.VISIBLE);
        // Rows go to the diffing adapter, a full refresh follows, then a price request for the
        // current selection.
        adapter.setDiffNewData(mGoodsList);
        adapter.notifyDataSetChanged();
        mViewModel.getShopCartPrice(goodsIDSet);
    }

    /**
     * @description 更新金额
     */
    private void upDataPriceView(PriceEntity priceBean) {
        //重新取值
        goodsIDSet = iShopProvider.getSelectGoodsIDS(iLoginService.getStoreId());
        // goodsIDSet was just re-read from the provider, so selections saved elsewhere are
        // reflected. Totals show two decimals.
        mBinding.totalPrice.setText("合计：¥" + StringUtils.twoDecimal(priceBean.getTotalPrice()));
        // A zero deposit or discount hides its label with INVISIBLE, which keeps its layout space.
        if (priceBean.getDepositMoney() == 0) {
            mBinding.tvMakerMoney.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvMakerMoney.setVisibility(View.VISIBLE);
            mBinding.tvMakerMoney.setText("不含押金¥" + StringUtils.twoDecimal(Double.valueOf(priceBean.getDepositMoney())));
        }
        if (priceBean.getDiscountMoney() == 0) {
            mBinding.tvOfferAmount.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvOfferAmount.setVisibility(View.VISIBLE);
            mBinding.tvOfferAmount.setText(String.format("已优惠¥%s", StringUtils.twoDecimal(Double.valueOf(priceBean.getDiscountMoney()))));
        }
        // deleteView is selected whenever at least one cart item is selected.
        if (goodsIDSet.isEmpty()) {
            deleteView.setSelected(false);
        } else {
            deleteView.setSelected(true);
        }
        // isCheckAll also prunes goodsIDSet of ids missing from dataBean, so dataBean must already
        // be set when a price event arrives.
        boolean isCheckAll = isCheckAll(dataBean);

        mBinding.cbCheckAll.setChecked(isCheckAll);
        // A new select-all listener is installed on each price update, replacing the previous one;
        // it is attached only after prices arrive.
        mBinding.llSelectAll.setOnClickListener(new SelectAllClickListener(this));

        boolean isCountEnough = setDeliveryAmountUI(priceBean);

        int skuCount = priceBean.getSkuNum();
        String count = "" + skuCount;

        // Counts above 99 are capped: 120 shows the buy label followed by (99+). A count of 0
        // shows the plain label and marks nothing selected.
        if (skuCount > 99) {
            count = "99+";
        }

        boolean isHaveSelected = true;
        if (skuCount > 0) {
            SpannableStringBuilder foregroundColor = new SpanUtils()
                    .append(String.format(StringUtils.getString(R.string.shop_order_buy))).setFontSize(17, true).setForegroundColor(ColorUtils.getColor(R.color.color_white))
                    .append(String.format("(%s", count + ")")).setFontSize(14, true).setForegroundColor(ColorUtils.getColor(R.color.color_white))
                    .create();
            mBinding.tvBuy.setText(foregroundColor);
        } else {
            mBinding.tvBuy.setText(StringUtils.getString(R.string.shop_order_buy));
            isHaveSelected = false;
        }

        // Checkout is enabled only when the delivery threshold is met and at least one SKU is
        // counted.
        if (!isCountEnough || !isHaveSelected) {
            mBinding.tvBuy.setEnabled(false);
        } else {
            mBinding.tvBuy.setEnabled(true);
        }
    }

    /**
     * Compares ordersPrice plus totalPrice with deliveryAmount and returns whether checkout may
     * proceed. Example with deliveryAmount 100: ordersPrice 30 and total 50 give 80, so shortfall
     * 20.00 shows and false returns. ordersPrice 120 and total 10 use the _t text. ordersPrice 60
     * and total 50 give 110 with ordersPrice under 100, so the _s text is used. The last two
     * return true.
     */
    private boolean setDeliveryAmountUI(PriceEntity priceBean) {
        double orderPrice = priceBean.getOrdersPrice() + priceBean.getTotalPrice();
        double deliveryAmount = priceBean.getDeliveryAmount();
        // A zero threshold or a zero selection total hides the text and does not block checkout.
        if (deliveryAmount == 0 || priceBean.getTotalPrice() == 0) {
            mBinding.tvFreeSend.setVisibility(View.GONE);
            return true;
        } else {
            if (orderPrice < deliveryAmount) {
                mBinding.tvFreeSend.setText(String.format(getString(R.string.shop_delivery_amount_f), StringUtils.twoDecimal(deliveryAmount), StringUtils.twoDecimal(deliveryAmount - orderPrice)));
                mBinding.tvFreeSend.setVisibility(View.VISIBLE);
                return false;
            } else {
                if (priceBean.getOrdersPrice() >= deliveryAmount && priceBean.getTotalPrice() > 0) {
                    mBinding.tvFreeSend.setText(String.format(getString(R.string.shop_delivery_amount_t), StringUtils.twoDecimal(deliveryAmount)));
                    mBinding.tvFreeSend.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvFreeSend.setText(String.format(getString(R.string.shop_delivery_amount_s), StringUtils.twoDecimal(deliveryAmount)));
                    mBinding.tvFreeSend.setVisibility(View.VISIBLE);
                }
                return true;
            }
        }

    }

    /**
     * @description 判断是否已经全选
     */
    private boolean isCheckAll(ShopCartBean.DataBean dataBean) {
        // Counts items with stock above 0 and collects their cart ids, then removes every other id
        // from goodsIDSet. Example: available {1,2,3} and selection {1,2,9}: 9 is dropped, leaving
        // size 2 against count 3, so false. The pruned set is not saved to the provider here.
        int goodsCount = 0;
        Set<String> check = new HashSet<>();
        if (dataBean.getNormalSkus() != null) {
            for (AvailableEntity sku : dataBean.getNormalSkus()) {
                if (sku.getStock() <= 0) {

                } else {
                    goodsCount++;
                    check.add(sku.getCartId() + "");
                }
            }
        }
        if (dataBean.getMarketings() != null) {

            for (ActivityEntity marketing : dataBean.getMarketings()) {
                if (marketing.getSkus() != null) {

                    for (AvailableEntity availableBean : marketing.getSkus()) {
                        if (availableBean.getStock() > 0) {
                            goodsCount++;

                            check.add(availableBean.getCartId() + "");
                        }
                    }
                }
            }
        }
        Set<String> difference = new HashSet<>(goodsIDSet);
        difference.removeAll(check);
        goodsIDSet.removeAll(difference);
        return goodsCount == goodsIDSet.size();
    }

    /**
     * @description 全选
     */
    final void setSelectAll(ShopCartBean.DataBean dataBean, boolean selectAll) {
        // Rebuilds the selection from scratch. With selectAll, every in-stock item is added and
        // checked and the rest unchecked; without it, every item is unchecked and the set ends
        // empty. The result is saved for the current store.
        goodsIDSet.clear();
        if (dataBean.getNormalSkus() != null) {
            for (AvailableEntity sku : dataBean.getNormalSkus()) {
                if (selectAll && sku.getStock() > 0) {
                    goodsIDSet.add(sku.getCartId() + "");
                    sku.setChecked(true);
                } else {
                    sku.setChecked(false);
                }
            }
        }
        if (dataBean.getMarketings() != null) {

            for (ActivityEntity marketing : dataBean.getMarketings()) {
                for (AvailableEntity availableBean : marketing.getSkus()) {
                    if (selectAll && availableBean.getStock() > 0) {
                        goodsIDSet.add(availableBean.getCartId() + "");
                        availableBean.setChecked(true);
                    } else {
                        availableBean.setChecked(false);
                    }
                }
            }
        }
        if (!selectAll) {
            goodsIDSet.clear();
        }
        iShopProvider.setSelectGoodsIDS(iLoginService.getStoreId(), goodsIDSet);
    }

    final boolean isNotBuyGoods(ShopCartBean.DataBean dataBean) {
        // Returns true at the first selected item, normal or marketing, whose quantity is 0.
        // Unselected zero-quantity items, and null or empty lists, give false.
        if (dataBean.getNormalSkus() != null) {

            for (AvailableEntity goodsBean : dataBean.getNormalSkus()) {
                if (goodsBean.getNum() == 0) {
                    if (goodsIDSet.contains(goodsBean.getCartId() + "")) {
                        return true;
                    }
                }
            }
        }
        if (dataBean.getMarketings() != null) {
            for (ActivityEntity marketing : dataBean.getMarketings()) {
                if (marketing.getSkus() != null) {

                    for (AvailableEntity marketingBean : marketing.getSkus()) {
                        if (marketingBean.getNum() == 0) {
                            if (goodsIDSet.contains(marketingBean.getCartId() + "")) {
                                return true;
                            }
                        }
                    }
                }

            }
        }
        return false;
    }


    /**
     * @description 展示数量编辑dialog
     */

    private void showNumberDialog(AvailableEntity goodsBean) {
        // Does nothing without a provider. The dialog reports the chosen quantity as the clicked
        // view's Integer tag: a non-zero value updates the quantity keyed by SKU id, and 0 becomes
        // a single-item delete confirmation by cart id.
        if (iShopProvider != null) {
            iShopProvider.showChangeGoodsNumView(getContext(), goodsBean.getSkuId(), goodsBean.getNum(), goodsBean.getLimitStock(), goodsBean.getStock(), new ChangeGoodsNumListenet() {
                @Override
                public void onClick(View view) {
                    int num = (int) view.getTag();
                    if (num != 0) {
                        mViewModel.changeGoodsNumData(goodsBean.getSkuId(), num);
                    } else {
                        deleteGoodIds.clear();
                        deleteGoodIds.add(goodsBean.getCartId() + "");
                        showDeleteDiaLog();
                    }
                }
            });
        }
    }

    /**
     * @description 删除dialog
     */
    final void showDeleteDiaLog() {
        // Shows a cancel/confirm dialog for whatever deleteGoodIds holds, so callers fill it
        // first. Cancel empties the set. Confirm sends the ids joined, e.g. {"3","9"} as "3, 9",
        // and leaves the set unchanged.
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitle(StringUtils.getString(R.string.shop_tishi));
        builder.setDescribe(StringUtils.getString(R.string.shop_delete_info));
        builder.setLeftbtn(StringUtils.getString(R.string.resource_cancel));
        builder.setRightbtn(StringUtils.getString(R.string.resource_ok));
        CommonDialogFragment commonDialogFragment = CommonDialogFragment.newInstance(builder);
        commonDialogFragment.show(mActivity.getSupportFragmentManager(), "CommonDialogFragment");

        commonDialogFragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                deleteGoodIds.clear();
            }

            @Override
            public void onRightBtnClick(View view) {
                String deleteId = deleteGoodIds.toString().replace("[", "").replace("]", "");
                mViewModel.deleteCartData(deleteId);
            }
        });

    }

    /**
     * @description 显示换券
     */
    private void showChangMarketDialog(String storeId, String cartId, String marketingType) {
        // Requests the marketing list, which arrives later as a SHOP_TYPE_MARKET event, and opens
        // the panel at once. The coupon listener is replaced on each call and captures this
        // cartId; picking an entry updates that item's marketing by entry id and hides the panel.
        mViewModel.getMarketings(storeId, marketingType);
        mBinding.llMarket.setVisibility(View.VISIBLE);
        couponAdapter.setOnChildrenViewClickListener(new CouponAdapter.onChildrenViewClickListener() {
            @Override
            public void onSelectMarket(MarketBean marketBean) {
                mViewModel.updateCartMarketing(cartId, marketBean.getId() + "");
                mBinding.llMarket.setVisibility(View.INVISIBLE);
            }
        });

    }

}
