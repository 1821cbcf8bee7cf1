/*
 * Turns the return-order detail response into the flat list of row models that the detail screen
 * binds to. setReturnOrderId writes the id onto the shared model before requestReturnDetailInfo
 * asks that model for the detail. The request switches the page to its loading view, then to the
 * error view or the success view. On success, analysisData parses the JSON into rows and swaps
 * them into mPagesLiveEvent. eventSend handles taps coming back from those rows and opens goods,
 * material or picture pages.
 */
package com.zennonix.fresh.tob.order.returndetail.model;

import android.app.Application;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.zennonix.fresh.base.mvvm.viewmodel.BaseViewModel;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.common.router.manager.DetailArouterManager;
import com.zennonix.fresh.tob.common.router.manager.HomeArouterManage;
import com.zennonix.fresh.tob.common.router.manager.MaterialsArouterManager;
import com.zennonix.fresh.tob.common.util.StringUtils;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.util.PUSpannableStringBuilderTool;
import com.zennonix.publicuseuilibrary.exterior.util.PUSpannableStringTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BOReturnDetailViewModel extends BaseViewModel<BOReturnDetailModel> {

    /**
     * Bound list for the screen; analysisData replaces its whole contents on each parse rather
     * than appending to it.
     */
    private ObservableArrayList<PUAssemblyFirstHierarchyModel> mPagesLiveEvent = new ObservableArrayList<>();

    public BOReturnDetailViewModel(Application application, BOReturnDetailModel model) {
        super(application, model);
    }

    public ObservableArrayList<PUAssemblyFirstHierarchyModel> getPagesLiveEvent() {
        return mPagesLiveEvent;
    }

    public void setReturnOrderId(String returnOrderId) {
        mModel.returnOrderId = returnOrderId;
    }

    /**
     * The success view is posted before parsing, so the page leaves the loading state even when
     * the JSON later turns out to be incomplete.
     */
    public void requestReturnDetailInfo() {
        this.postShowInitLoadViewEvent();
        mModel.requestReturnDetailInfo().subscribe(new ErrorHandleSubscriber<String>() {
            @Override
            public void onFail(Throwable exception) {
                postShowNetWorkErrViewEvent();
            }

            @Override
            public void onSuccessful(String object) {
                postShowSuccessViewEvent();
                analysisData(object);
            }
        });
    }

    /**
     * Expects the payload under data.data and emits rows in a fixed order: header, goods cards,
     * reason, optional return method, optional credential, problem description, optional pictures,
     * then one row per log entry.
     */
    private void analysisData(String object) {
        Log.e("111_进度详情", object);
        List<PUAssemblyFirstHierarchyModel> pageModels = new ArrayList<>();
        try {
            JSONObject originalJson = new JSONObject(object);
            originalJson = originalJson.getJSONObject("data").getJSONObject("data");

            PUAssemblyFirstHierarchyModel pageModel;
            // Read once here for the return-method check below; the header and reason rows read
            // the same key again.
            String status = originalJson.getString("status");
            {
// 1、第一行退单号和状态
                pageModel = new PUAssemblyFirstHierarchyModel();
                pageModel.viewType = 861;
                pageModel.name = "退单号: " + originalJson.getString("backCode");
                pageModel.name_tag = BOReturnDetailTool.getChineseStatus(originalJson.getString("status"));
                pageModel.color_1 = getApplication().getResources().getColor(R.color.resource_color_notice);
                pageModels.add(pageModel);
            }
            {
// 2、商品列表
                JSONArray orderSkus = originalJson.getJSONArray("orderSkus");
                List<PUAssemblySecondHierarchyModel> skuModels = new ArrayList<>();
                List<PUAssemblySecondHierarchyModel> materialModels = new ArrayList<>();
                PUAssemblySecondHierarchyModel skuModel;
                JSONObject trackedObject;
                // Each line with a positive returnNum becomes a second-level row, sorted into
                // materialModels when materialFlag is set and into skuModels otherwise.
                for (int i = 0; i < orderSkus.length(); i++) {
                    trackedObject = orderSkus.getJSONObject(i);
                    // Lines with no returned quantity are left out. A quantity below 1, such as
                    // 0.5, is kept and shown.
                    if (trackedObject.getDouble("returnNum") <= 0) {
                        continue;
                    }
                    skuModel = new PUAssemblySecondHierarchyModel();
                    skuModel.isSupportEvent = true;
                    skuModel.eventType = 86501;
                    skuModel.img_url = trackedObject.getString("skuImage");
                    skuModel.name = trackedObject.getString("skuName");
                    skuModel.name_tag = "x"
                            + StringUtils.threeDecimalOrInt(trackedObject.getDouble("returnNum"));
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(PUSpannableStringTool.addSizeThrough("¥", 12));
                    // For unitPrice 3.5, "%.2f" gives "3.50", drawn at size 16 after a size-12
                    // "¥".
                    spannableStringBuilder.append(PUSpannableStringTool.addSizeThrough(
                            String.format("%.2f", trackedObject.getDouble("unitPrice")), 16));
                    skuModel.sale_priceSpannableString = new SpannableString(spannableStringBuilder);
                    // For goods, linkParam holds the skuId that eventSend uses to open the product
                    // page, and modelIdString holds the line id that the materials are matched
                    // against.
                    skuModel.linkParam = trackedObject.getString("skuId");
                    skuModel.modelIdString = trackedObject.getString("id");
                    skuModel.isOther = false;
                    if (trackedObject.getBoolean("materialFlag")) {
                        skuModel.isOther = true;
                        skuModel.third_txt = "(物料押金,用完即退)";
                        int textColorRed = getApplication().getResources().getColor(R.color.colorRed);
                        spannableStringBuilder = new SpannableStringBuilder();
                        spannableStringBuilder.append(PUSpannableStringBuilderTool.builder("物料", textColorRed, textColorRed, 8, 2, 8, 8));
                        // For materials, linkParam is replaced by bindId, which the grouping loop
                        // compares with a goods line's id; modelIdString stays the line id that
                        // eventSend passes to the material page.
                        skuModel.linkParam = trackedObject.getString("bindId");
                        skuModel.thirdSpannableString = new SpannableString(spannableStringBuilder);
                        skuModel.modelIdString = trackedObject.getString("id");
                        materialModels.add(skuModel);
                    } else {
                        skuModels.add(skuModel);
                    }
                }
                //排列sku与物料间的顺序
                PUAssemblySecondHierarchyModel materialModel;
                // Each goods line gets its own card, followed by every material whose bindId
                // equals that line's id. For example, goods A (id 7) with materials M1 (bindId 7)
                // and M2 (bindId 9) gives a card [A, M1], and M2 is placed later in a card of its
                // own.
                List<PUAssemblySecondHierarchyModel> hasRemoveModels = new ArrayList<>();
                for (int i = 0; i < skuModels.size(); i++) {
                    skuModel = skuModels.get(i);
                    pageModel = new PUAssemblyFirstHierarchyModel();
                    pageModel.viewType = 865;
                    pageModel.secondDatas = new ArrayList<>();
                    pageModels.add(pageModel);
                    pageModel.secondDatas.add(skuModel);
                    hasRemoveModels.clear();
                    for (int j = 0; j < materialModels.size(); j++) {
                        materialModel = materialModels.get(j);
                        if (materialModel.linkParam.equals(skuModel.modelIdString)) {
                            pageModel.secondDatas.add(materialModel);
                            hasRemoveModels.add(materialModel);
                        }
                    }
                    // Matched materials are removed after the inner loop, not during it, which
                    // keeps index j valid. The removal also stops them from being attached twice
                    // or shown again as leftovers.
                    materialModels.removeAll(hasRemoveModels);
                }
                // Leftover materials each get a standalone card, for example one whose linked
                // goods line was skipped because its returnNum was 0.
                for (int i = 0; i < materialModels.size(); i++) {
                    materialModel = materialModels.get(i);
                    pageModel = new PUAssemblyFirstHierarchyModel();
                    pageModel.viewType = 865;
                    pageModel.secondDatas = new ArrayList<>();
                    pageModels.add(pageModel);
                    pageModel.secondDatas.add(materialModel);
                }
            }
            {
// 3、原因
                pageModel = new PUAssemblyFirstHierarchyModel();
                pageModel.viewType = 866;
                {
                    pageModel.name = BOReturnDetailTool.getChineseReasonTitle(originalJson.getString("status"));
                    // isNull is also true when the key is absent, so free text in reasonMessage
                    // wins only when present; otherwise the reason code is mapped to text by the
                    // tool.
                    if (originalJson.isNull("reasonMessage")) {
                        pageModel.name_tag = BOReturnDetailTool.getChineseReason(originalJson.getString("reason"));
                    } else {
                        pageModel.name_tag = originalJson.getString("reasonMessage");
                    }
                    pageModel.color_1 = getApplication().getResources().getColor(R.color.resource_color_explain);
                }
                pageModels.add(pageModel);
            }
            // The return-method row appears only when status is none of "1", "2" or "3", and its
            // value is fixed text.
            if (!(status.equals("1")
                    || status.equals("2")
                    || status.equals("3"))) {
// 4、退货方式
                pageModel = new PUAssemblyFirstHierarchyModel();
                pageModel.viewType = 861;
                {
                    pageModel.name = "退货方式";
                    pageModel.name_tag = "快递";
                    pageModel.color_1 = getApplication().getResources().getColor(R.color.resource_color_explain);
                }
                pageModels.add(pageModel);
            }
            // The credential row is skipped when type is "1".
            if (!originalJson.getString("type").equals("1")) {
// 5、凭据类型
                pageModel = new PUAssemblyFirstHierarchyModel();
                pageModel.viewType = 861;
                {
                    pageModel.name = "凭据类型";
                    pageModel.name_tag = BOReturnDetailTool.getChineseCredential(originalJson.getString("credential"));
                    pageModel.color_1 = getApplication().getResources().getColor(R.color.resource_color_explain);
                }
                pageModels.add(pageModel);
            }
            {
// 6、问题说明
                pageModel = new PUAssemblyFirstHierarchyModel();
                pageModel.viewType = 862;
                {
                    pageModel.name = "问题说明";
                    // A missing or JSON-null desc leaves name_tag unset, but the row is still
                    // added.
                    if (!originalJson.isNull("desc")) {
                        pageModel.name_tag = originalJson.getString("desc");
                    }
                    pageModel.color_1 = getApplication().getResources().getColor(R.color.resource_color_explain);
                }
                pageModels.add(pageModel);
            }
            JSONObject traceJson;
            // An empty array adds no row, and only the first three pictures are copied into
            // img_url, img_url_2 and img_url_3; any further entries are ignored.
            if (originalJson.has("picsLists")) {
// 7、申请凭证
                JSONArray pics = originalJson.getJSONArray("picsLists");
                if (pics.length() > 0) {
                    pageModel = new PUAssemblyFirstHierarchyModel();
                    pageModels.add(pageModel);
                    pageModel.viewType = 863;
                    pageModel.eventType = 86303;
                    pageModel.name = "问题凭证";
                    for (int i = 0; i < pics.length(); i++) {
                        if (i == 0) {
                            pageModel.img_url = pics.getString(i);
                        } else if (i == 1) {
                            pageModel.img_url_2 = pics.getString(i);
                        } else if (i == 2) {
                            pageModel.img_url_3 = pics.getString(i);
                        }
                    }
                }
            }
            {
// 8、状态描述
                Double realBackPrice = 0D;
                // When realBackPrice is present but JSON null (getString yields "null"), the
                // amount stays 0. backPrice is used only when the realBackPrice key is absent. For
                // example, 12.5 becomes "12.50", and that string goes into every step's text.
                if (originalJson.has("realBackPrice")) {
                    if (!originalJson.getString("realBackPrice").equals("null")) {
                        realBackPrice = originalJson.getDouble("realBackPrice");
                    }
                } else if (originalJson.has("backPrice")) {
                    realBackPrice = originalJson.getDouble("backPrice");
                }
                String realBackPriceString = String.format("%.2f", realBackPrice);
                JSONArray trackedArray = originalJson.getJSONArray("backOrderLogs");
                for (int i = 0; i < trackedArray.length(); i++) {
                    traceJson = trackedArray.getJSONObject(i);
                    pageModel = new PUAssemblyFirstHierarchyModel();
                    pageModels.add(pageModel);
                    pageModel.viewType = 864;
                    {
                        pageModel.name = traceJson.getString("createTime");
                        pageModel.name_tag =
                                BOReturnDetailTool.getChineseStep(traceJson.getString("status"), realBackPriceString);
                        pageModel.third_txt = "";
                        // A JSON-null message arrives as the string "null" and is blanked, and the
                        // message view is hidden whenever the text ends up empty.
                        if (traceJson.has("message")) {
                            pageModel.third_txt = traceJson.getString("message");
                            if (!TextUtils.isEmpty(pageModel.third_txt)) {
                                if (pageModel.third_txt.equals("null")) {
                                    pageModel.third_txt = "";
                                }
                            }
                        }
                        pageModel.state = TextUtils.isEmpty(pageModel.third_txt) ? View.GONE : View.VISIBLE;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even after a JSONException, so the rows built before the failing key are still
        // shown.
        getPagesLiveEvent().clear();
        getPagesLiveEvent().addAll(pageModels);
    }

    /**
     * Routes row events by type: 86501 comes from goods and material rows, 80603 from picture
     * taps, and any other type is ignored.
     */
    public void eventSend(int eventType, Object objectEvent) {
        switch (eventType) {
            case 86501: {
//跳转商品详情
                PUAssemblySecondHierarchyModel model = (PUAssemblySecondHierarchyModel) objectEvent;
                // isOther marks material lines, which open the material page by line id; goods
                // lines open the product page by the skuId kept in linkParam.
                if (model.isOther) {
                    MaterialsArouterManager.openMateriaDetail(model.modelIdString);
                } else {
                    DetailArouterManager.openProduct(model.linkParam);
                }
            }
            ;
            break;
            case 80603: {
                //进入图片查看详情
                // The list holds the picture URLs followed by the tapped index.
                List<String> imgs = new ArrayList<>((List<String>) objectEvent);
                String click = imgs.remove(imgs.size() - 1);
                HomeArouterManage.openBigImageActivity(imgs, click);
            }
            ;
            break;
            default:
                break;
        }
    }
}
