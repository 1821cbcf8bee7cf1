/*
 * Builds the product-detail screen for one SKU and publishes it through SingleLiveEvent getters.
 * initData and refresh both fetch the detail with mModel.getDetail. analyseData then copies the
 * first SKU into mData, fills the section fields (navigatio, message, marketing and the rest) and
 * returns side observables that Observable.merge runs together. When the stream finishes,
 * refreshUI puts the non-null section fields into a fixed order, posts that list, and posts the
 * stock or shelf state and the cart count. The section fields and mData outlive each call, so
 * refresh, which rebuilds only a few sections, reuses what the last initData built. collect,
 * setChopNum and modifyChopNum all read mData.Id, so a successful load has to run first.
 */
package com.zennonix.fresh.tob.detail.mvvm;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennonix.fresh.base.event.SingleLiveEvent;
import com.zennonix.fresh.base.mvvm.viewmodel.BaseViewModel;
import com.zennonix.fresh.base.utils.NetUtil;
import com.zennonix.fresh.base.utils.ToastUtil;
import com.zennonix.fresh.tob.common.contract.AddShopInfo;
import com.zennonix.fresh.tob.common.contract.GoodSyncInfo;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.common.provider.IShopProvider;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.util.DateUtil;
import com.zennonix.fresh.tob.common.util.DisplayUtil;
import com.zennonix.fresh.tob.common.util.StringUtils;
import com.zennonix.fresh.tob.detail.R;
import com.zennonix.fresh.tob.detail.bean.CommentBean;
import com.zennonix.fresh.tob.detail.bean.CommentItemBean;
import com.zennonix.fresh.tob.detail.bean.CommentPicsItemBean;
import com.zennonix.fresh.tob.detail.bean.DetailTopBean;
import com.zennonix.fresh.tob.detail.bean.NewDetailBean;
import com.zennonix.fresh.tob.detail.bean.ProductDetailBean;
import com.zennonix.fresh.tob.detail.bean.PromotionDetailBean;
import com.zennonix.fresh.tob.detail.bean.RecommendBean;
import com.zennonix.fresh.tob.detail.comments.model.BDCommentReplyItemBean;
import com.zennonix.fresh.tob.detail.customview.ImageSpanCentre;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyThirdHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.util.PUSpannableStringBuilderTool;
import com.zennonix.publicuseuilibrary.exterior.util.PUSpannableStringTool;
import com.zennonix.publicuseuilibrary.exterior.viewtype.PUViewType;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

/**
 * The ProductDetailModel type argument gives mModel, the source of every detail, recommend,
 * comment and attention request made here.
 */
public class ProductDetailViewModel extends BaseViewModel<ProductDetailModel> {
    /**
     * One spacer instance, set up in the constructor, that refreshUI adds before each section
     * after message. The same object reference can therefore appear several times in one posted
     * list.
     */
    private PUAssemblyFirstHierarchyModel f_blank = new PUAssemblyFirstHierarchyModel();
    /**
     * recommendTitle and recommend are assigned together inside getRecommend's inner subscriber.
     * refreshUI checks only recommend, which relies on the two always being set as a pair.
     */
    PUAssemblyFirstHierarchyModel recommendTitle;
    PUAssemblyFirstHierarchyModel recommend;
    /**
     * Filled by getComment's inner subscriber, and only when the comment response reports
     * recordsTotal > 0.
     */
    PUAssemblyFirstHierarchyModel commentTitle;
    PUAssemblyFirstHierarchyModel comment;

    /**
     * Holds whether the product is currently followed. analyseData posts hasAtten into it,
     * collect() reads it to choose cancel or add, and a successful call flips it.
     */
    private SingleLiveEvent<Boolean> mCollectLiveEvent;

    public ProductDetailViewModel(@NonNull Application application, ProductDetailModel model) {
        super(application, model);
        // Spacer row with the division colour and a height of 9dp converted to pixels, used
        // between sections.
        f_blank.viewType = PUViewType.PageBlank;
        f_blank.isOther = true;
        f_blank.color_1 = getApplication().getResources().getColor(com.zennonix.fresh.tob.detail.R.color.resource_color_division);
        f_blank.height = DisplayUtil.dip2px(9);
    }


    /**
     * Section models, each built by its analysis* method. A field stays null until that method
     * assigns it, and refreshUI skips null fields. The fields are not cleared between loads,
     * except marketing.
     */
    private PUAssemblyFirstHierarchyModel navigatio;
    private PUAssemblyFirstHierarchyModel message;
    private PUAssemblyFirstHierarchyModel materialVos;
    private PUAssemblyFirstHierarchyModel marketing;
    private PUAssemblyFirstHierarchyModel giftVoucher;
    private PUAssemblyFirstHierarchyModel select;
    private PUAssemblyFirstHierarchyModel descriptionTitle;
    private PUAssemblyFirstHierarchyModel description;


    /**
     * Snapshot of the first SKU. analyseData replaces it on every successful response with a
     * non-empty skus list. It stays null until then, and refreshUI returns early after posting the
     * list when it is null.
     */
    public Data mData;

    /**
     * Plain holder that analyseData fills. refreshUI uses stock, shelvesStatus and shopCartNum for
     * the bottom-bar state, and modifyChopNum uses limitNum and stock to pick its toast.
     */
    public class Data {
        public String pic = "";
        public String Id;
        public String name;
        public double price;
        public double oldPrice;
        public int stock;
        public int limitNum;
        public int shopCartNum;
        public int min_buy_qty = 0;
        /**
         * refreshUI treats any value other than "1" as off-shelf, so the default counts as
         * on-shelf.
         */
        public String shelvesStatus = "1";
        public boolean panic;
    }

    /**
     * Coupon tag for getTagString. An empty color selects the main resource colour, and any other
     * value goes through Color.parseColor.
     */
    public class Tag {
        public String name;
        public String color = "";
    }

