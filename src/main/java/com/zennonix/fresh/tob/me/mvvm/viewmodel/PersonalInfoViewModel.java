/*
 * Submits edits to the user's first name, avatar URL, nickname and gender, and reports the
 * outcome. A translucent loading overlay is shown when the model's request subscribes and hidden
 * when it errors or completes. A response whose data field is the string "1" shows a success toast
 * and fires the single-shot view event; any other value shows a failure toast. The event is
 * created through getViewEvent, which is the only place the field is assigned.
 */
package com.zennonix.fresh.tob.me.mvvm.viewmodel;

import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;
import com.zennonix.fresh.base.event.SingleLiveEvent;
import com.zennonix.fresh.base.mvvm.viewmodel.BaseViewModel;
import com.zennonix.fresh.tob.me.R;
import com.zennonix.fresh.tob.me.mvvm.model.PersonalInfoModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalInfoViewModel extends BaseViewModel<PersonalInfoModel> {
    /**
     * Fired with no payload after an edit succeeds.
     */
    private SingleLiveEvent<Void> viewEvent;

    public PersonalInfoViewModel(Application application, PersonalInfoModel model) {
        super(application, model);
    }

    /**
     * 编辑用户信息
     * @param firstname
     * @param imageUrl
     * @param nickname
     * @param gender
     */
    public void editPersonalInfo(String firstname, String imageUrl, String nickname, String gender) {
        mModel.editPersonalInfo(firstname, imageUrl, nickname, gender)
                .subscribe(new Observer<String>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                       postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            // A data value of "1" counts as success, while a value such as "0"
                            // gives the failure toast. A JSON error only prints its stack trace,
                            // and onComplete still hides the overlay.
                            JSONObject jsonObject = new JSONObject(s);
                            if ("1".equals(jsonObject.getString("data"))){
                                ToastUtils.showShort(R.string.modification_success);
                                viewEvent.call();
                            }else {
                                ToastUtils.showShort(R.string.modification_failed);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // On a request error the overlay is hidden and the failure toast is shown.
                    @Override
                    public void onError(Throwable e) {
                       postShowTransLoadingViewEvent(false);
                       ToastUtils.showShort(R.string.modification_failed);
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }


    public SingleLiveEvent<Void> getViewEvent() {
        // The value returned by createLiveData is stored back in the field, which is the field
        // that onNext calls on success.
        return viewEvent = createLiveData(viewEvent);
    }
}
