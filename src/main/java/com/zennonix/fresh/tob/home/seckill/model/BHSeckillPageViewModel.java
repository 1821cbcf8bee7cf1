/*
 * Drives the seckill page list. A refresh fetches the store's banner info, turns a non-empty
 * mobile image URL into one image row sized from the decoded bitmap, and then chains into the
 * first product page. Each product page becomes one row of type 871 whose items carry formatted
 * prices, sales text and start and end timestamps; that row is appended to mList. pageNum in the
 * shared model tracks the next page to fetch: it is reset on every refresh path and advanced only
 * while pages remain. Clicks of event type 87101 open the product detail by skuId.
 */
package com.zennonix.fresh.tob.home.seckill.model;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zennonix.fresh.base.mvvm.viewmodel.BaseRefreshViewModel;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.common.router.manager.DetailArouterManager;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.util.PUDate;
import com.zennonix.publicuseuilibrary.exterior.util.PUSpannableStringTool;
import com.zennonix.publicuseuilibrary.exterior.viewtype.PUViewType;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀 自定义模块
 */

public class BHSeckillPageViewModel extends BaseRefreshViewModel<PUAssemblyFirstHierarchyModel, BHSeckillPageModel> {


    public BHSeckillPageViewModel(Application application, BHSeckillPageModel model) {
        super(application, model);
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public boolean enableLoadMore() {
        return true;
    }


    @Override
    public void refreshData() {
        // Page index restarts at 0 before the banner request; each banner callback sets it to 0
        // again before asking for products.
        mModel.pageNum = 0;
        requestSeckillInfoData();
    }

    @Override
    public void loadMore() {
        // Load-more only appends the next product page, because pageNum was already advanced by
        // the previous successful page.
        requestSeckillProductsData();
    }

    public void setStoreId(String storedId) {
        // Both requests read this value when they are built, so it has to be set before the first
        // refresh.
        mModel.storedId = storedId;
    }

    /**
     * Loads the banner and then the first product page. mList is cleared once the banner
     * image resolves or fails to decode, or when there is no banner. If the request itself fails,
     * the list is cleared and products are still loaded.
     */
    public void requestSeckillInfoData() {
        mModel.requestSeckillInfoData()
                .subscribe(new ErrorHandleSubscriber<BHSeckillInfoResBean>() {
                    @Override
                    public void onFail(Throwable e) {
                        // The old rows are cleared only here, inside a callback, so they stay in
                        // mList while the banner request is in flight.
                        mList.clear();
                        mModel.pageNum = 0;
                        requestSeckillProductsData();
                    }

                    @Override
                    public void onSuccessful(BHSeckillInfoResBean bhSeckillInfoResBean) {

                        // Collects the rows that will replace mList; it is final so the Glide
                        // callbacks below can add to it.
                        final List<PUAssemblyFirstHierarchyModel> source = new ArrayList<>();
                        // Without a banner URL, this path clears the list and requests products
                        // without a banner row.
                        if (bhSeckillInfoResBean.data != null
                                && !TextUtils.isEmpty(bhSeckillInfoResBean.data.mobilePic)) {
                            // Glide decodes the banner asynchronously. mList is not touched until
                            // onResourceReady or onLoadFailed runs, and only those two callbacks
                            // go on to request products.
                            Glide.with(getApplication())
                                    .asBitmap()
                                    .load(bhSeckillInfoResBean.data.mobilePic)
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {


                                            // One banner row holding one image, carrying the
                                            // decoded bitmap's pixel width and height.
                                            PUAssemblyFirstHierarchyModel bannerRow = new PUAssemblyFirstHierarchyModel();
                                            bannerRow.viewType = PUViewType.PageImage_Vertical_big;
                                            bannerRow.secondDatas = new ArrayList<>();
                                            source.add(bannerRow);

                                            PUAssemblySecondHierarchyModel bannerImage = new PUAssemblySecondHierarchyModel();
                                            bannerImage.img_url = bhSeckillInfoResBean.data.mobilePic;
                                            bannerImage.img_width = resource.getWidth();
                                            bannerImage.img_height = resource.getHeight();
                                            bannerRow.secondDatas.add(bannerImage);


                                            // mList is replaced by the banner row only once the
                                            // image size is known; the product page request then
                                            // appends its row after it.
                                            mList.clear();
                                            mList.addAll(source);
                                            mModel.pageNum = 0;
                                            requestSeckillProductsData();
                                        }

                                        @Override
                                        public void onLoadCleared(Drawable placeholder) {

                                        }

                                        @Override
                                        public void onLoadStarted(Drawable placeholder) {
                                        }

                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            //加载失败处理
                                            PUAssemblyFirstHierarchyModel bannerRow = new PUAssemblyFirstHierarchyModel();
                                            // Without a bitmap, the size falls back to the screen
                                            // width and half of it; for example, a 1080-pixel-wide
                                            // screen gives 1080 by 540.
                                            bannerRow.viewType = PUViewType.PageImage_Vertical_big;
                                            bannerRow.secondDatas = new ArrayList<>();
                                            source.add(bannerRow);

                                            PUAssemblySecondHierarchyModel bannerImage = new PUAssemblySecondHierarchyModel();
                                            bannerImage.img_url = bhSeckillInfoResBean.data.mobilePic;
                                            bannerImage.img_width = PUScreenSingleton.getInstance().width;
                                            bannerImage.img_height = PUScreenSingleton.getInstance().width / 2f;
                                            bannerRow.secondDatas.add(bannerImage);

                                            mList.clear();
                                            mList.addAll(source);
                                            mModel.pageNum = 0;
                                            requestSeckillProductsData();

                                        }
                                    });


                        } else {
                            mList.clear();
                            mModel.pageNum = 0;
                            requestSeckillProductsData();
                        }
                    }
                });
    }

    public void requestSeckillProductsData() {
        mModel.requestSeckillProductsData()
                .subscribe(new ErrorHandleSubscriber<BHSeckillProductsResBean>() {
                    @Override
                    public void onFail(Throwable e) {
                        // Both stop events are posted on failure too, so neither indicator keeps
                        // running. pageNum is unchanged, so the next load-more asks for the same
                        // page again.
                        postStopRefreshEvent();
                        postStopLoadMoreEvent();
                    }

                    @Override
                    public void onSuccessful(BHSeckillProductsResBean response) {

                        postStopRefreshEvent();
                        postStopLoadMoreEvent();

                        // All items of one page go into a single row, so every page adds its own
                        // row of type 871.
                        PUAssemblyFirstHierarchyModel productRow = new PUAssemblyFirstHierarchyModel();
                        productRow.viewType = 871;
                        productRow.secondDatas = new ArrayList<>();


                        // An empty data list leaves the row without items, and the row is then
                        // skipped below.
                        for (int j = 0; j < response.data.size(); j++) {
                            BHSeckillProductItemResBean item = response.data.get(j);

                            PUAssemblySecondHierarchyModel productModel = new PUAssemblySecondHierarchyModel();
                            productModel.name = item.name;
                            productModel.img_url = item.image;
                            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                            stringBuilder.append(PUSpannableStringTool.addSizeThrough("¥", 12));
                            // %.2f gives two decimals, so a price of 9.9 becomes 9.90. The
                            // currency sign and the amount are built as separate spans with sizes
                            // 12 and 18.
                            stringBuilder.append(PUSpannableStringTool.addSizeThrough(String.format("%.2f", item.price), 18));
                            productModel.sale_priceSpannableString = new SpannableString(stringBuilder);

                            // The old price is formatted with a ¥ prefix and two decimals, so 12.5
                            // becomes ¥12.50, before it is passed to addStrikeThrough.
                            productModel.thirdSpannableString = PUSpannableStringTool.addStrikeThrough(String.format("¥%.2f", item.oldPrice));

                            // saleNum is a String and is inserted as it is; for example, 35 gives
                            // 已售35件.
                            productModel.name_tag = String.format("已售%s件", item.saleNum);
                            productModel.third_txt = "限时秒杀 抢先提醒";
                            // 87101 is the event type that eventSend matches to open the product,
                            // using the skuId stored in modelIdString.
                            productModel.eventType = 87101;
                            productModel.status = item.status;
                            productModel.modelIdString = item.skuId;
                            productRow.secondDatas.add(productModel);
                            // BHStatesBtn compares these converted times against the current time
                            // in epoch seconds.
                            productModel.startTime = PUDate.date2TimeStamp(item.startTime);
                            productModel.endTime = PUDate.date2TimeStamp(item.endTime);
                        }

                        // A page with no items adds no row, but the paging check below still runs.
                        if (productRow.secondDatas.size() > 0) {
                            mList.add(productRow);

                        }

                        // pageNum is zero-based while totalPage is a count. With totalPage 3,
                        // pages 0 and 1 advance the index, and after page 2 the test 2+1>=3 ends
                        // paging. A totalPage of 0 ends paging at once.
                        if (mModel.pageNum + 1 >= response.totalPage) {
                            postNoLoadMoreEvent();

                        } else {
                            // The index advances only after a page succeeds, so the next loadMore
                            // asks for the following page.
                            mModel.pageNum++;
                            postShowLoadMoreLiveEvent();
                        }

                    }
                });
    }

    public void eventSend(int type, Object object) {
        // Only type 87101 is handled, and object must then be a PUAssemblySecondHierarchyModel
        // whose modelIdString holds the skuId.
        if (type == 87101) {
            //商品点击
            DetailArouterManager.openProduct(((PUAssemblySecondHierarchyModel) object).modelIdString);
        }
    }
}
