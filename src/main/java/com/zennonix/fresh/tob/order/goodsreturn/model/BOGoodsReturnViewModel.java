/*
 * Drives an after-sales return screen: it fetches an order's return data, turns it into a flat
 * list of row models that the UI binds to, and keeps two request beans on the model in step with
 * the user's choices. setOrderId must run before the fetch, because analysisData appends one entry
 * per returnable SKU into the lists that setOrderId creates. eventSend receives row events for
 * reason, voucher, type, quantity and image actions. It edits the row in mPagesLiveEvent and
 * writes the matching request field, and quantity changes also ask the server for a new refund
 * amount, which requestSkuBackPrice writes into the refund row. goodsBtnClicked checks the
 * gathered request and then submits it.
 */
package com.zennonix.fresh.tob.order.goodsreturn.model;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.zennonix.fresh.base.event.BaseEvent;
import com.zennonix.fresh.base.mvvm.viewmodel.BaseViewModel;
import com.zennonix.fresh.base.utils.ToastUtil;
import com.zennonix.fresh.tob.common.contract.BOGoodsReturnRequestBean;
import com.zennonix.fresh.tob.common.contract.BOGoodsReturnSkuItem;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.me.MeEvent;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.common.router.manager.HomeArouterManage;
import com.zennonix.fresh.tob.common.util.GsonUtils;
import com.zennonix.fresh.tob.common.util.StringUtils;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.goodsreturn.bean.ReasonBean;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.util.PUSpannableStringBuilderTool;
import com.zennonix.publicuseuilibrary.exterior.util.PUSpannableStringTool;
import com.zennonix.publicuseuilibrary.exterior.viewtype.PUViewType;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The page state lives in two places that must stay consistent: the row list observed by the UI,
 * and mModel's goodsReturnRequestBean and skuBackPriceReqBean, which are sent to the server.
 */
public class BOGoodsReturnViewModel extends BaseViewModel<BOGoodsReturnModel> {

    /**
     * The flat list of rows the screen renders, in display order. Handlers find rows by viewType,
     * name_tag or position, then call set(index, row) on the same object so that list observers
     * are told the row changed.
     */
    private ObservableArrayList<PUAssemblyFirstHierarchyModel> mPagesLiveEvent = new ObservableArrayList<>();

    /**
     * The expandable sub-reason row built in analysisData. If several reasons have children, the
     * loop reassigns this field, so it refers to the list belonging to the last such reason. It
     * stays null when no reason has children.
     */
    private PUAssemblyFirstHierarchyModel mQualityExpandList;

    public BOGoodsReturnViewModel(Application application, BOGoodsReturnModel model) {
        super(application, model);
    }

    public ObservableArrayList<PUAssemblyFirstHierarchyModel> getPagesLiveEvent() {
        return mPagesLiveEvent;
    }

    /**
     * Resets both request beans for a new order and gives each an empty returnSkus list. Calling
     * it again discards any quantities or choices gathered so far.
     */
    public void setOrderId(String orderId) {
        mModel.goodsReturnRequestBean = new BOGoodsReturnRequestBean();
        mModel.goodsReturnRequestBean.returnSkus = new ArrayList<>();
        mModel.goodsReturnRequestBean.orderId = orderId;
        mModel.orderId = orderId;

        mModel.skuBackPriceReqBean = new BOSkuBackPriceReqBean();
        mModel.skuBackPriceReqBean.orderId = orderId;
        // analysisData later fills this list in the same SKU order as
        // goodsReturnRequestBean.returnSkus, and the quantity handlers match the two lists by
        // skuId.
        mModel.skuBackPriceReqBean.returnSkus = new ArrayList<>();
    }

    /**
     * 请求退货信息
     */
    public void requestGoodsReturnInfo() {
        // The initial loading view covers the page until the request settles. On failure the
        // network-error view replaces it. On success the success view is shown before the rows are
        // built.
        postShowInitLoadViewEvent();
        mModel.requestGoodsReturnInfo().subscribe(new ErrorHandleSubscriber<String>() {
            @Override
            public void onFail(Throwable e) {
                postShowNetWorkErrViewEvent();
            }

            @Override
            public void onSuccessful(String result) {
                postShowSuccessViewEvent();
                analysisData(result);
            }
        });
    }