    /**
     * Same pipeline as initData, but it skips the network check, posts no loading or success view,
     * and passes false to analyseData. Only message, marketing, the cart-count request and the
     * cart-quantity correction are rebuilt. The other sections keep their previous objects.
     */
    public void refresh(String skuId) {
        // getDetail emits one NewDetailBean. flatMap turns it into the merged side requests, each
        // of which emits a tag string that onSuccessful only logs.
        mModel.getDetail(skuId)
                .observeOn(Schedulers.io())
                .flatMap(new Function<NewDetailBean, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(NewDetailBean detailBean) throws Exception {
                        // With false, analyseData adds no recommend request. The merged list then
                        // holds at most the cart-count and quantity-correction observables, and
                        // may be empty.
                        List<Observable<String>> result = analyseData(detailBean, false);
                        return Observable.merge(result);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // A server error code shows the generic error view. onFail tells an
                    // HttpException, shown as a network error, apart from any other throwable,
                    // shown as no data.
                    @Override
                    public void onErrorCode(int code, String message) {
                        postShowErrorViewEvent();
                    }

                    @Override
                    public void onFail(Throwable t) {
                        if (t instanceof HttpException) {
                            postShowNetWorkErrViewEvent();
                        } else {
                            postShowNoDataViewEvent();
                        }
                    }

                    // Rebuilds the list from whatever section fields hold at this point. Sections
                    // that detached inner requests assign later are not included until the next
                    // refreshUI.
                    @Override
                    public void onFinish() {
                        refreshUI();
                    }

                    @Override
                    public void onSuccessful(String s) {
                        Log.d("lanyw", "onSuccessful：" + s);
                    }
                });
    }

