/*
 * Loads return orders page by page and turns each JSON page into two-level list items for the list
 * UI. loadMore calls requestListReturnInfo, which asks the model for the page at its current
 * pageNum. On success, analysisData parses the reply, updates the model's paging state and appends
 * the new items to mList. Refresh is switched off and refreshData does nothing, so load-more is
 * the way pages are added here. eventSend handles a click on an order by opening its return detail
 * screen.
 */
package com.zennonix.fresh.tob.order.listreturn.model;

import android.app.Application;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.Log;

import com.zennonix.fresh.base.mvvm.viewmodel.BaseRefreshViewModel;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.common.router.manager.OrderArouterManager;
import com.zennonix.fresh.tob.common.util.StringUtils;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.returndetail.model.BOReturnDetailTool;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.util.PUSpannableStringBuilderTool;
import com.zennonix.publicuseuilibrary.exterior.util.PUSpannableStringTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BOListReturnViewModel extends BaseRefreshViewModel<PUAssemblyFirstHierarchyModel, BOListReturnModel> {

    public BOListReturnViewModel(Application application, BOListReturnModel model) {
        super(application, model);
    }

    @Override
    public boolean enableRefresh() {
        //不允许刷新
        return false;
    }

    @Override
    public boolean enableLoadMore() {
        //允许加载更多
        return true;
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void loadMore() {
        //加载更多 载入新的退单列表
        requestListReturnInfo();
    }

    /**
     * Both callbacks call postStopLoadMoreEvent first, so the load-more indicator stops whether
     * the request fails or succeeds. Only the success path parses data, so a failed page leaves
     * pageNum unchanged and the same page is asked for again.
     */
    public void requestListReturnInfo(){
        mModel.requestListReturnInfo()
                .subscribe(new ErrorHandleSubscriber<String>() {
                    @Override
                    public void onFail(Throwable e) {
                        postStopLoadMoreEvent();
                    }

                    @Override
                    public void onSuccessful(String data) {
                        postStopLoadMoreEvent();
                        analysisData(data);
                    }
                });
    }

    //内部数据解析
    private void analysisData(String datastr){
        // Items are collected in a local list and appended to mList in one addAll at the end.
        List<PUAssemblyFirstHierarchyModel> oneHierarchys = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(datastr);
            jsonObject = jsonObject.getJSONObject("data");
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            // getInt throws JSONException if any of these three keys is missing, which skips every
            // item on this page. recordsTotal and recordsFiltered are read but not used below.
            int totalPage = jsonObject.getInt("totalPage");
            int recordsTotal = jsonObject.getInt("recordsTotal");//总记录数
            int recordsFiltered = jsonObject.getInt("recordsFiltered");//本页包含记录数

            mModel.totalPage = totalPage;
            // Paging is updated before the items are parsed. Example: with totalPage 3, pageNum
            // goes from 0 to 1, then from 1 to 2. On the third reply 3 <= 2 + 1, so no-more is
            // posted and pageNum stays 2. A totalPage of 0 or 1 ends paging on the first reply.
            if(mModel.totalPage <= mModel.pageNum + 1){
                postNoLoadMoreEvent();
            }else {
                mModel.pageNum ++;
            }

            Log.e("1111","ccccc" + jsonArray.length());


            for (int i=0;i<jsonArray.length();i++){
                JSONObject jsonItem = jsonArray.getJSONObject(i);

                PUAssemblyFirstHierarchyModel oneHierarchy = new PUAssemblyFirstHierarchyModel();
                // The item is added before its fields are read, so if parsing throws partway, this
                // partly filled item is still appended along with the ones before it.
                oneHierarchys.add(oneHierarchy);
                oneHierarchy.viewType = 851;
                oneHierarchy.modelIdString = jsonItem.getString("id"); // 数据ID

                oneHierarchy.name = "退单号:  " + jsonItem.getString("backCode");
                oneHierarchy.name_tag = BOReturnDetailTool.getChineseStatus(jsonItem.getString("status"));
                // Formats with two decimals, so a backPrice of 30 becomes "合计: ¥30.00".
                oneHierarchy.third_txt = String.format("合计: ¥%.2f",jsonItem.getDouble("backPrice"));
                oneHierarchy.isOther = jsonItem.getBoolean("inBackProgress");

                oneHierarchy.spareObj = BOReturnDetailTool.getChineseResultStatus(jsonItem.getString("status")); //备用字符串

                // This code is what eventSend matches to open the return detail screen for this
                // item.
                oneHierarchy.eventType = 85101;

                oneHierarchy.img_url_2 = jsonItem.getString("orderCreateTime");

                oneHierarchy.secondDatas = new ArrayList<>();

                JSONArray orderSkus = jsonItem.getJSONArray("orderSkus");
                for (int j=0;j<orderSkus.length();j++){
                    JSONObject jsonItemSku = orderSkus.getJSONObject(j);
                    PUAssemblySecondHierarchyModel twoHierarchy = new PUAssemblySecondHierarchyModel();
                    double returnNum = jsonItemSku.getDouble("returnNum");

                    // SKUs with no positive returnNum are left out. The child model is built
                    // first, but it is only added after this check.
                    if(returnNum <= 0){
                        continue;
                    }
                    oneHierarchy.secondDatas.add(twoHierarchy);

                    twoHierarchy.img_url = jsonItemSku.getString("skuImage");
                    twoHierarchy.name = jsonItemSku.getString("skuName");
                    twoHierarchy.isOther = false;

                    // Material-deposit SKUs get the deposit note and a red "物料" tag as their third
                    // text.
                    if(jsonItemSku.getBoolean("materialFlag")) {
                        twoHierarchy.isOther = true;
                        twoHierarchy.third_txt = "(物料押金,用完即退)";
                        int colorRed = getApplication().getResources().getColor(R.color.colorRed);
                        SpannableStringBuilder materialStringBuilder = new SpannableStringBuilder();
                        materialStringBuilder.append(PUSpannableStringBuilderTool.builder("物料", colorRed, colorRed, 8,2,8,8));
                        twoHierarchy.thirdSpannableString = new SpannableString(materialStringBuilder);
                    }
                    // The price is a small "¥" at size 12 followed by the amount at size 16. For
                    // example, a unitPrice of 12.5 shows as "¥" plus "12.50".
                    SpannableStringBuilder priceBuilder = new SpannableStringBuilder();
                    SpannableString spannableSmaller = PUSpannableStringTool.addSizeThrough("¥", 12);
                    SpannableString spannableBig = PUSpannableStringTool.addSizeThrough(String.format("%.2f",jsonItemSku.getDouble("unitPrice")), 16);
                    priceBuilder.append(spannableSmaller);
                    priceBuilder.append(spannableBig);
                    twoHierarchy.sale_priceSpannableString = new SpannableString(priceBuilder);
                    twoHierarchy.name_tag = "x" + StringUtils.threeDecimalOrInt(returnNum);

                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        mList.addAll(oneHierarchys);

    }

    /**
     * 接收发送的事件
     * @param eventType
     */
    public void eventSend(int eventType, Object object) {

        // The object is cast to PUAssemblyFirstHierarchyModel, so for this event type it must be
        // one of the first-level items built above. Other event types are ignored.
        if(eventType == 85101){
            //点击进入退单详情
            PUAssemblyFirstHierarchyModel oneHierarchy = (PUAssemblyFirstHierarchyModel) object;
            Log.e("111ccccc",oneHierarchy.modelIdString);
            OrderArouterManager.openReturnDetail(oneHierarchy.modelIdString);
        }
    }

}
