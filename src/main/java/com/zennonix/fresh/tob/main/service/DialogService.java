/*
 * Checks the server for a newer Android build, prompts the user to update, and then hands off to
 * the home screen's popup check. Static start methods enqueue an intent carrying byte "from" and
 * "work" extras. onHandleWork reads these on the job's background thread and routes to updateWork,
 * otherWork or onlyUpdateWork. Both update flows post the same version request, unwrap its data
 * field, and then, on the main thread, compare the site version and after it the tips version with
 * isNewer against the installed version name. The static mUpdateShowActivity, guarded by the class
 * lock, keeps a second prompt from appearing in an activity class that already showed one.
 */
package com.zennonix.fresh.tob.main.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.JobIntentService;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennonix.fresh.base.manager.ActivityManager;
import com.zennonix.fresh.tob.common.http.ErrorCode;
import com.zennonix.fresh.tob.common.provider.IHomeProvider;
import com.zennonix.fresh.tob.common.provider.IMainProvider;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.util.GsonUtils;
import com.zennonix.fresh.tob.common.util.log.KLog;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;
import com.zennonix.fresh.tob.main.R;
import com.zennonix.fresh.tob.main.entity.AppVersion;
import com.zennonix.fresh.tob.main.utils.MarketUtils;
import com.zennonix.fresh.tob.main.view.UpdateDialogFragment;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.subsciber.CallBackSubsciber;

import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * A JobIntentService, so each enqueued intent is handled in onHandleWork off the main thread. The
 * network callbacks run later on the main thread, after onHandleWork has returned.
 */
public class DialogService extends JobIntentService {

    /**
     * Log tag passed to every KLog call in this class.
     */
    protected static final String TAG = DialogService.class.getSimpleName();

    /**
     * Unique job ID for this service.
     */
    static final int JOB_ID = 20111;

    /**
     * Origin of the current request, read from the "from" extra. It is 0 when the extra is absent,
     * as in startServiceFromUpdateWork, and then otherWork never reaches the home provider.
     */
    private byte mFrom;
    /**
     * Requested job, read from the "work" extra. A value of 0 or any unknown value makes
     * onHandleWork do nothing.
     */
    private byte mWork;

    /**
     * Values for mFrom. They share the numbers 1 and 2 with the work constants below but are read
     * from a different extra, so the two never mix.
     */
    private static final byte LOGIN = 1;
    private static final byte MAIN = 2;

    /**
     * Values for mWork. UPDATE and ONLY_UPDATE run the same version request but differ in dialogs,
     * in the "don't remind" key and in whether otherWork follows.
     */
    private static final byte UPDATE = 1;
    private static final byte OTHER = 2;
    private static final byte ONLY_UPDATE = 3;

    /**
     * Starts true and is only ever set false, when a login service is found and reports no login.
     * If ARouter finds no ILoginService, the user is treated as logged in.
     */
    boolean mIsLogin = true;

    /**
     * Local class name of the activity that last received an update dialog, shared by all
     * instances and both flows. Nothing in this class resets it, so an activity class that got a
     * prompt gets no further prompt for the life of the process.
     */
    private static String mUpdateShowActivity = "";