    /**
     * Sets the minus/plus drawables and their enabled flags (state_1 for minus, state_2 for plus,
     * 1 enabled and -1 disabled) from the chosen quantity sum and the row's maximum, model.number.
     * Example with number 3: sum 0 enables only plus, sum 2 enables both, and sum 3 enables only
     * minus. A sum above number matches no branch, so the previous drawables and flags are kept.
     */
    private void setGoodsAddAndSubState(PUAssemblyFirstHierarchyModel model, int sum) {
        Drawable red = getApplication().getResources().getDrawable(R.drawable.unselected_plus);
        Drawable unclick = getApplication().getResources().getDrawable(R.drawable.disabled_less);
        Drawable add_red = getApplication().getResources().getDrawable(R.drawable.plus);
        Drawable add_black = getApplication().getResources().getDrawable(R.drawable.less1);
        if (sum > 0) {
            if (sum == model.number) {
                model.drawable_1 = add_black;
                model.drawable_2 = red;
                model.state_1 = 1;
                model.state_2 = -1;
            } else if (sum < model.number) {
                model.drawable_1 = add_black;
                model.drawable_2 = add_red;
                model.state_1 = 1;
                model.state_2 = 1;
            }
        } else {
            model.drawable_1 = unclick;
            model.drawable_2 = add_red;
            model.state_1 = -1;
            model.state_2 = 1;
        }
    }