    /**
     * First full load of the page. It returns with the network-error view when
     * NetUtil.checkNetToast reports no network, so no request is made.
     */
    public void initData(String skuId) {
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent();
            return;
        }
        mModel.getDetail(skuId)
                .observeOn(Schedulers.io())
                .flatMap(new Function<NewDetailBean, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(NewDetailBean detailBean) throws Exception {
                        // true makes analyseData build every section and add the recommend request
                        // to the merged stream.
                        List<Observable<String>> result = analyseData(detailBean, true);
                        return Observable.merge(result);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The initial loading view is posted as soon as the subscription starts,
                        // before any response arrives.
                        postShowInitLoadViewEvent();
                    }

                    @Override
                    public void onErrorCode(int code, String message) {
                        postShowErrorViewEvent();
                    }

                    @Override
                    public void onFail(Throwable t) {
                        if (t instanceof HttpException) {
                            postShowNetWorkErrViewEvent();
                        } else {
                            postShowNoDataViewEvent();
                        }
                    }

                    @Override
                    public void onFinish() {
                        // The success view is posted before refreshUI, so the content state is set
                        // before the section list and the stock state are posted.
                        postShowSuccessViewEvent();
                        refreshUI();
                    }

                    @Override
                    public void onSuccessful(String s) {
                        Log.d("lanyw", "onSuccessful：" + s);
                    }
                });
    }

    /**
     * Reads only skus.get(0). When skus is empty, it returns an empty list and leaves mData and
     * every section untouched, so the merge completes at once and refreshUI reposts the previous
     * state.
     */
    private List<Observable<String>> analyseData(NewDetailBean data, boolean isRefresh) {
        List<Observable<String>> result = new ArrayList<>();
        if (data.skus.size() > 0) {
            NewDetailBean.SkusBean skusBean = data.skus.get(0);
            mData = new Data();
            mData.Id = skusBean.skuId;
            // The first SKU image becomes the cart thumbnail, with an empty string when there are
            // none.
            if (skusBean.skuImages != null && skusBean.skuImages.size() > 0) {
                mData.pic = skusBean.skuImages.get(0).url;
            } else {
                mData.pic = "";
            }
            mData.name = skusBean.name;
            mData.price = skusBean.price;
            mData.oldPrice = skusBean.oldPrice;
            // Stock is narrowed to int. The same cast is used for GoodSyncInfo below, so the cart
            // check and the broadcast agree.
            mData.stock = (int) skusBean.stock;
            mData.limitNum = skusBean.limitNum;
            mData.shopCartNum = data.shopCartNum;
            mData.shelvesStatus = skusBean.shelvesStatus;
            mData.panic = data.panic;
            // Runs before the flag branch and after mData is filled, because analysisMessage reads
            // mData.stock. Sales volume is truncated to int and turned into a string.
            analysisMessage(skusBean, "" + (int) data.genSalesVolume);
            if (isRefresh) {
                analysisNavigatio(skusBean);
                analysisCoupons(data.coupons);
                analysisSelect(data);
                analysisDescription(data);
                analysisMaterialVos(data.materialVos);
                // Seeds the collect state that collect() later reads to decide between cancel and
                // add.
                getCollectLiveEvent().postValue(data.hasAtten);
                // The recommend request is added only on the full load, so refresh keeps the last
                // recommend section.
                result.add(getRecommend(data));
            }
            // Runs after analysisNavigatio because it writes flash-sale data into navigatio. On
            // refresh it works on the navigatio built by the last initData.
            analysisMarketing(data);
            // Null when no IShopProvider is registered, so the cart-count request is then left out
            // of the merge.
            Observable<String> shopCarGoodsNum = getShopCarGoodsNum();
            if (shopCarGoodsNum != null) {
                result.add(shopCarGoodsNum);
            }
            // The allowed cart quantity is stock, or min(stock, limitNum) when limitNum is
            // positive. For example, stock 10, limitNum 3 and shopCartNum 5 give newNum 3. Since 5
            // > 3 and stock > 0, modifyChopNum(3) is queued. With stock 0, no correction is sent,
            // and refreshUI shows "0" instead.
            int newNum = mData.stock;
            if (mData.limitNum > 0) {
                newNum = Math.min(mData.stock, mData.limitNum);
            }
            if (mData.shopCartNum > newNum && mData.stock > 0) {
                result.add(modifyChopNum(newNum));
            }
            // Broadcasts the SKU's stock, limit, cart count and shelf status on the
            // "tob_shop_goods_sync" LiveEventBus key to any observer of that key. Exceptions here
            // are swallowed so that the returned list is still delivered.
            try {
                GoodSyncInfo goodSyncInfo = new GoodSyncInfo();
                goodSyncInfo.setId(skusBean.skuId);
                goodSyncInfo.setStock((int) skusBean.stock);
                goodSyncInfo.setLimitNum(skusBean.limitNum);
                goodSyncInfo.setShopCartNum(data.shopCartNum);
                goodSyncInfo.setShelvesStatus(skusBean.shelvesStatus);
                LiveEventBus.get("tob_shop_goods_sync").post(goodSyncInfo);
            } catch (Exception e) {

            }
        }

        return result;
    }

    /**
     * Section order is fixed: navigation, message, then materials, marketing, coupon, selection,
     * recommend and description, each of the later ones preceded by the shared spacer. Only
     * non-null fields are added.
     */
    private void refreshUI() {
        List<PUAssemblyFirstHierarchyModel> firstHierarchyModelList = new ArrayList<>();
        if (navigatio != null)
            firstHierarchyModelList.add(navigatio);
        if (message != null)
            firstHierarchyModelList.add(message);
        if (materialVos != null) {
            firstHierarchyModelList.add(f_blank);
            firstHierarchyModelList.add(materialVos);
        }

        if (marketing != null) {
            firstHierarchyModelList.add(f_blank);
            firstHierarchyModelList.add(marketing);
        }

        if (giftVoucher != null) {
            firstHierarchyModelList.add(f_blank);
            firstHierarchyModelList.add(giftVoucher);
        }
        if (select != null) {
            firstHierarchyModelList.add(f_blank);
            firstHierarchyModelList.add(select);
        }

        if (recommend != null) {
            firstHierarchyModelList.add(f_blank);
            firstHierarchyModelList.add(recommendTitle);
            firstHierarchyModelList.add(recommend);
        }
        if (description != null) {
            firstHierarchyModelList.add(f_blank);
            firstHierarchyModelList.add(descriptionTitle);
            firstHierarchyModelList.add(description);
        }


        // The list is posted even when mData is null, so a view can still render whatever sections
        // exist.
        getProductDetailLiveEvent().postValue(firstHierarchyModelList);

        if (mData == null) {
            return;
        }
        // Three states. If shelvesStatus is not "1", the sold-out text is shown with cart "0". If
        // the product is on shelf with stock 0, the stock-zero text is shown with cart "0".
        // Otherwise an empty text clears the notice and shopCartNum is posted as a string. For
        // example, status "1", stock 4 and cart 2 post "" and "2".
        if (!mData.shelvesStatus.equals("1")) {
            getStateAbnormallLiveEvent().postValue(getApplication().getString(com.zennonix.fresh.tob.detail.R.string.category_sold_out_txt));
            getShopCartNumLiveEvent().postValue("0");
        } else {
            if (mData.stock == 0) {//库存为0
                getStateAbnormallLiveEvent().postValue(getApplication().getString(com.zennonix.fresh.tob.detail.R.string.category_stock_zero_txt));
                getShopCartNumLiveEvent().postValue("0");
            } else {
                getStateAbnormallLiveEvent().postValue("");
                getShopCartNumLiveEvent().postValue(mData.shopCartNum + "");
            }

        }
    }

    /**
     * Wraps the comment request in an Observable that runs on a new thread. The map subscribes to
     * the inner request and returns "getComment" right away, so the merged stream does not wait
     * for the comments, and commentTitle and comment are assigned whenever the inner request
     * answers.
     */
    private Observable<String> getComment(NewDetailBean.SkusBean skusBean) {

        return Observable.just(skusBean).subscribeOn(Schedulers.newThread())//上游执行线程
                .map(num -> {
                    mModel.requestOrderComment(skusBean.skuId).subscribe(new Observer<CommentBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CommentBean commentBean) {
                            // Builds the comment sections only when the total is positive, and
                            // otherwise keeps the earlier objects. linkParam is overwritten on
                            // each item, so it ends with the last item's skuId.
                            if (commentBean.recordsTotal > 0) {
                                commentTitle = new PUAssemblyFirstHierarchyModel();
                                commentTitle.viewType = 802;
                                commentTitle.isSupportEvent = true;
                                commentTitle.eventType = 80222;
                                commentTitle.name = "商品评价(" + commentBean.recordsTotal + ")";
                                commentTitle.third_txt = "查看更多";
                                comment = new PUAssemblyFirstHierarchyModel();
                                comment.viewType = 806;
                                comment.secondDatas = new ArrayList<>();
                                for (int i = 0; i < commentBean.data.size(); i++) {
                                    CommentItemBean item = commentBean.data.get(i);
                                    commentTitle.linkParam = item.skuId;
                                    PUAssemblySecondHierarchyModel commentItem = new PUAssemblySecondHierarchyModel();
                                    commentItem.name = item.customerName;
                                    commentItem.name_tag = item.createTime;
                                    commentItem.third_txt = item.comment;
                                    commentItem.number = item.score;
                                    List<String> picUrl = new ArrayList<>();
                                    List<CommentPicsItemBean> commentPics = item.commentPics;
                                    // The null check sits in the loop condition, and j < 5 caps
                                    // the photos. For example, eight photos give five URLs.
                                    for (int j = 0; commentPics != null && j < commentPics.size() && j < 5; j++) {
                                        picUrl.add(commentPics.get(j).url);
                                    }
                                    commentItem.spareObj = picUrl;
                                    commentItem.thirdDatas = new ArrayList<>();
                                    for (int k = 0; item.commentReplies != null && k < item.commentReplies.size(); k++) {
                                        BDCommentReplyItemBean commentReplyItemBean = item.commentReplies.get(k);
                                        PUAssemblyThirdHierarchyModel replay = new PUAssemblyThirdHierarchyModel();
                                        // Every reply becomes a third-level row prefixed with a
                                        // fixed label. A null reply list leaves thirdDatas empty.
                                        replay.name = "[客服回复]: " + commentReplyItemBean.reply;
                                        commentItem.thirdDatas.add(replay);
                                    }
                                    comment.secondDatas.add(commentItem);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                    return "getComment";
                });
    }

    /**
     * Looks up both services through ARouter. The returned observable posts the cart goods count
     * to getShopCartNamnumberLiveEvent inside map, then emits a tag string. It returns null when
     * no IShopProvider is found, and iLoginService is used without a null check whenever the shop
     * provider exists.
     */
    private Observable<String> getShopCarGoodsNum() {
        IShopProvider iShopProvider = ARouter.getInstance().navigation(IShopProvider.class);
        ILoginService iLoginService = ARouter.getInstance().navigation(ILoginService.class);
        if (iShopProvider != null) {
            Observable<String> shopCarGoodsNum = iShopProvider.getShopCarGoodsNum(iLoginService.getStoreId())
                    .map(new Function<Integer, String>() {
                        @Override
                        public String apply(Integer integer) throws Exception {
                            getShopCartNamnumberLiveEvent().postValue(integer);
                            return "getShopCarGoodsNum";
                        }
                    });
            return shopCarGoodsNum;
        }
        return null;
    }

    /**
     * Re-reads the cart count outside the detail load. The count is posted by the map inside
     * getShopCarGoodsNum, so the empty observer only triggers the subscription, and its errors are
     * dropped.
     */
    public void refreshShopCartNamnumber(){
        Observable<String> shopCarGoodsNum = getShopCarGoodsNum();
        if (shopCarGoodsNum != null)
            shopCarGoodsNum.subscribe(new Observer<String>(){

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String s) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * 判断活动时间是否在活动期间
     */
    private boolean isPanicMarketingActiviting(long start, long end) {
        // Strict comparisons mean the current time must be after start and before end. A time
        // equal to either bound returns false.
        long current = System.currentTimeMillis();
        if (start < current && current < end) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Prefixes three spaces and places a 15x15dp centred drawable over characters 0 to 2. The
     * third space separates the icon from the label text. Before Lollipop the drawable is loaded
     * through ResourcesCompat.
     */
    private SpannableString getQuerypanicbuymarketingType(String activeTags) {
        String testS = "   " + activeTags;
        Drawable drawable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = getApplication().getDrawable(R.drawable.tinme);
        } else {
            drawable = ResourcesCompat.getDrawable(getApplication().getResources(), R.drawable.tinme, null);
        }
        drawable.setBounds(0, 0, DisplayUtil.dip2px(15), DisplayUtil.dip2px(15));
        ImageSpanCentre imageSpan = new ImageSpanCentre(drawable);
        SpannableString spannableString = new SpannableString(testS);
        spannableString.setSpan(imageSpan, 0, 2, 1);
        return spannableString;
    }

    /**
     * Same detached pattern as getComment. The map subscribes to the recommend request for
     * data.typeId and returns "recommend" at once, and recommendTitle and recommend are set when
     * the inner response arrives. A total of 0 keeps the previous section.
     */
    private Observable<String> getRecommend(NewDetailBean data) {
        return Observable.just(data).subscribeOn(Schedulers.newThread())//上游执行线程
                .map(num -> {
                    mModel.recommend(data.typeId).subscribe(new Observer<RecommendBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(RecommendBean recommendBean) {
                            if (recommendBean.total != 0) {
                                recommendTitle = new PUAssemblyFirstHierarchyModel();
                                recommendTitle.viewType = 802;
                                recommendTitle.isSupportEvent = false;
                                recommendTitle.name = "猜你喜欢";
                                recommend = new PUAssemblyFirstHierarchyModel();
                                // Sizes are dp values scaled by screen density and rounded. For
                                // example, density 3 gives height 564, top space 45, a 300x300
                                // picture and a 30 spacing.
                                float density = PUScreenSingleton.getInstance().density;
                                recommend.viewType = PUViewType.CustomSize_HorizontalScroll;
                                //商品固定尺寸
                                recommend.height = Math.round(188 * density);
                                recommend.top_space = Math.round(15 * density);
                                recommend.pic_width = Math.round(100 * density);
                                recommend.pic_height = recommend.pic_width;
                                recommend.horizontal_space = Math.round(10 * density);
                                recommend.secondDatas = new ArrayList<>();
                                // At most 20 cards. For example, 35 datas give 20 items, and 7
                                // give 7.
                                int max = recommendBean.datas.size() > 20 ? 20 : recommendBean.datas.size();
                                for (int i = 0; i < max; i++) {
                                    RecommendBean.DatasBean childItem = recommendBean.datas.get(i);
                                    PUAssemblySecondHierarchyModel commentItem = new PUAssemblySecondHierarchyModel();
                                    commentItem.modelIdString = childItem.skuId;
                                    commentItem.timeName = childItem.shopCartNum;
                                    commentItem.name = childItem.skuName;
                                    commentItem.img_url = childItem.url;
                                    double showPrice;//售卖价
                                    // For a panic item the card shows marketPrice, and otherwise
                                    // it shows price. The same value feeds the sized spannable
                                    // price below.
                                    if (childItem.panic) {
                                        commentItem.sale_price = String.format("¥%.2f", childItem.marketPrice);
                                        //市场价（本店价）
                                        showPrice = childItem.marketPrice;
                                    } else {
                                        commentItem.sale_price = String.format("¥%.2f", childItem.price);
                                        showPrice = childItem.price;
                                    }
                                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                                    // The yen sign and the two-decimal amount are built as
                                    // separate spans, passing sizes 12 and 16 to addSizeThrough,
                                    // then joined into one SpannableString.
                                    SpannableString type = PUSpannableStringTool.addSizeThrough("¥", 12);
                                    SpannableString price = PUSpannableStringTool.addSizeThrough(String.format("%.2f", showPrice), 16);
                                    stringBuilder.append(type);
                                    stringBuilder.append(price);
                                    commentItem.sale_priceSpannableString = new SpannableString(stringBuilder);

                                    commentItem.eventType = 2002;
                                    commentItem.isSupportEvent = true;
                                    recommend.secondDatas.add(commentItem);
                                    //是否有货
                                    commentItem.isShow = childItem.stock > 0;
                                    AddShopInfo addShopInfo = new AddShopInfo();
                                    addShopInfo.goods_name = childItem.skuName;
                                    addShopInfo.goods_sku_id = childItem.skuId;
                                    addShopInfo.pic = childItem.url;
                                    addShopInfo.panic = childItem.panic;
                                    // For panic items, AddShopInfo gets price from marketPrice and
                                    // market_price from price. Otherwise both come from price.
                                    if (childItem.panic) {
                                        //是促销商品
                                        addShopInfo.price = childItem.marketPrice;
                                        addShopInfo.market_price = childItem.price;
                                    } else {
                                        addShopInfo.price = childItem.price;
                                        addShopInfo.market_price = childItem.price;
                                    }
                                    addShopInfo.stock = childItem.stock;
                                    addShopInfo.max_buy_qty = childItem.limitNum;
                                    addShopInfo.min_buy_qty = 0;
                                    // shopCartNum arrives as a string and is parsed here. A
                                    // non-numeric value throws NumberFormatException inside
                                    // onNext.
                                    addShopInfo.goods_num = Integer.parseInt(childItem.shopCartNum);
                                    commentItem.spareObj = addShopInfo;

                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                    return "recommend";
                });
    }

    /**
     * Writes the capped quantity back to the cart. As in setChopNum, "1" is the only result that
     * raises a toast here; which message is shown depends on whether a positive limitNum is below
     * stock.
     */
    private Observable<String> modifyChopNum(int num) {
        // The map subscribes to the update on a new thread and returns "modifyChopNum" at once.
        // mData is read when the update answers, so a newer load may already have replaced it. For
        // example, limitNum 3 and stock 10 give the limit message, while limitNum 0 or limitNum ≥
        // stock gives the stock message.
        return Observable.just(num).subscribeOn(Schedulers.newThread())//上游执行线程
                .map(skusBean -> {
                    IShopProvider iShopProvider = ARouter.getInstance().navigation(IShopProvider.class);
                    iShopProvider.updateShopGoodsNum(mData.Id, num + "").subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {
                            if (s.equals("1")) {
                                if (mData.limitNum > 0 && mData.limitNum < mData.stock) {
                                    getToastLiveEvent().postValue("因限购原因，已修改购物车内数量");
                                } else {
                                    getToastLiveEvent().postValue("因库存原因，已修改购物车内数量");
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                    return "modifyChopNum";
                });
    }


    /**
     * One banner is added per SKU image. With no images, a single banner with a fixed pic string
     * is added. isShow starts false, and only analysisMarketing sets it true when a flash-sale
     * label applies.
     */
    private void analysisNavigatio(NewDetailBean.SkusBean data) {
        navigatio = new PUAssemblyFirstHierarchyModel();
        navigatio.viewType = 801;
        navigatio.isShow = false;
        DetailTopBean detailTopBean = new DetailTopBean();

        if (data.skuImages != null && data.skuImages.size() > 0) {
            for (int i = 0; i < data.skuImages.size(); i++) {
                DetailTopBean.DetailTopBannerBean detailTopBannerBean = new DetailTopBean.DetailTopBannerBean();
                detailTopBannerBean.pic = data.skuImages.get(i).url;
                detailTopBean.banners.add(detailTopBannerBean);
            }
        } else {
            DetailTopBean.DetailTopBannerBean detailTopBannerBean = new DetailTopBean.DetailTopBannerBean();
            detailTopBannerBean.pic = "data.images.get(i)";
            detailTopBean.banners.add(detailTopBannerBean);
        }

        navigatio.spareObj = detailTopBean;

    }

    /**
     * Reads mData.stock, so mData must be filled before this runs, as analyseData does. The sales
     * line combines stock with the sales figure passed in as a string.
     */
    private void analysisMessage(NewDetailBean.SkusBean skusBean, String sales_qty) {
        message = new PUAssemblyFirstHierarchyModel();
        message.viewType = 804;
        ProductDetailBean data = new ProductDetailBean();
        data.name = skusBean.name;
        data.sub_heads = skusBean.subTitle;
        double showPrice = skusBean.price;
        data.sale_price = showPrice;
        Log.e("lanyw", "skusBean.price=" + skusBean.price);

        data.sales_qty = "库存：" + mData.stock + "    销量:  " + sales_qty;
        message.spareObj = data;
    }

    //领劵
    private void analysisCoupons(List<NewDetailBean.CouponsBean> data) {
        // With no coupons it returns without touching giftVoucher, so a section from an earlier
        // full load stays in place.
        if (data == null || data.size() == 0) //不显示
            return;

        giftVoucher = new PUAssemblyFirstHierarchyModel();
        giftVoucher.viewType = 802;
        giftVoucher.isSupportEvent = true;
        giftVoucher.eventType = 20003;
        giftVoucher.name = "领劵";
        giftVoucher.third_txt = "点击去领取";
        // spareObj carries mData.Id, so mData must be set before this runs.
        giftVoucher.spareObj = mData.Id;

        // The tag count is min(size, 3). For example, five coupons give three tags, and two
        // coupons give two. Each tag shows lastPrice formatted by StringUtils.twoDecimal followed
        // by the yuan sign, in the default colour because color stays empty.
        int size = data.size();
        if (size < 3) {
            size = data.size();
        } else {
            size = 3;
        }
        List<Tag> tags = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            Tag tagBean = new Tag();
            tagBean.name = StringUtils.twoDecimal(data.get(i).lastPrice) + "元";
            tags.add(tagBean);
        }

        giftVoucher.tagSpannableString = getTagString(tags);

    }

    /**
     * The selected row shows the first SKU's name. The weighing hint is added only for a fresh SKU
     * with weightMark "1" where at least one deviation flag equals "0".
     */
    private void analysisSelect(NewDetailBean data) {
        NewDetailBean.SkusBean skusBean = data.skus.get(0);
        select = new PUAssemblyFirstHierarchyModel();
        select.viewType = 802;
        select.isSupportEvent = false;
        select.name = "已选";
        select.tagSpannableString = new SpannableString(skusBean.name);

        if (skusBean.weightMark != null && skusBean.weightMark.equals("1") && skusBean.isFresh) {//称重
            if (data.isEnableLessDeviation.equals("0") || data.isEnableMultipleDeviation.equals("0")) {//多退少补
                select.thirdSpannableString = getDifferenc(data.isEnableLessDeviation, data.isEnableMultipleDeviation);
            }
        }
    }

    /**
     * Builds the description section only when the text is non-empty. The description text is
     * carried in name for the PageWebView row, and an empty text leaves any earlier section in
     * place.
     */
    private void analysisDescription(NewDetailBean data) {
        if (!TextUtils.isEmpty(data.description)) {
            Log.d("lanyw", "商品详情=" + data.description);
            description = new PUAssemblyFirstHierarchyModel();
            description.viewType = PUViewType.PageWebView;
            description.name = data.description;

            descriptionTitle = new PUAssemblyFirstHierarchyModel();
            descriptionTitle.viewType = 802;
            descriptionTitle.isSupportEvent = false;
            descriptionTitle.name = "商品详情";
        }
    }

    /**
     * The deposit is the sum of materialPrice × amount. For example, prices 2.5 and 1 with amounts
     * 2 and 3 give 8, formatted by twoDecimal. Names and amounts are joined with 、, and the
     * trailing separator is deleted. An empty or null list leaves the section unchanged.
     */
    private void analysisMaterialVos(List<NewDetailBean.MaterialVosBean> data) {
        if (data == null || data.size() == 0) //不显示
            return;
        materialVos = new PUAssemblyFirstHierarchyModel();
        materialVos.viewType = 803;
        materialVos.name = "附带物料:";
        double amount = 0;
        StringBuilder builder = new StringBuilder();
        for (NewDetailBean.MaterialVosBean vosBean : data) {
            Log.d("lanyw", "物料解析=" + vosBean.amount + ";" + vosBean.materialName);
            amount += vosBean.materialPrice * vosBean.amount;
            builder.append(vosBean.materialName).append("*").append(vosBean.amount).append("、");
        }
        if (builder.toString().contains("、")) {
            builder.deleteCharAt(builder.length() - 1);
        }
        materialVos.third_txt = builder.toString();
        materialVos.name_tag = "押金¥" + StringUtils.twoDecimal(amount) + " 商品使用完，可申请退押金";
    }

    /**
     * Clears marketing and navigatio's flash-sale data first, so promotions that are gone
     * disappear on every load or refresh. && binds tighter than ||, so panic gates only the
     * seckill labels, and any non-empty fall, discount, down or gift label list is enough by
     * itself.
     */
    private void analysisMarketing(NewDetailBean data) {
        NewDetailBean.SkusBean skusBean = data.skus.get(0);
        marketing = null;
        if (navigatio != null) {
            navigatio.isShow = false;
            navigatio.secondDatas = null;
        }
        //商品营销活动解析
        if (data.panic && data.seckillLabels != null && data.seckillLabels.size() > 0
                || data.fallLabels != null && data.fallLabels.size() > 0
                || data.fullDiscountLabels != null && data.fullDiscountLabels.size() > 0
                || data.fullDownLabels != null && data.fullDownLabels.size() > 0
                || data.fullGiftLabels != null && data.fullGiftLabels.size() > 0) {
            marketing = new PUAssemblyFirstHierarchyModel();
            marketing.viewType = 808;
            String[] marketing_type = getApplication().getResources().getStringArray(R.array.marketing_type);
            List<PromotionDetailBean> promotionDetailBeans = new ArrayList<>();
            // The flash-sale path reads only the first label. It writes the promoted and old
            // prices, the tag, the time window and the limit text into a single second-level item
            // on navigatio, and requires navigatio to exist.
            if (data.panic && data.seckillLabels != null && data.seckillLabels.size() > 0) {
                NewDetailBean.SeckillLabelsBean seckBean = data.seckillLabels.get(0);
                navigatio.secondDatas = new ArrayList<>();
                PUAssemblySecondHierarchyModel item = new PUAssemblySecondHierarchyModel();
                //促销价
                item.sale_price = StringUtils.twoDecimal(seckBean.price);
                item.market_price = StringUtils.twoDecimal(skusBean.oldPrice);
                // An empty activeTags falls back to a fixed label.
                if (TextUtils.isEmpty(seckBean.activeTags)) {
                    item.tagSpannableString = getQuerypanicbuymarketingType("限时促销");
                } else {
                    item.tagSpannableString = getQuerypanicbuymarketingType(seckBean.activeTags);
                }
                // Start and end are parsed with the yyyyMMddHHmmss pattern and stored on
                // navigatio.
                long start = DateUtil.getTimeMillis(seckBean.startTime, DateUtil.FormatType.yyyyMMddHHmmss);
                long end = DateUtil.getTimeMillis(seckBean.endTime, DateUtil.FormatType.yyyyMMddHHmmss);
                // A positive limitNum gives a limit text with the count. Zero gives the over-limit
                // text, and a negative value leaves no text.
                if (skusBean.limitNum > 0) {
                    item.third_txt = "限购" + skusBean.limitNum + "件";
                } else if (skusBean.limitNum == 0) {
                    item.third_txt = "已超出限购，将以原价购买";
                } else {
                    item.third_txt = null;
                }
                navigatio.startTime = start;
                navigatio.endTime = end;

                navigatio.secondDatas.add(item);
                navigatio.isShow = true;

                PromotionDetailBean promotionDetailBean = new PromotionDetailBean();
                promotionDetailBean.title = getApplication().getResources().getString(R.string.marketing);
                promotionDetailBean.name = marketing_type[2];
                promotionDetailBean.msg = seckBean.seckillDesc;
                promotionDetailBeans.add(promotionDetailBean);
            }
            // Entries are added in a fixed order: flash sale, full-down, full-gift, full-discount,
            // then fall. The full-discount and fall entries both take marketing_type[0]. Only the
            // first label of each list is read.
            if (data.fullDownLabels != null && data.fullDownLabels.size() > 0) {
                PromotionDetailBean promotionDetailBean = new PromotionDetailBean();
                promotionDetailBean.title = getApplication().getResources().getString(R.string.marketing);
                promotionDetailBean.name = marketing_type[3];
                promotionDetailBean.msg = marketingForToString(data.fullDownLabels.get(0).fullDownDesc);
                promotionDetailBeans.add(promotionDetailBean);
            }
            if (data.fullGiftLabels != null && data.fullGiftLabels.size() > 0) {
                PromotionDetailBean promotionDetailBean = new PromotionDetailBean();
                promotionDetailBean.title = getApplication().getResources().getString(R.string.marketing);
                promotionDetailBean.name = marketing_type[1];
                promotionDetailBean.msg = marketingForToString(data.fullGiftLabels.get(0).fullGiftDesc);
                promotionDetailBeans.add(promotionDetailBean);
            }

            if (data.fullDiscountLabels != null && data.fullDiscountLabels.size() > 0) {
                PromotionDetailBean promotionDetailBean = new PromotionDetailBean();
                promotionDetailBean.title = getApplication().getResources().getString(R.string.marketing);
                promotionDetailBean.name = marketing_type[0];
                promotionDetailBean.msg = marketingForToString(data.fullDiscountLabels.get(0).fullDiscountDesc);
                promotionDetailBeans.add(promotionDetailBean);
            }

            if (data.fallLabels != null && data.fallLabels.size() > 0) {
                PromotionDetailBean promotionDetailBean = new PromotionDetailBean();
                promotionDetailBean.title = getApplication().getResources().getString(R.string.marketing);
                promotionDetailBean.name = marketing_type[0];
                promotionDetailBean.msg = data.fallLabels.get(0).markketingName;
                promotionDetailBeans.add(promotionDetailBean);
            }

            marketing.spareObj = promotionDetailBeans;
        }
    }

    /**
     * Joins the list with commas and no trailing comma. For example, ["a","b","c"] gives "a,b,c".
     * A null or empty list gives "".
     */
    private String marketingForToString(List<String> fullDownDesc) {
        StringBuilder stringBuilder = new StringBuilder();
        if (fullDownDesc != null)
            for (int i = 0; i < fullDownDesc.size(); i++) {
                stringBuilder.append(fullDownDesc.get(i));
                if (i != fullDownDesc.size() - 1) {
                    stringBuilder.append(",");
                }
            }
        return stringBuilder.toString();
    }

    private SingleLiveEvent<List<PUAssemblyFirstHierarchyModel>> mProductDetailLiveEvent;

    /**
     * Each getter passes its field to createLiveData and stores the result back, so later calls
     * return the same event object instead of creating a new one.
     */
    public SingleLiveEvent<List<PUAssemblyFirstHierarchyModel>> getProductDetailLiveEvent() {
        return mProductDetailLiveEvent = createLiveData(mProductDetailLiveEvent);
    }


    /**
     * Each tag gets its own colour, or the main colour when color is empty, passed twice to
     * PUSpannableStringBuilderTool.builder. A space follows every tag, including the last. An
     * unparseable colour string makes Color.parseColor throw IllegalArgumentException.
     */
    private SpannableString getTagString(List<Tag> data) {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (Tag item : data) {
            String color = item.color;
            int defaultColor = getApplication().getResources().getColor(R.color.resource_color_main);
            if (!TextUtils.isEmpty(color)) {
                defaultColor = Color.parseColor(color);
            }
            SpannableString spannWeb = PUSpannableStringBuilderTool.builder(item.name, defaultColor, defaultColor, 8, 2, 0, 0);
            spannableStringBuilder.append(spannWeb).append(" ");
        }
        return new SpannableString(spannableStringBuilder);
    }

    /**
     * Unboxes the current collect value, so it expects analyseData to have posted hasAtten first.
     * A null value throws on unboxing. true sends cancelattention, and false or anything else
     * sends addattention.
     */
    public void collect() {
        Boolean collect = getCollectLiveEvent().getValue();
        if (collect) {

            mModel.cancelattention(mData.Id)
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            postShowTransLoadingViewEvent(true);
                        }

                        @Override
                        public void onErrorCode(int code, String message) {
                            postShowTransLoadingViewEvent(false);
                            ToastUtil.showToast(R.string.detail_cancel_collect_error);
                        }

                        @Override
                        public void onFail(Throwable t) {
                            postShowTransLoadingViewEvent(false);
                            ToastUtil.showToast(R.string.detail_cancel_collect_error);
                        }

                        @Override
                        public void onSuccessful(Integer code) {
                            // A result code of 0 is reported as failure and leaves the state
                            // unchanged. Any other code shows success and posts false. The loading
                            // overlay is hidden on every path.
                            if (code == 0) {
                                ToastUtil.showToast(R.string.detail_cancel_collect_error);
                            } else {
                                ToastUtil.showToast(R.string.detail_cancel_collect);
                                getCollectLiveEvent().postValue(false);
                            }
                            postShowTransLoadingViewEvent(false);
                        }
                    });
        } else {

            mModel.addattention(mData.Id)
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            postShowTransLoadingViewEvent(true);
                        }

                        @Override
                        public void onErrorCode(int code, String message) {
                            postShowTransLoadingViewEvent(false);
                            ToastUtil.showToast(R.string.detail_collect_error);
                        }

                        @Override
                        public void onFail(Throwable t) {
                            postShowTransLoadingViewEvent(false);
                            ToastUtil.showToast(R.string.detail_collect_error);
                        }

                        @Override
                        public void onSuccessful(Integer code) {
                            // Mirrors the cancel branch: 0 means failure, and any other code posts
                            // true.
                            if (code == 0) {
                                ToastUtil.showToast(R.string.detail_collect_error);
                            } else {
                                ToastUtil.showToast(R.string.detail_collect);
                                getCollectLiveEvent().postValue(true);
                            }
                            postShowTransLoadingViewEvent(false);
                        }
                    });
        }
    }

    public SingleLiveEvent<Boolean> getCollectLiveEvent() {
        return mCollectLiveEvent = createLiveData(mCollectLiveEvent);
    }


    private SingleLiveEvent<Integer> mShopCartNamnumberLiveEvent;

    /**
     * Receives the cart goods count posted by getShopCarGoodsNum.
     */
    public SingleLiveEvent<Integer> getShopCartNamnumberLiveEvent() {
        return mShopCartNamnumberLiveEvent = createLiveData(mShopCartNamnumberLiveEvent);
    }


    private SingleLiveEvent<String> mStateAbnormallLiveEvent;

    /**
     * Posted by refreshUI with the sold-out text, the stock-zero text or an empty string to clear
     * the notice.
     */
    public SingleLiveEvent<String> getStateAbnormallLiveEvent() {
        return mStateAbnormallLiveEvent = createLiveData(mStateAbnormallLiveEvent);
    }

    private SingleLiveEvent<String> mWeightMarHintLiveEvent;

    /**
     * Receives the weighing hint text built when the span from getDifferenc is clicked.
     */
    public SingleLiveEvent<String> getWeightMarHintLiveEvent() {
        return mWeightMarHintLiveEvent = createLiveData(mWeightMarHintLiveEvent);
    }

    private SingleLiveEvent<String> mShopCartNumLiveEvent;

    /**
     * Posted by refreshUI with "0" when the item is off-shelf or has no stock, and otherwise with
     * shopCartNum.
     */
    public SingleLiveEvent<String> getShopCartNumLiveEvent() {
        return mShopCartNumLiveEvent = createLiveData(mShopCartNumLiveEvent);
    }

    private SingleLiveEvent<String> mToastLiveEvent;

    public SingleLiveEvent<String> getToastLiveEvent() {
        // Receives cart toasts from setChopNum and modifyChopNum.
        return mToastLiveEvent = createLiveData(mToastLiveEvent);
    }

    /**
     * Returns two spaces plus a five-character label. The question icon covers characters 0 to 2,
     * and the clickable span covers all seven characters.
     */
    private SpannableString getDifferenc(String isEnableLessDeviation, String isEnableMultipleDeviation) {
        ImageSpanCentre imgSpan = null;
        Log.d("lanyw", "多退少补：isEnableLessDeviation=" + isEnableLessDeviation + ";isEnableMultipleDeviation=" + isEnableMultipleDeviation);
        imgSpan = new ImageSpanCentre(getApplication(), R.drawable.question);
        SpannableString spannString = new SpannableString("  称重算差价");
        spannString.setSpan(imgSpan, 0, 2, 1);
        spannString.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    // Lines are numbered as they are added. With both flags "0"
                                    // the two lines are numbered 1 and 2. With only
                                    // isEnableLessDeviation "0" its line is numbered 1.
                                    StringBuilder sb = new StringBuilder("   商品分拣时可能存在重量误差,将按实际重量多退少补");
                                    int n = 1;
                                    if (isEnableMultipleDeviation.equals("0")) {//多退
                                        sb.append("\n")
                                                .append(n++)
                                                .append(".若实收重量小于下单重量,将按实付金额同等比例退还差额");
                                    }
                                    if (isEnableLessDeviation.equals("0")) {//少补
                                        sb.append("\n")
                                                .append(n)
                                                .append(".若实收重量大于下单重量,需您按实付金额同等比例补交差额");
                                    }
                                    getWeightMarHintLiveEvent().postValue(sb.toString());
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    // Removes the link underline that ClickableSpan otherwise
                                    // draws.
                                    ds.setUnderlineText(false);
                                }
                            }
                , 0, 7, 33);
        return spannString;
    }

    /**
     * Sends the new cart quantity for mData.Id through IShopProvider. The loading overlay is shown
     * on subscribe and hidden after every outcome.
     */
    public void setChopNum(int num) {
        IShopProvider iShopProvider = ARouter.getInstance().navigation(IShopProvider.class);

        iShopProvider.updateShopGoodsNum(mData.Id, num + "")
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//回到主线程 处理请求结果
                .subscribe(new ErrorHandleSubscriber<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onErrorCode(int code, String message) {
                        getToastLiveEvent().postValue("加入购物车失败！");
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        getToastLiveEvent().postValue("加入购物车失败！");
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onSuccessful(String response) {
                        Log.d("lanyw", "modifyChopNum=" + response);
                        //return 结果描述
                        int code = Integer.valueOf(response);
                        // 1 is success with no toast, each listed negative code posts its own
                        // message, and any other value gets the generic failure toast.
                        switch (code) {
                            case 1:
                                break;
                            case -1:
                                getToastLiveEvent().postValue("库存不足！");
                                break;
                            case -2:
                                getToastLiveEvent().postValue("商品不存在！");
                                break;
                            case -3:
                                getToastLiveEvent().postValue("参数错误！");
                                break;
                            case -4:
                                getToastLiveEvent().postValue("商品已下架！");
                                break;
                            case -5:
                                getToastLiveEvent().postValue("达到商品限购数量！");
                                break;
                            case -6:
                                getToastLiveEvent().postValue("预售商品不能加入购物车！");
                                break;
                            case -7:
                                getToastLiveEvent().postValue("商品已过期！");
                                break;
                            case -8:
                                getToastLiveEvent().postValue("物料单品已下架！");
                                break;
                            case -9:
                                getToastLiveEvent().postValue("物料库存不足！");
                                break;
                            case -100:
                                getToastLiveEvent().postValue("该商品非您店铺所在区域销售的商品，无法加购！");
                                break;
                            default:
                                getToastLiveEvent().postValue("加入购物车失败！");
                                break;
                        }

                        postShowTransLoadingViewEvent(false);

                    }

                });

    }

}
