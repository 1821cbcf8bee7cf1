/*
 * Drives a one-row list that shows the WX binding status. Each request method subscribes to the
 * matching BMAccountSafeModel call, parses the raw JSON body by hand and passes the outcome to
 * refreshWXRow. That method edits the row tagged 81999 in mList, or creates the row when mList is
 * empty. Bind and unbind raise a loading overlay, which each callback lowers first, and report the
 * result by toast. Refresh, load more and the event hook have empty bodies, so within this class
 * the list changes only through the three requests.
 */
package com.zennonix.fresh.tob.me.accountsafe.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.zennonix.fresh.base.mvvm.viewmodel.BaseRefreshViewModel;
import com.zennonix.fresh.base.utils.ToastUtil;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BMAccountSafeViewModel extends BaseRefreshViewModel<PUAssemblyFirstHierarchyModel, BMAccountSafeModel> {

    /**
     * Server message from a refused bind. It is reset to empty before each parse, so a message
     * from an earlier attempt is not shown again.
     */
    private String mBindWXError;

    public BMAccountSafeViewModel(Application application, BMAccountSafeModel model) {
        super(application, model);
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public void loadMore() {

    }
    /**
     * 刷新列表选项
     */
    private void refreshWXRow(boolean isBinding, String name){
        // When rows exist, only the first row tagged 81999 is updated in place. name_tag gets the
        // text, and eventType becomes 81901 when bound or 81902 when unbound. If no row carries
        // that tag, nothing changes.
        if(mList.size()>0){
            for(int i = 0;i<mList.size();i++){
                PUAssemblyFirstHierarchyModel model = mList.get(i);
                if(model.tag == 81999){
                    model.name_tag = name;
                    if(isBinding){
                        model.eventType = 81901;
                    }else{
                        model.eventType = 81902;
                    }
                    // Putting the same object back at index i registers the edit on mList itself,
                    // because the field writes alone do not go through the list.
                    mList.set(i, model);
                    break;
                }
            }
        }else{
            // With an empty list, the row is built from scratch with viewType 819 and name 微信,
            // then appended as the only entry.
            List<PUAssemblyFirstHierarchyModel> list = new ArrayList<>();
            PUAssemblyFirstHierarchyModel model = new PUAssemblyFirstHierarchyModel();
            model.viewType = 819;
            model.tag = 81999;
            model.name = "微信";
            model.name_tag = name;
            if(isBinding){
                model.eventType = 81901;
            }else{
                model.eventType = 81902;
            }
            list.add(model);
            mList.addAll(list);
        }
    }

    @Override
    public void refreshData() {

    }

    public void receiveEventSend(int eventType, Object o) {

    }


    public void requestWXBindingInfo() {
        // Any failure leaves the row unbound with the 点击绑定微信 prompt. This query shows no loading
        // overlay.
        mModel.requestWXBindingInfo().subscribe(new ErrorHandleSubscriber<String>() {
            @Override
            public void onFail(Throwable t) {
                refreshWXRow(false,"点击绑定微信");
            }

            @Override
            public void onSuccessful(String result) {
                Log.e("111--查询绑定微信",result);
                String bindName = analysisWXBindingInfo(result);
                // An empty parse result means unbound. For example, nickname abc gives a bound row
                // labelled abc, while an empty result gives an unbound row with the prompt text.
                boolean isBinding = TextUtils.isEmpty(bindName) ? false:true;
                bindName = TextUtils.isEmpty(bindName) ? "点击绑定微信":bindName;
                refreshWXRow(isBinding,bindName);
            }
        });
    }

    /**
     * Returns the nickname when data.code is 1 and body.link is true, or 已绑定 when nickName is null
     * or missing; otherwise it returns an empty string. Unlike the other parsers, it does not
     * check the top-level code. A missing data, body or link key throws and is swallowed, so a
     * malformed reply reads as unbound.
     */
    private String analysisWXBindingInfo(String result) {
        String bindingInfo = "";
        try {
            JSONObject alObject = new JSONObject(result);
            JSONObject data = alObject.getJSONObject("data");
            if (data.has("code")){
                int code = data.getInt("code");
                if (code == 1){
                    JSONObject body = data.getJSONObject("body");
                    boolean link = body.getBoolean("link");
                    if(link){
                        bindingInfo = "已绑定";
                        if(!body.isNull("nickName")) {
                            bindingInfo = body.getString("nickName");
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bindingInfo;
    }

    public void requestWXUnbindingInfo() {
        // The overlay raised here is lowered at the start of both callbacks, so it clears whatever
        // the outcome.
        postShowTransLoadingViewEvent(true);
        mModel.requestWXUnbindingInfo().subscribe(new ErrorHandleSubscriber<String>() {
            @Override
            public void onFail(Throwable t) {
                postShowTransLoadingViewEvent(false);
                ToastUtil.showToast("请检查网络,稍后重试");
            }

            @Override
            public void onSuccessful(String result) {
                Log.e("111--解除绑定微信",result);
                postShowTransLoadingViewEvent(false);
                boolean isUnbinding = analysisWXUnbindingInfo(result);
                if(isUnbinding){
                    // isUnbinding is true on this branch, so the row resets to unbound with the
                    // bind prompt. A false result leaves the row as it was.
                    refreshWXRow(!isUnbinding,"点击绑定微信");
                    ToastUtil.showToast("解绑微信成功");
                }else{
                    ToastUtil.showToast("解绑微信失败");
                }
            }
        });
    }

    /**
     * True only when the top-level code is 200, data.code is 1 and data.body is true. For example,
     * {code:200,data:{code:1,body:false}} gives false. A null or missing key at any level stops
     * early with false, and a body that is not a boolean throws, is swallowed and also gives
     * false.
     */
    private boolean analysisWXUnbindingInfo(String result) {
        boolean isUnbinding = false;
        try {
            JSONObject alObject = new JSONObject(result);
            if(!alObject.isNull("code")){
                int code = alObject.getInt("code");
                if(code == 200 && !alObject.isNull("data")){
                    JSONObject data = alObject.getJSONObject("data");
                    if(!data.isNull("code")){
                        int dataCode = data.getInt("code");
                        if(dataCode == 1 && !data.isNull("body")){
                            isUnbinding = data.getBoolean("body");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isUnbinding;
    }

    public void requestBindingWX(String code) {
        postShowTransLoadingViewEvent(true);
        mModel.requestBindingWX(code).subscribe(new ErrorHandleSubscriber<String>() {
            @Override
            public void onFail(Throwable t) {
                postShowTransLoadingViewEvent(false);
                ToastUtil.showToast("请检查网络,稍后重试");
            }

            @Override
            public void onSuccessful(String result) {
                postShowTransLoadingViewEvent(false);
                Log.e("111--绑定微信",result);
                // Cleared before parsing because analysisBindingWX writes it only when the server
                // refuses. Without the reset, an earlier refusal's message would show for a later,
                // different failure.
                mBindWXError = "";
                String bindingResult = analysisBindingWX(result);
                if(!TextUtils.isEmpty(bindingResult)){
                    refreshWXRow(true,bindingResult);
                    ToastUtil.showToast("绑定微信成功");
                } else{
                    // An empty result with a stored message means data.code was not 1, so the
                    // server's message is shown. Otherwise a generic failure toast appears.
                    if(TextUtils.isEmpty(mBindWXError)){
                        ToastUtil.showToast("绑定微信失败");
                    }else{
                        ToastUtil.showToast(mBindWXError);
                    }
                }
            }
        });
    }

    /**
     * Returns the nickname, or 已绑定 when nickName is null, only if code is 200, data.code reads as
     * "1" and body.link is true. getString turns a numeric 1 into "1", so both forms match. Any
     * other data.code stores data.message in mBindWXError and returns an empty string. A missing
     * top-level code or message throws, is swallowed and also yields an empty string.
     */
    private String analysisBindingWX(String result) {
        String bindingCon = "";
        try {
            JSONObject alObject = new JSONObject(result);
            int code = alObject.getInt("code");
            if (code == 200){
                JSONObject data = alObject.getJSONObject("data");
                if (!data.isNull("code")){
                    if(data.getString("code").equals("1")){
                        if(!data.isNull("body")){
                            JSONObject body = data.getJSONObject("body");
                            if(!body.isNull("link")){
                                boolean link = body.getBoolean("link");
                                if(link){
                                    if(!body.isNull("nickName")) {
                                        bindingCon = body.getString("nickName");
                                    }else{
                                        bindingCon = "已绑定";
                                    }
                                }
                            }
                        }
                    }else{
                        mBindWXError = data.getString("message");
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bindingCon;
    }
}