    /**
     * Parses the combined response: queryorderforreturn.order holds orderCode, price and
     * orderSkus, and reasons holds the return reasons. Any missing key throws JSONException, which
     * is caught below before the row list is touched, so a bad response leaves the current page
     * unchanged.
     */
    private void analysisData(String result) {
        ArrayList<PUAssemblyFirstHierarchyModel> pages = new ArrayList<>();
        try {
            // Running refund total for the refund row. Every quantity starts at zero, so the row
            // opens at 0.00 until requestSkuBackPrice brings in a server value.
            double sum = 0;
            JSONObject jsonObject = new JSONObject(result);
            JSONObject queryorderforreturn = jsonObject.getJSONObject("queryorderforreturn");
            ReasonBean data = GsonUtils.fromLocalJson(jsonObject.getJSONObject("reasons").toString(), ReasonBean.class);
            JSONObject jsonObj = queryorderforreturn.getJSONObject("order");
            String orderCode = jsonObj.getString("orderCode");
            double price = jsonObj.getDouble("price");
            JSONArray orderSkus = jsonObj.getJSONArray("orderSkus");
            for (int i = 0; i < orderSkus.length(); i++) {
                JSONObject orderSkuItem = orderSkus.getJSONObject(i);
                boolean materialFlag = orderSkuItem.getBoolean("materialFlag");
                // Material SKUs are skipped entirely: they get no row and no entry in either
                // request list.
                if (materialFlag) {
                    continue;
                }
                PUAssemblyFirstHierarchyModel goodsModel = new PUAssemblyFirstHierarchyModel();
                goodsModel.img_url = orderSkuItem.getString("skuImage");
                goodsModel.name = orderSkuItem.getString("skuName");
                goodsModel.viewType = 845;
                // Despite the variable name, this is the SKU's unit price. It feeds the displayed
                // price, the percent field and the request's selfprice.
                double weight = orderSkuItem.getDouble("unitPrice");

                SpannableStringBuilder ssb = new SpannableStringBuilder();
                SpannableString ss = PUSpannableStringTool.addSizeThrough("¥", 12);
                SpannableString weightS = PUSpannableStringTool.addSizeThrough(String.format("%.2f", weight), 16);

                ssb.append(ss);
                ssb.append(weightS);
                goodsModel.sale_priceSpannableString = new SpannableString(ssb);

                // getInt truncates a fractional returnNum, so 2.5 gives 2, while returnNum keeps
                // 2.5 for display. num becomes the row's maximum for the stepper logic.
                int num = orderSkuItem.getInt("returnNum");
                double returnNum = orderSkuItem.getDouble("returnNum");
                goodsModel.third_txt = "x" + StringUtils.threeDecimalOrInt(returnNum);
                // Row fields that the handlers rely on: timeName is the quantity text, state is
                // the current count, number is the maximum, and linkParam (the order SKU id) is
                // how eventSend finds the matching returnSkus entry.
                goodsModel.timeName = "0";
                goodsModel.number = num;
                goodsModel.state = 0;
                goodsModel.percent = (float) weight;
                goodsModel.modelIdString = orderSkuItem.getString("skuId");
                goodsModel.linkParam = orderSkuItem.getString("id");
                goodsModel.isOther = false;
                goodsModel.isSupportEvent = true;

                String weightMark = orderSkuItem.getString("weightMark");
                boolean isWeightMark = weightMark.equals("1");
                // Weighted fresh SKUs cannot be stepped one unit at a time. isSupportEvent false
                // makes plus jump straight to the full amount (tagColor as the count, spareObj as
                // the text) and makes minus drop back to 0.000. tool keeps the SKU's price.
                if (isWeightMark && orderSkuItem.getBoolean("isFresh")) {
                    goodsModel.timeName = "0.000";
                    goodsModel.spareObj = StringUtils.threeDecimal(returnNum);
                    goodsModel.tagColor = num;
                    goodsModel.isSupportEvent = false;
                    double skuPrice = orderSkuItem.getDouble("price");
                    goodsModel.tool = (float) skuPrice;
                }

                if (materialFlag) {
                    goodsModel.isOther = true;
                    int red = getApplication().getResources().getColor(R.color.colorRed);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(PUSpannableStringBuilderTool.builder("物料", red, red, 8, 2, 8, 8));
                    goodsModel.thirdSpannableString = new SpannableString(builder);
                }

                // Each SKU starts with zero selected, so this adds nothing and the total stays at
                // zero.
                sum += 0 * weight;

                BOGoodsReturnSkuItem skuItem = new BOGoodsReturnSkuItem();
                // Added to the request before its fields are filled. The list holds the same
                // object, so the assignments below are what gets submitted.
                mModel.goodsReturnRequestBean.returnSkus.add(skuItem);
                skuItem.num = String.valueOf(0);
                skuItem.skuId = orderSkuItem.getString("skuId");
                skuItem.orderSkuId = orderSkuItem.getString("id");
                skuItem.selfprice = String.format("%.2f", weight);
                skuItem.materialFlag = orderSkuItem.getBoolean("materialFlag");
                skuItem.weightMark = orderSkuItem.getString("weightMark");
                skuItem.isFresh = orderSkuItem.getBoolean("isFresh");
                if (orderSkuItem.has("biasPrice")) {
                    skuItem.biasPrice = orderSkuItem.getString("biasPrice");
                }
                skuItem.price = orderSkuItem.getString("price");


                BOSkuBackPriceItemReqBean skuBackItem = new BOSkuBackPriceItemReqBean();
                mModel.skuBackPriceReqBean.returnSkus.add(skuBackItem);
                skuBackItem.skuId = skuItem.skuId;
                // The price request starts at zero for every SKU. Plus, minus and direct entry
                // update num here and then call requestSkuBackPrice.
                skuBackItem.num = "0";

                // A zero quantity leaves minus disabled and plus enabled, as set in the else
                // branch of setGoodsAddAndSubState.
                setGoodsAddAndSubState(goodsModel, 0);
                pages.add(goodsModel);
            }

            // Rows are gathered here and only published at the end, so the page never shows
            // half-built content. Final order: spacer, order code, amount paid, goods title, goods
            // rows, type title and type rows, reason title and reason rows (each reason with
            // children followed by its expand row), voucher title and voucher rows, upload row,
            // refund row, submit row.
            ArrayList<PUAssemblyFirstHierarchyModel> temps = new ArrayList<>();
            PUAssemblyFirstHierarchyModel divideModel = new PUAssemblyFirstHierarchyModel();
            divideModel.viewType = PUViewType.PageBlank;
            divideModel.isOther = true;
            divideModel.color_1 = getApplication().getResources().getColor(R.color.resource_color_grey_background);
            // Converts 10 dp to pixels, for example 30 px at a density of 3.0.
            divideModel.height = (int) (10 * PUScreenSingleton.getInstance().density);
            temps.add(divideModel);

            PUAssemblyFirstHierarchyModel idModel = new PUAssemblyFirstHierarchyModel();
            idModel.viewType = 841;
            idModel.name = getApplication().getString(R.string.resource_order_code_form) + orderCode;
            idModel.modelIdString = "";
            idModel.isShow = false;
            idModel.isOther = true;
            idModel.eventType = -1;
            temps.add(idModel);

            PUAssemblyFirstHierarchyModel priceModel = new PUAssemblyFirstHierarchyModel();
            priceModel.viewType = 841;
            priceModel.name = String.format(getApplication().getString(R.string.resource_order_pay_money) + "%.2f", price);
            priceModel.modelIdString = "";
            priceModel.isShow = false;
            priceModel.isOther = false;
            priceModel.eventType = -1;
            temps.add(priceModel);

            PUAssemblyFirstHierarchyModel titleModel = new PUAssemblyFirstHierarchyModel();
            titleModel.viewType = 842;
            titleModel.name = "退货商品";
            temps.add(titleModel);

            temps.addAll(pages);
            List<String> names = new ArrayList<>();
            titleModel = new PUAssemblyFirstHierarchyModel();
            titleModel.viewType = 842;
            titleModel.name = "请选择售后类型";
            temps.add(titleModel);
            names.add("仅退款");
            names.add("退货退款");

            // Empty type means no after-sales type is chosen yet, and goodsBtnClicked refuses to
            // submit until a type row is tapped.
            mModel.goodsReturnRequestBean.type = "";
            for (int i = 0; i < names.size(); i++) {
                PUAssemblyFirstHierarchyModel model = new PUAssemblyFirstHierarchyModel();
                model.viewType = 841;
                model.name = names.get(i);
                model.modelIdString = (i + 1) + "";
                model.isShow = false;
                // isOther is true on every row except the last of its group, for example true,
                // false for the two type rows.
                model.isOther = i != names.size() - 1;
                model.position = i;
                model.eventType = 84103;
                model.name_tag = "type";
                if (i == 0) {
                    // third_txt is the value copied into goodsReturnRequestBean.type when this row
                    // is selected: 1 for the first option and 2 for the second.
                    model.third_txt = "1";
                } else if (i == 1) {
                    model.third_txt = "2";
                }
                temps.add(model);
            }

            titleModel = new PUAssemblyFirstHierarchyModel();
            titleModel.viewType = 842;
            titleModel.name = "选择退货原因";
            temps.add(titleModel);

            names.clear();

            // The first reason is preselected: its code goes into the request here, and its row is
            // the only one created with isShow true. This reads index 0 without a size check, so
            // the reasons array must not be empty.
            List<ReasonBean.OneChild> returngoods = data.getData().getReturngoods();
            mModel.goodsReturnRequestBean.reason = returngoods.get(0).getCode();
            for (int i = 0; i < returngoods.size(); i++) {
                PUAssemblyFirstHierarchyModel model = new PUAssemblyFirstHierarchyModel();
                model.viewType = 841;
                model.name = returngoods.get(i).getName();
                model.modelIdString = (i + 1) + "";
                model.isShow = i == 0;
                model.isOther = i != returngoods.size() - 1;
                model.position = i;
                model.eventType = 84101;
                model.name_tag = "reason";
                model.third_txt = returngoods.get(i).getCode();
                temps.add(model);
                // A reason with child reasons gets tag 1, and an expand row is inserted right
                // after it, holding the child list in spareObj. Its position is set to its index
                // in temps, which later becomes its index in the published list, so eventSend can
                // call set on that index directly.
                if (returngoods.get(i).getChild() != null && returngoods.get(i).getChild().size() > 0) {
                    model.tag = 1;
                    mQualityExpandList = new PUAssemblyFirstHierarchyModel();
                    mQualityExpandList.viewType = 847;
                    mQualityExpandList.state = 0;
                    mQualityExpandList.spareObj = returngoods.get(i).getChild();
                    temps.add(mQualityExpandList);
                    mQualityExpandList.position = temps.indexOf(mQualityExpandList);
                }
            }

            titleModel = new PUAssemblyFirstHierarchyModel();
            titleModel.viewType = 842;
            titleModel.name = "申请凭证";
            temps.add(titleModel);

            names.clear();
            names.add(getApplication().getString(R.string.resource_voucher_none));
            names.add(getApplication().getString(R.string.resource_invoice));
            names.add(getApplication().getString(R.string.resource_quality_testing));

            // Credential 0 matches the first voucher row's third_txt, so no uploads are needed
            // unless another voucher row is picked.
            mModel.goodsReturnRequestBean.credential = "0";
            mModel.goodsReturnRequestBean.pics = "";

            for (int i = 0; i < names.size(); i++) {
                PUAssemblyFirstHierarchyModel model = new PUAssemblyFirstHierarchyModel();
                model.viewType = 841;
                model.name = names.get(i);
                model.modelIdString = (i + 1) + "";
                model.isShow = i == 0;
                model.isOther = i != names.size() - 1;
                model.position = i;
                model.eventType = 84102;
                model.name_tag = "voucher";
                // Only the first voucher row carries state -1. In eventSend, clicking a row with
                // state 1 shows the upload row, and clicking this one hides it.
                model.state = i == 0 ? -1 : 1;
                model.third_txt = i + "";
                temps.add(model);
            }


            // Upload row: spareObj collects uploaded image results, number is the limit, and state
            // counts free slots. A successful upload decrements state and a delete increments it.
            // It stays hidden until a voucher that needs images is chosen.
            PUAssemblyFirstHierarchyModel uploadModel = new PUAssemblyFirstHierarchyModel();
            uploadModel.viewType = 846;
            uploadModel.spareObj = new ArrayList<String>();
            uploadModel.number = 3;
            uploadModel.state = 3;
            uploadModel.isShow = false;
            temps.add(uploadModel);

            PUAssemblyFirstHierarchyModel refundAmountModel = new PUAssemblyFirstHierarchyModel();
            refundAmountModel.viewType = 843;
            refundAmountModel.name = String.format("%.2f", sum);
            refundAmountModel.percent = (float) sum;
            temps.add(refundAmountModel);

            PUAssemblyFirstHierarchyModel  submitModel = new PUAssemblyFirstHierarchyModel();
            submitModel.viewType = 844;
            temps.add(submitModel);

            // Clearing and refilling the observable list replaces every row at once, and any
            // expand-row position stored above matches this list's indices.
            getPagesLiveEvent().clear();
            getPagesLiveEvent().addAll(temps);

        } catch (JSONException e) {
            // On a parse error the rows are left as they were. The request beans may already hold
            // SKU entries added before the failing key.
            e.printStackTrace();
        }
    }