    /**
     * 登录是调用
     */
    public static void startServiceFromLogin(Context context) {
        // The extras are put as bytes because the constants are byte-typed. onHandleWork reads
        // them with getByteExtra, which would return the default 0 for an int extra.
        String packageName = context.getPackageName();
        Intent intent = new Intent();
        intent.putExtra("from", LOGIN);
        intent.putExtra("work", UPDATE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Explicit component built from the running package and this class's fully qualified name.
        // The same component is then passed to enqueueWork.
        intent.setComponent(new ComponentName(packageName, "com.zennonix.fresh.tob.main.service.DialogService"));
        enqueueWork(context, intent.getComponent(), intent);
    }

    /**
     * 首页时调用
     */
    public static void startServiceFromMain(Context context) {
        // Same as startServiceFromLogin except for from=MAIN, so the update check only runs for a
        // logged-in user.
        String packageName = context.getPackageName();
        Intent intent = new Intent();
        intent.putExtra("from", MAIN);
        intent.putExtra("work", UPDATE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(new ComponentName(packageName, "com.zennonix.fresh.tob.main.service.DialogService"));
        enqueueWork(context, intent.getComponent(), intent);
    }

    /**
     * Sets no "from" extra, so mFrom reads as 0 and the home popup check in otherWork is never
     * reached on this path.
     */
    public static void startServiceFromUpdateWork(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent();
        intent.putExtra("work", ONLY_UPDATE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(new ComponentName(packageName, "com.zennonix.fresh.tob.main.service.DialogService"));
        enqueueWork(context, intent.getComponent(), intent);
    }

    /**
     * Skips the version request and goes straight to otherWork, which only acts for a logged-in
     * user because from is MAIN.
     */
    public static void startServiceFromOtherWork(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent();
        intent.putExtra("from", MAIN);
        intent.putExtra("work", OTHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(new ComponentName(packageName, "com.zennonix.fresh.tob.main.service.DialogService"));
        enqueueWork(context, intent.getComponent(), intent);
    }


    /**
     * Every request uses the one JOB_ID, as JobIntentService requires for the same component, so
     * all four start methods feed one work queue.
     */
    public static void enqueueWork(Context context, ComponentName component, Intent work) {
        enqueueWork(context, component, JOB_ID, work);
    }

    /**
     * Runs on the JobIntentService worker thread. The HTTP calls it starts return asynchronously,
     * so this method finishes before any dialog appears.
     */
    @Override
    protected void onHandleWork(Intent intent) {
        mFrom = intent.getByteExtra("from", (byte) 0);
        mWork = intent.getByteExtra("work", (byte) 0);

        // The login service is looked up through ARouter. A null result leaves mIsLogin true.
        ILoginService loginService = ARouter.getInstance().navigation(ILoginService.class);
        if (loginService != null && !loginService.isLogin()) {
            mIsLogin = false;
        }

        // 登录弹更新 或 首页弹更新
        if (mWork == UPDATE) {
            // A login-origin request always checks for updates. A home-origin request checks only
            // when logged in; when not logged in, nothing happens here and otherWork is not called
            // either.
            if (mFrom == LOGIN || (mFrom == MAIN && mIsLogin)) {
                updateWork();
            }
        } else if (mWork == OTHER) {// 登录推送活动、或首页推送活动
            // Called directly here with no version request, so it runs on the worker thread,
            // unlike the calls made from the network callbacks.
            otherWork();
        } else if (mWork == ONLY_UPDATE) { // 登录之外弹更新
            // Update-only check, for example from a settings screen. It reports "up to date" with
            // a toast and never proceeds to otherWork.
            onlyUpdateWork();
        }
    }

    /**
     * Whether versionParts names a later version than appVersionParts, by major, minor and, when
     * there is one, patch number. The shorter list is first padded with "0" parts; appVersionParts
     * is padded in place, and the tips check after the site check reads it padded.
     */
    private static boolean isNewer(List<String> versionParts, List<String> appVersionParts) {
        // Pads the shorter list with "0" parts until both lists have the same size, for example
        // "1.3" against "1.2.5" becomes [1,3,0] against [1,2,5].
        if (versionParts.size() != appVersionParts.size()) {
            int lengthDifference = Math.abs(versionParts.size() - appVersionParts.size());
            for (int i = 0; i < lengthDifference; i++) {
                if (versionParts.size() < appVersionParts.size()) {
                    versionParts.add("0");
                } else {
                    appVersionParts.add("0");
                }
            }
        }
        return (Integer.parseInt(versionParts.get(0)) > Integer.parseInt(appVersionParts.get(0))) ||
                (Integer.parseInt(versionParts.get(0)) == Integer.parseInt(appVersionParts.get(0)) &&
                        Integer.parseInt(versionParts.get(1)) > Integer.parseInt(appVersionParts.get(1)))
                || (Integer.parseInt(versionParts.get(0)) == Integer.parseInt(appVersionParts.get(0)) &&
                Integer.parseInt(versionParts.get(1)) == Integer.parseInt(appVersionParts.get(1)) &&
                versionParts.size() > 2 && Integer.parseInt(versionParts.get(2)) > Integer.parseInt(appVersionParts.get(2)));
    }

    /**
     * Login/home update check. It stops at a site prompt, or continues through checkTipsVersion,
     * and otherwise calls otherWork so the home popup check runs once the update step is settled.
     */
    private void updateWork() {
        try {
            // Waits 100 ms on the worker thread before the request. If the thread is interrupted,
            // the outer catch prints the exception and no request is sent.
            Thread.sleep(100);
            // Posts businessType 0 to the version endpoint. NO_CACHE means the cache key is set
            // but every call goes to the network.
            PostRequest post = EasyHttp.post("AppVersion/getVersionNewestByBusinessType")
                    .params("businessType", "0")
                    .cacheKey(getClass().getSimpleName() + "checkUpdate")
                    .cacheMode(CacheMode.NO_CACHE);

            // The raw response is parsed as JSON and only its "data" field is passed on as a
            // string. A missing field makes getString throw, and the error goes down the Rx chain
            // to the subscriber instead of onSuccess.
            post.execute(String.class)
                    .map(new Function<String, String>() {
                        @Override
                        public String apply(String s) throws Exception {
                            JSONObject jsonObject = new JSONObject(s);
                            String body = jsonObject.getString("data");
                            return body;
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CallBackSubsciber(getApplication(), new CallBack<String>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onCompleted() {

                        }

                        // Failure handling shows a toast only. There is no otherWork call here, so
                        // a failed request also skips the home popup check.
                        @Override
                        public void onError(ApiException e) {
                            // A server 500 carries an ErrorCode JSON body whose data.message is
                            // shown. Reading or parsing problems are only printed. Any other error
                            // shows the exception's own message.
                            if (e.getCode() == 500 && e.getCause() != null && e.getCause() instanceof HttpException) {
                                okhttp3.ResponseBody body = ((HttpException) e.getCause()).response().errorBody();
                                if (body != null) {
                                    try {
                                        String responseBodyString
                                                = body.string();
                                        Gson gson = new Gson();
                                        ErrorCode errorCode
                                                = gson.fromJson(responseBodyString, ErrorCode.class);
                                        ToastUtils.showShort(errorCode.getData().getMessage());
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            } else {
                                ToastUtils.showShort(e.getMessage());
                            }
                        }

                        // Runs on the main thread because of observeOn, which is needed for
                        // showing fragments. Any exception inside, such as a bad version string or
                        // a missing body, is printed and ends the flow without a dialog or
                        // otherWork.
                        @Override
                        public void onSuccess(final String data) {
                            try {
                                AppVersion appVersion = GsonUtils.fromLocalJson(data, AppVersion.class);
                                String siteVersion = appVersion.getBody().getSiteAndroidVersion();
                                String tipsVersion = appVersion.getBody().getTipsAndroidVersion();
                                // The installed version name is split on dots into a mutable
                                // ArrayList, because isNewer may append padding parts to it.
                                List<String> appVersionParts = new ArrayList<>(Arrays.asList(AppUtils.getAppVersionName().split("\\.")));
                                // An empty or null site version skips straight to the tips check,
                                // or to otherWork when no tips version is given either.
                                if (!TextUtils.isEmpty(siteVersion)) {
                                    List<String> siteVersionParts = new ArrayList<>(Arrays.asList(siteVersion.split("\\.")));
                                    KLog.i(TAG, siteVersion + " " + AppUtils.getAppVersionName());
                                    KLog.i(TAG, siteVersionParts.size() + " " + appVersionParts.size());

                                    // A newer site version takes priority, and the tips version is
                                    // not looked at in this case.
                                    if (isNewer(siteVersionParts, appVersionParts)) {
                                        UpdateDialogFragment fragment = UpdateDialogFragment.newInstance(appVersion.getBody().getSiteAndroidVersionExplain(), false);

                                        KLog.i(TAG, ActivityManager.getInstance().currentActivity().toString());
                                        // The current activity must be an RxAppCompatActivity and
                                        // must not be null. Otherwise the cast or the call throws
                                        // and the surrounding catch ends the flow.
                                        FragmentManager mFm = ((RxAppCompatActivity) ActivityManager.getInstance().currentActivity()).getSupportFragmentManager();
                                        // The class lock makes the compare and the record of
                                        // mUpdateShowActivity one step, so two prompts cannot both
                                        // see the activity as not yet prompted.
                                        synchronized (DialogService.class) {
                                            KLog.i(TAG, mUpdateShowActivity);
                                            // The dialog is shown only if this activity class has
                                            // not shown one yet. The listener below is still
                                            // attached to the fragment either way.
                                            if (!ActivityManager.getInstance().currentActivity().getLocalClassName().equals(mUpdateShowActivity)) {

                                                fragment.show(mFm, "UpdateDialogFragment");
                                                mUpdateShowActivity = ActivityManager.getInstance().currentActivity().getLocalClassName();
                                            }
                                        }
                                        // Neither button here calls otherWork, so the home popup
                                        // check does not follow a site update prompt. onNotNotify
                                        // does nothing, and there is no "don't remind" key for the
                                        // site version.
                                        fragment.setListener(new UpdateDialogFragment.OnDialogClickListener() {
                                            @Override
                                            public void onUpdate() {

                                                // First tries to open an app market through
                                                // MarketUtils. Only when that returns false does it
                                                // open a browser view of the download URL.
                                                boolean open = MarketUtils.getTools().startMarket(getApplicationContext());
                                                if (!open) {
                                                    Intent intent = new Intent();
                                                    intent.setAction("android.intent.action.VIEW");
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                                    String url = appVersion.getBody().getSiteAndroidUrl();

                                                    // The site URL is used when RegexUtils accepts it as
                                                    // a URL; otherwise the fixed address is opened.
                                                    // NEW_TASK is needed because startActivity is called
                                                    // from a service context.
                                                    intent.setData(Uri.parse(RegexUtils.isURL(url) ? url : "http://203.0.113.10:8088/app_android.apk"));
                                                    startActivity(intent);
                                                }
                                            }

                                            @Override
                                            public void onNotNotify() {

                                            }
                                        });
                                    } else {
                                        if (!TextUtils.isEmpty(tipsVersion)) {
                                            checkTipsVersion(tipsVersion, appVersionParts, appVersion);
                                        } else {
                                            otherWork();
                                        }
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(tipsVersion)) {
                                        checkTipsVersion(tipsVersion, appVersionParts, appVersion);
                                    } else {
                                        otherWork();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Handles a tips version after the site check found nothing newer.
                        // appVersionParts may already carry padding from that check, which does
                        // not change the comparison result.
                        public void checkTipsVersion(String tipsVersion, List<String> appVersionParts, AppVersion appVersion) {

                            List<String> tipsVersionParts = new ArrayList<>(Arrays.asList(tipsVersion.split("\\.")));
                            // The opt-out flag is keyed by the exact tips version string. Choosing
                            // "don't remind" for "2.1" still lets a later "2.2" prompt.
                            String KEY = "TOB_NOT_TIP_UPDATE" + tipsVersion;
                            KLog.i(TAG, tipsVersion + " " + AppUtils.getAppVersionName());
                            KLog.i(TAG, tipsVersionParts.size() + " " + appVersionParts.size());

                            if (isNewer(tipsVersionParts, appVersionParts)) {
                                // Before any dialog, the "main_update" event is posted and the
                                // main provider is marked with the site URL. This happens even
                                // when the user opted out or the activity was already prompted.
                                LiveEventBus.get("main_update").post("");
                                IMainProvider mainProvider = ARouter.getInstance().navigation(IMainProvider.class);
                                if (mainProvider != null) {
                                    mainProvider.setIsUpdate(true);
                                    mainProvider.setUpdateUrl(appVersion.getBody().getSiteAndroidUrl());
                                }
                                UpdateDialogFragment fragment = UpdateDialogFragment.newInstance(appVersion.getBody().getTipsAndroidVersionExplain(), true);

                                KLog.i(TAG, ActivityManager.getInstance().currentActivity().toString());
                                FragmentManager mFm = ((RxAppCompatActivity) ActivityManager.getInstance().currentActivity()).getSupportFragmentManager();
                                // Inside the lock, an opted-out user skips the dialog and goes to
                                // otherWork. The activity is still recorded as prompted in both
                                // cases.
                                synchronized (DialogService.class) {
                                    if (!ActivityManager.getInstance().currentActivity().getLocalClassName().equals(mUpdateShowActivity)) {
                                        boolean isNotTip = SPUtils.getInstance().getBoolean(KEY);
                                        if (!isNotTip) {
                                            fragment.show(mFm, "UpdateDialogFragment");

                                        } else {
                                            // Only the opt-out branch calls otherWork here. If the
                                            // activity was already recorded, neither a dialog nor
                                            // otherWork runs.
                                            otherWork();
                                        }
                                        mUpdateShowActivity = ActivityManager.getInstance().currentActivity().getLocalClassName();
                                    }
                                }
                                fragment.setListener(new UpdateDialogFragment.OnDialogClickListener() {
                                    @Override
                                    public void onUpdate() {
                                        // This dialog is dismissed by hand before leaving for the
                                        // market or browser, and otherWork then runs whether or
                                        // not a market opened.
                                        fragment.dismiss();

                                        boolean open = MarketUtils.getTools().startMarket(getApplicationContext());
                                        if (!open) {
                                            Intent intent = new Intent();
                                            intent.setAction("android.intent.action.VIEW");
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                            String url = appVersion.getBody().getSiteAndroidUrl();

                                            intent.setData(Uri.parse(RegexUtils.isURL(url) ? url : "http://203.0.113.10:8088/app_android.apk"));
                                            startActivity(intent);
                                        }
                                        otherWork();
                                    }

                                    // Saves the per-version opt-out flag so later checks of this
                                    // tips version skip the dialog, then continues to otherWork.
                                    @Override
                                    public void onNotNotify() {
                                        KLog.i(TAG, "commonDialogFragment");
                                        fragment.dismiss();
                                        SPUtils.getInstance().put(KEY, true);
                                        otherWork();
                                    }
                                });
                            } else {
                                // Tips version not newer: nothing to prompt, so the flow moves on
                                // to the home popup check.
                                otherWork();
                            }
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 弹窗之外的操作
     */
    public void otherWork() {
        KLog.i();
        // Only home-origin requests from a logged-in user ask the home provider to check its
        // popups. Login-origin requests and requests with no "from" extra end here.
        if (mFrom == MAIN && mIsLogin) {
            IHomeProvider homeProvider = ARouter.getInstance().navigation(IHomeProvider.class);
            if (homeProvider != null) {
                homeProvider.checkPopup();
            }
        }
    }

    /**
     * Same request and version comparisons as updateWork, without the 100 ms delay. It uses
     * CommonDialogFragment prompts, reads no opt-out key and never calls otherWork.
     */
    private void onlyUpdateWork() {
        try {
            // A separate cache key from updateWork, though NO_CACHE means neither is read back.
            PostRequest post = EasyHttp.post("AppVersion/getVersionNewestByBusinessType")
                    .params("businessType", "0")
                    .cacheKey(getClass().getSimpleName() + "onlyUpdateWork")
                    .cacheMode(CacheMode.NO_CACHE);

            post.execute(String.class)
                    .map(new Function<String, String>() {
                        @Override
                        public String apply(String s) throws Exception {
                            JSONObject jsonObject = new JSONObject(s);
                            String body = jsonObject.getString("data");
                            return body;
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CallBackSubsciber(getApplication(), new CallBack<String>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onCompleted() {

                        }

                        // Same error handling as in updateWork: a 500 with an ErrorCode body shows
                        // its message, and other errors show the exception message.
                        @Override
                        public void onError(ApiException e) {
                            if (e.getCode() == 500 && e.getCause() != null && e.getCause() instanceof HttpException) {
                                okhttp3.ResponseBody body = ((HttpException) e.getCause()).response().errorBody();
                                if (body != null) {
                                    try {
                                        String responseBodyString
                                                = body.string();
                                        Gson gson = new Gson();
                                        ErrorCode errorCode
                                                = gson.fromJson(responseBodyString, ErrorCode.class);
                                        ToastUtils.showShort(errorCode.getData().getMessage());
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            } else {
                                ToastUtils.showShort(e.getMessage());
                            }
                        }

                        // When neither version is newer, or both are empty, a toast says the app
                        // is already at the latest version. Exceptions are printed with no message
                        // shown.
                        @Override
                        public void onSuccess(final String data) {
                            try {
                                AppVersion appVersion = GsonUtils.fromLocalJson(data, AppVersion.class);
                                String siteVersion = appVersion.getBody().getSiteAndroidVersion();
                                String tipsVersion = appVersion.getBody().getTipsAndroidVersion();
                                List<String> appVersionParts = new ArrayList<>(Arrays.asList(AppUtils.getAppVersionName().split("\\.")));
                                if (!TextUtils.isEmpty(siteVersion)) {
                                    List<String> siteVersionParts = new ArrayList<>(Arrays.asList(siteVersion.split("\\.")));
                                    KLog.i(TAG, siteVersion + " " + AppUtils.getAppVersionName());
                                    KLog.i(TAG, siteVersionParts.size() + " " + appVersionParts.size());

                                    // A newer site version gets a single-button dialog.
                                    // setAutoDismiss(false) keeps it open after the update button
                                    // is pressed, while setIsCacnel(true) still lets it be
                                    // cancelled.
                                    if (isNewer(siteVersionParts, appVersionParts)) {

                                        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                                        builder.setTitle(getResources().getString(R.string.update_tips));
                                        builder.setDescribe(getResources().getString(R.string.update_describe));
                                        builder.setRightbtn(getResources().getString(R.string.update));
                                        builder.setIsCacnel(true);
                                        builder.setAutoDismiss(false);
                                        final CommonDialogFragment fragment =
                                                CommonDialogFragment.newInstance(builder);

                                        KLog.i(TAG, ActivityManager.getInstance().currentActivity().toString());
                                        FragmentManager mFm = ((RxAppCompatActivity) ActivityManager.getInstance().currentActivity()).getSupportFragmentManager();
                                        synchronized (DialogService.class) {
                                            KLog.i(TAG, mUpdateShowActivity);
                                            if (!ActivityManager.getInstance().currentActivity().getLocalClassName().equals(mUpdateShowActivity)) {

                                                // Shown only if this activity class has not yet
                                                // shown an update dialog. The guard field is the
                                                // same one used by updateWork, so a prompt from
                                                // either flow blocks the other in that activity.
                                                fragment.show(mFm, "CommonDialogFragment");
                                                mUpdateShowActivity = ActivityManager.getInstance().currentActivity().getLocalClassName();
                                            }
                                        }
                                        // The left button is empty because none was set on the
                                        // builder. The right button opens a market or the download
                                        // URL, as in updateWork.
                                        fragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                                            @Override
                                            public void onLeftBtnClick(View view) {

                                            }

                                            @Override
                                            public void onRightBtnClick(View view) {

                                                boolean open = MarketUtils.getTools().startMarket(getApplicationContext());
                                                if (!open) {
                                                    Intent intent = new Intent();
                                                    intent.setAction("android.intent.action.VIEW");
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                                    String url = appVersion.getBody().getSiteAndroidUrl();

                                                    intent.setData(Uri.parse(RegexUtils.isURL(url) ? url : "http://203.0.113.10:8088/app_android.apk"));
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                    } else {
                                        // Site version present but not newer: the tips version
                                        // decides, and if it is empty the user is told they are up
                                        // to date.
                                        if (!TextUtils.isEmpty(tipsVersion)) {
                                            checkTipsVersion(tipsVersion, appVersionParts, appVersion);
                                        } else {
                                            ToastUtils.showShort("已是最新版本");
                                        }
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(tipsVersion)) {
                                        checkTipsVersion(tipsVersion, appVersionParts, appVersion);
                                    } else {
                                        ToastUtils.showShort("已是最新版本");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Same version check as the updateWork tips path, but without the "don't
                        // remind" key, so this prompt appears every time a newer tips version
                        // exists and the activity has not been prompted.
                        public void checkTipsVersion(String tipsVersion, List<String> appVersionParts, AppVersion appVersion) {

                            List<String> tipsVersionParts = new ArrayList<>(Arrays.asList(tipsVersion.split("\\.")));

                            KLog.i(TAG, tipsVersion + " " + AppUtils.getAppVersionName());
                            KLog.i(TAG, tipsVersionParts.size() + " " + appVersionParts.size());

                            if (isNewer(tipsVersionParts, appVersionParts)) {

                                // Flags the update for the main screen before the dialog, so the
                                // flags are set even when the guard below skips the dialog.
                                LiveEventBus.get("main_update").post("");
                                IMainProvider mainProvider = ARouter.getInstance().navigation(IMainProvider.class);
                                if (mainProvider != null) {
                                    mainProvider.setIsUpdate(true);
                                    mainProvider.setUpdateUrl(appVersion.getBody().getSiteAndroidUrl());
                                }

                                // Unlike the site prompt here, this one has a cancel button and
                                // auto-dismisses on a click.
                                CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                                builder.setTitle(getResources().getString(R.string.update_tips));
                                builder.setDescribe(getResources().getString(R.string.update_describe));
                                builder.setLeftbtn("取消");
                                builder.setRightbtn(getResources().getString(R.string.update));
                                builder.setIsCacnel(true);
                                builder.setAutoDismiss(true);
                                final CommonDialogFragment fragment =
                                        CommonDialogFragment.newInstance(builder);

                                KLog.i(TAG, ActivityManager.getInstance().currentActivity().toString());
                                FragmentManager mFm = ((RxAppCompatActivity) ActivityManager.getInstance().currentActivity()).getSupportFragmentManager();
                                synchronized (DialogService.class) {
                                    if (!ActivityManager.getInstance().currentActivity().getLocalClassName().equals(mUpdateShowActivity)) {
                                        fragment.show(mFm, "CommonDialogFragment");
                                        mUpdateShowActivity = ActivityManager.getInstance().currentActivity().getLocalClassName();
                                    }
                                }
                                // The cancel button only logs. Neither button leads to otherWork
                                // on this path.
                                fragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                                    @Override
                                    public void onLeftBtnClick(View view) {
                                        KLog.i(TAG, "commonDialogFragment1");
                                    }

                                    @Override
                                    public void onRightBtnClick(View view) {

                                        boolean open = MarketUtils.getTools().startMarket(getApplicationContext());
                                        if (!open) {
                                            Intent intent = new Intent();
                                            intent.setAction("android.intent.action.VIEW");
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                            String url = appVersion.getBody().getSiteAndroidUrl();

                                            intent.setData(Uri.parse(RegexUtils.isURL(url) ? url : "http://203.0.113.10:8088/app_android.apk"));
                                            startActivity(intent);
                                        }
                                    }
                                });

                            } else {
                                // Tips version not newer, so the user gets the up-to-date toast.
                                ToastUtils.showShort("已是最新版本");
                            }
                        }
                    }));
        } catch (Exception e) {
            // Catches failures that happen while building or subscribing to the request. Errors
            // that come later in the chain go to the callback's onError.
            e.printStackTrace();
        }
    }
}