    /**
     * 提交退货信息
     */
    public void requestCommitGoodsReturnInfo() {
        // The translucent loading overlay is shown for the submit and hidden on every outcome
        // before the body is read.
        postShowTransLoadingViewEvent(true);
        mModel.requestCommitGoodsReturnInfo().subscribe(new ErrorHandleSubscriber<String>() {
            @Override
            public void onFail(Throwable e) {
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onSuccessful(String result) {
                postShowTransLoadingViewEvent(false);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only code 200 with data 1 counts as success: it shows a toast and posts two
                    // events, one to the order flow and one to refresh the order views. data -2
                    // shows a failure toast, and any other data value does nothing visible.
                    if (jsonObject.has("code") && jsonObject.has("data")) {
                        int code = jsonObject.getInt("code");
                        int data = jsonObject.getInt("data");
                        if (code == 200) {
                            if (data != -2) {
                                if (data == 1) {
                                    ToastUtil.showToast("退货申请已成功提交");
                                    EventBus.getDefault().post(new BaseEvent<>(EventCode.OrderCode.B_GOODSRETURN_ORDER_RESPONSE, "1"));
                                    EventBus.getDefault().post(new MeEvent(EventCode.MeCode.ME_UPDATA_ORDER, null));
                                }
                            } else {
                                ToastUtil.showToast("申请退货失败");
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * Sends skuBackPriceReqBean, which holds per-SKU quantities and operationType, and writes the
     * returned amount into the refund row (viewType 843). It runs after every quantity change, so
     * several requests can be in flight, and each response overwrites the row.
     */
    public void requestSkuBackPrice() {
        postShowTransLoadingViewEvent(true);
        mModel.requestSkuBackPriceData().subscribe(new ErrorHandleSubscriber<BOSkuBackPriceResBean>() {
            @Override
            public void onFail(Throwable e) {
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onSuccessful(BOSkuBackPriceResBean result) {
                postShowTransLoadingViewEvent(false);
                for (int index = 0; index < getPagesLiveEvent().size(); index++) {
                    PUAssemblyFirstHierarchyModel model = getPagesLiveEvent().get(index);
                    if (model.viewType == 843) {
                        model.percent = result.data;
                        model.name = String.format("%.2f", model.percent);
                        // Setting the same object back at its index notifies list observers so the
                        // bound refund text is redrawn.
                        getPagesLiveEvent().set(index, model);
                        break;
                    }
                }
            }
        });
    }

    /**
     * 商品申请退货按钮 点击事件
     *
     * @param view
     */
    public void goodsBtnClicked(View view) {

        // The description is read from the submit row's linkParam, where the row's input is kept,
        // right before checking.
        for (int index = 0; index < getPagesLiveEvent().size(); index++) {
            PUAssemblyFirstHierarchyModel model = getPagesLiveEvent().get(index);
            if (model.viewType == 844) {
                mModel.goodsReturnRequestBean.desc = model.linkParam;
                break;
            }
        }
        // Sums every selected quantity. Weighted entries hold decimal text and stepped ones hold
        // integers, so nums "2", "0" and "1.500" give 3.5. Submission is blocked only when the
        // total is zero.
        float count = 0;
        for (int i = 0; i < mModel.goodsReturnRequestBean.returnSkus.size(); i++) {
            BOGoodsReturnSkuItem item = mModel.goodsReturnRequestBean.returnSkus.get(i);
            if (item.num.contains(".")) {
                count += Float.parseFloat(item.num);
            } else {
                count += Integer.parseInt(item.num);
            }
        }
        if (count == 0) {
            ToastUtil.showToast("请选择退货商品");
            return;
        }
        if (TextUtils.isEmpty(mModel.goodsReturnRequestBean.type)) {
            ToastUtil.showToast("请选择售后类型");
            return;
        }
        // Any credential other than 0 needs at least one uploaded image. The list is joined with
        // commas, so two results "a" and "b" become "a,b". An empty list blocks submission.
        if (!mModel.goodsReturnRequestBean.credential.equals("0")) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < getPagesLiveEvent().size(); i++) {
                PUAssemblyFirstHierarchyModel model = getPagesLiveEvent().get(i);
                if (model.viewType == 846) {
                    List<String> uploads = (List<String>) model.spareObj;
                    for (int j = 0; j < uploads.size(); j++) {
                        builder.append(uploads.get(j));
                        if (j + 1 < uploads.size()) {
                            builder.append(",");
                        }
                    }
                    break;
                }
            }
            mModel.goodsReturnRequestBean.pics = new String(builder);
            if (TextUtils.isEmpty(mModel.goodsReturnRequestBean.pics)) {
                ToastUtil.showToast("请上传凭证!");
                return;
            }
        }
        // Trimming before the emptiness check below means a description of only spaces is refused.
        if (mModel.goodsReturnRequestBean.desc != null) {
            mModel.goodsReturnRequestBean.desc = mModel.goodsReturnRequestBean.desc.trim();
        }
        // The reason can be empty here after a reason with children is expanded with no child
        // picked, because eventSend clears it in that case.
        if (TextUtils.isEmpty(mModel.goodsReturnRequestBean.reason)) {
            ToastUtil.showToast("请选择退货原因");
            return;
        }
        if (TextUtils.isEmpty(mModel.goodsReturnRequestBean.desc)) {
            ToastUtil.showToast("请填写退货原因");
            return;
        }
        // Every check runs first, in this order: quantity, type, images, reason, description. The
        // first failure shows its toast and stops.
        requestCommitGoodsReturnInfo();
    }

    /**
     * 事件
     * @param eventType
     * @param extra
     */
    public void eventSend(int eventType, Object extra) {
        // extra is a row model for most events, a list of image paths for 12302 and a code string
        // for 84701. Each branch casts it without checking, so the caller must pass the matching
        // type.
        PUAssemblyFirstHierarchyModel model;
        switch (eventType) {
            // 退货原因
            case 84101:
                model = (PUAssemblyFirstHierarchyModel) extra;
                for (int index = 0; index < getPagesLiveEvent().size(); index++) {
                    PUAssemblyFirstHierarchyModel pageItem = getPagesLiveEvent().get(index);
                    // When the clicked row has a name_tag, only rows in the same group take part.
                    // Positions repeat across groups (0, 1, ...), so without this filter one click
                    // would also select or clear rows in other groups.
                    if (!TextUtils.isEmpty(model.name_tag)) {
                        if (!model.name_tag.equals(pageItem.name_tag)) {
                            continue;
                        }
                    }
                    if (pageItem.position == model.position) {
                        // For a reason with children, the click toggles instead of selecting. Just
                        // before the expand row opens, the request reason is set from the
                        // sub-list: an empty string if no child has been chosen, since state stays
                        // 0, or the chosen child's code otherwise.
                        if ("reason".equals(model.name_tag) && model.tag == 1) {
                            // 有二级原因，切换下拉框
                            pageItem.isShow = !pageItem.isShow;
                            getPagesLiveEvent().set(index, pageItem);

                            if (!mQualityExpandList.isShow) {
                                if (mQualityExpandList.state == 0) {// 未选择二级原因
                                    mModel.goodsReturnRequestBean.reason = "";
                                } else {// 使用已选的二级原因
                                    mModel.goodsReturnRequestBean.reason =
                                            String.valueOf(mQualityExpandList.state);
                                }
                            }
                            mQualityExpandList.isShow = !mQualityExpandList.isShow;
                            getPagesLiveEvent().set(mQualityExpandList.position, mQualityExpandList);
                        } else { // 无二级原因
                            // A plain reason can only be selected, not unselected. Its code
                            // becomes the request reason, and any open sub-reason list is closed.
                            if (!pageItem.isShow) {
                                pageItem.isShow = !pageItem.isShow;
                                mModel.goodsReturnRequestBean.reason = pageItem.third_txt;
                                getPagesLiveEvent().set(index, pageItem);
                            }
                            if (mQualityExpandList != null && mQualityExpandList.isShow) { // 收起二级原因列表
                                mQualityExpandList.isShow = false;
                                getPagesLiveEvent().set(mQualityExpandList.position, mQualityExpandList);
                            }
                        }
                    } else {
                        // Every other row in the group is deselected, so at most one stays
                        // highlighted.
                        if (pageItem.isShow) {
                            pageItem.isShow = false;
                            getPagesLiveEvent().set(index, pageItem);
                        }
                    }
                }
                break;

            // 申请凭证
            case 84102:
                model = (PUAssemblyFirstHierarchyModel) extra;
                for (int index = 0; index < getPagesLiveEvent().size(); index++) {
                    PUAssemblyFirstHierarchyModel pageItem = getPagesLiveEvent().get(index);
                    if (!TextUtils.isEmpty(model.name_tag)) {
                        if (!model.name_tag.equals(pageItem.name_tag)) {
                            continue;
                        }
                    }

                    if (pageItem.position == model.position) {
                        if (!pageItem.isShow) {
                            pageItem.isShow = true;
                            // The voucher row's index text becomes the credential. Choosing the
                            // first row also clears pics, so stale uploads are not sent.
                            mModel.goodsReturnRequestBean.credential = pageItem.third_txt;
                            if (pageItem.position == 0) {
                                mModel.goodsReturnRequestBean.pics = "";
                            }
                            getPagesLiveEvent().set(index, pageItem);
                            for (int j = 0; j < getPagesLiveEvent().size(); j++) {
                                pageItem = getPagesLiveEvent().get(j);
                                if (pageItem.viewType == 846) {
                                    // The upload row follows the clicked row's state: 1 shows it
                                    // and -1 hides it. Only the first voucher row has -1.
                                    pageItem.isShow = model.state == 1;
                                    getPagesLiveEvent().set(j, pageItem);
                                    break;
                                }
                            }
                        }
                    } else {
                        if (pageItem.isShow) {
                            pageItem.isShow = false;
                            getPagesLiveEvent().set(index, pageItem);
                        }
                    }
                }
                break;

            // 售后类型
            case 84103:
                model = (PUAssemblyFirstHierarchyModel) extra;
                for (int index = 0; index < getPagesLiveEvent().size(); index++) {
                    PUAssemblyFirstHierarchyModel pageItem = getPagesLiveEvent().get(index);
                    if (!TextUtils.isEmpty(model.name_tag)) {
                        if (!model.name_tag.equals(pageItem.name_tag)) {
                            continue;
                        }
                    }
                    if (pageItem.position == model.position) {
                        if (!pageItem.isShow) {
                            pageItem.isShow = !pageItem.isShow;
                            // The type is stored from third_txt, 1 or 2, which satisfies the type
                            // check in goodsBtnClicked.
                            mModel.goodsReturnRequestBean.type = pageItem.third_txt;
                            getPagesLiveEvent().set(index, pageItem);
                        }
                    } else {
                        if (pageItem.isShow) {
                            pageItem.isShow = false;
                            getPagesLiveEvent().set(index, pageItem);
                        }
                    }
                }
                break;


            // 减
            case 84501:
                // Minus: finds the row by position, lowers its count and mirrors the new text into
                // both request lists, matching the order SKU id first and then the skuId.
                // operationType 0 marks a decrease before the refund amount is requested again.
                model = (PUAssemblyFirstHierarchyModel) extra;
                for (int index = 0; index < getPagesLiveEvent().size(); index++) {
                    PUAssemblyFirstHierarchyModel pageItem = getPagesLiveEvent().get(index);
                    if (pageItem.position == model.position) {
                        pageItem.state -= 1;
                        // Weighted fresh rows go straight to zero with three-decimal text rather
                        // than stepping down.
                        if (!pageItem.isSupportEvent) {
                            pageItem.state = 0;
                            pageItem.timeName = "0.000";
                        } else {
                            pageItem.timeName = String.valueOf(pageItem.state);
                        }
                        setGoodsAddAndSubState(pageItem, pageItem.state);
                        getPagesLiveEvent().set(index, pageItem);
                        for (int j = 0; j < mModel.goodsReturnRequestBean.returnSkus.size(); j++) {
                            BOGoodsReturnSkuItem item = mModel.goodsReturnRequestBean.returnSkus.get(j);
                            if (item.orderSkuId.equals(pageItem.linkParam)) {
                                item.num = pageItem.timeName;
                                for (int z = 0; z < mModel.skuBackPriceReqBean.returnSkus.size(); z++) {
                                    BOSkuBackPriceItemReqBean backItem = mModel.skuBackPriceReqBean.returnSkus.get(z);
                                    if (backItem.skuId.equals(item.skuId)) {
                                        backItem.num = pageItem.timeName;
                                        mModel.skuBackPriceReqBean.operationType = "0";
                                        requestSkuBackPrice();
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        break;
                    }
                }
                break;


            // 加
            case 84502:
                // Plus mirrors minus with operationType 1. A weighted fresh row jumps to its full
                // returnable amount: tagColor for the count and spareObj for the text, for example
                // 2 and the three-decimal form of 2.5.
                model = (PUAssemblyFirstHierarchyModel) extra;
                for (int index = 0; index < getPagesLiveEvent().size(); index++) {
                    PUAssemblyFirstHierarchyModel pageItem = getPagesLiveEvent().get(index);
                    if (pageItem.position == model.position) {
                        pageItem.state += 1;
                        if (!pageItem.isSupportEvent) {
                            pageItem.state = pageItem.tagColor;
                            pageItem.timeName = (String) pageItem.spareObj;
                        } else {
                            pageItem.timeName = String.valueOf(pageItem.state);
                        }
                        setGoodsAddAndSubState(pageItem, pageItem.state);
                        getPagesLiveEvent().set(index, pageItem);
                        for (int j = 0; j < mModel.goodsReturnRequestBean.returnSkus.size(); j++) {
                            BOGoodsReturnSkuItem item = mModel.goodsReturnRequestBean.returnSkus.get(j);
                            if (item.orderSkuId.equals(pageItem.linkParam)) {
                                item.num = pageItem.timeName;
                                for (int z = 0; z < mModel.skuBackPriceReqBean.returnSkus.size(); z++) {
                                    BOSkuBackPriceItemReqBean backItem = mModel.skuBackPriceReqBean.returnSkus.get(z);
                                    if (backItem.skuId.equals(item.skuId)) {
                                        backItem.num = pageItem.timeName;
                                        mModel.skuBackPriceReqBean.operationType = "1";
                                        requestSkuBackPrice();
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        break;
                    }
                }
                break;

            // 点击大图
            case 84602:
                model = (PUAssemblyFirstHierarchyModel) extra;
                // Opens the image viewer with the row's image list and modelIdString, which the
                // delete branch below reads as the image index.
                HomeArouterManage.openBigImageActivity((List<String>) model.spareObj, model.modelIdString);
                break;

            // 删除
            case 84603:
                model = (PUAssemblyFirstHierarchyModel) extra;
                // modelIdString carries the image's index, so it must be numeric and within the
                // list. Removing an image frees one slot on the upload row.
                int p = Integer.parseInt(model.modelIdString);
                for (int index = 0; index < getPagesLiveEvent().size(); index++) {
                    PUAssemblyFirstHierarchyModel pageItem = getPagesLiveEvent().get(index);
                    if (pageItem.viewType == 846) {
                        ((List<String>) model.spareObj).remove(p);
                        pageItem.state += 1;
                        getPagesLiveEvent().set(index, pageItem);
                        break;
                    }
                }
                break;


            // 上传凭证 列表项 ->  图片数据
            case 12302:
                // The picked file paths are uploaded together. The first argument is not read by
                // uploadAllImages.
                uploadAllImages(0, (List<String>) extra);
                break;

            // 直接设置退货数量
            case 12301:
                // Typed quantity: the new count arrives as text in linkType and must parse as an
                // integer. Only goods rows (viewType 845) at the clicked position are changed, and
                // both request lists are updated before the refund request.
                model = (PUAssemblyFirstHierarchyModel) extra;
                for (int index = 0; index < getPagesLiveEvent().size(); index++) {
                    PUAssemblyFirstHierarchyModel pageItem = getPagesLiveEvent().get(index);
                    if (pageItem.viewType == 845) {
                        if (pageItem.position == model.position) {
                            pageItem.state = Integer.parseInt(model.linkType);
                            pageItem.timeName = String.valueOf(pageItem.state);
                            setGoodsAddAndSubState(pageItem, pageItem.state);
                            getPagesLiveEvent().set(index, pageItem);
                            BOGoodsReturnSkuItem item;
                            for (int j = 0; j < mModel.goodsReturnRequestBean.returnSkus.size(); j++) {
                                item = mModel.goodsReturnRequestBean.returnSkus.get(j);
                                if (item.orderSkuId.equals(pageItem.linkParam)) {
                                    item.num = String.valueOf(pageItem.state);
                                    for (int z = 0; z < mModel.skuBackPriceReqBean.returnSkus.size(); z++) {
                                        BOSkuBackPriceItemReqBean backItem = mModel.skuBackPriceReqBean.returnSkus.get(z);
                                        if (backItem.skuId.equals(item.skuId)) {
                                            // Compared with the previous number: "1" marks an
                                            // increase and "0" a decrease, as plus and minus do.
                                            if (Integer.parseInt(backItem.num) < pageItem.state) {
                                                mModel.skuBackPriceReqBean.operationType = "1";
                                            } else {
                                                mModel.skuBackPriceReqBean.operationType = "0";
                                            }
                                            backItem.num = item.num;
                                            requestSkuBackPrice();
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                break;

            // 退货原因 展开列表
            case 84701:
                // A sub-reason pick: its code becomes the request reason and is stored as the
                // expand row's state, so the code must be numeric. A nonzero state is what lets a
                // later collapse or expand keep this choice.
                String code = (String) extra;
                mModel.goodsReturnRequestBean.reason = code;
                mQualityExpandList.state = Integer.parseInt(code);
                break;
            default:
                break;
        }
    }

    /**
     * Uploads every file in parallel: merge emits each result as soon as its upload finishes, so
     * images are added in completion order, not list order. Callbacks run on the Android main
     * thread.
     */
    public void uploadAllImages(int pos, List<String> datas) {
        List<Observable<String>> observables = new ArrayList<>();
        for (String file : datas) {
            observables.add(mModel.uploadCompressImage(file));
        }
        Observable.merge(observables).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading overlay is shown once on subscribe. It is hidden after each
                        // result and on any error.
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onErrorCode(int code, String msg) {
                        postShowTransLoadingViewEvent(false);
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        postShowTransLoadingViewEvent(false);
                        ToastUtil.showToast("上传异常");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccessful(String s) {
                        // Each non-empty result is appended to the upload row's list, and one slot
                        // is taken from its state. goodsBtnClicked later joins this same list into
                        // pics.
                        if (!TextUtils.isEmpty(s)) {
                            for (int index = 0; index < getPagesLiveEvent().size(); index++) {
                                PUAssemblyFirstHierarchyModel model = getPagesLiveEvent().get(index);
                                if (model.viewType == 846) {
                                    List<String> images = (List<String>) model.spareObj;
                                    model.state -= 1;
                                    images.add(s);
                                    getPagesLiveEvent().set(index, model);
                                    break;
                                }
                            }
                        }
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }
}
