/*
 * Handles a tapped push notification. onCreate and onNewIntent read route, type, notifyCode and
 * params from the intent into message, set up the UI library's screen metrics when MainActivity is
 * not open, and launch login when the user is logged out. onResume then sends notifyCode to a
 * service and dispatches the route through MessageSkipProvider. When nothing handles the route,
 * the activity closes, first opening the main pager if MainActivity was not open.
 */
package com.zennonix.fresh.tob.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_push.PushManager;
import com.example.lib_push.ServiceManager;
import com.zennonix.fresh.base.manager.ActivityManager;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.router.manager.UserArouterManager;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.main.provider.MessageSkipProvider;
import com.zennonix.publicuseuilibrary.exterior.initiation.PUInit;
import com.zennonix.publicuseuilibrary.exterior.initiation.PUInitModel;

import java.util.Map;

import org.json.JSONException;

public class PushActivity extends Activity {

  /**
   * Holds the fields read by the latest clickNotification. onResume clears it after one use, so a
   * later resume does not handle the same notification twice.
   */
  private Map<String, String> message;
  /**
   * Set when clickNotification launches login, so the onResume that follows right away is skipped
   * and message waits until the activity resumes again.
   */
  private boolean isCreate = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_push);
    clickNotification(getIntent());
  }


  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A notification tapped while this activity already exists arrives here and replaces message,
    // which the next onResume then handles.
    clickNotification(intent);
  }

  private void clickNotification(Intent intent) {
    String[] tags = new String[]{"route", "type", "notifyCode", "params"};
    message = PushManager.getInstance(this).getMessage(intent, tags);

    if (!isForeground()) {
      //主页未打开时，手动初始化界面库的屏幕参数

      DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
      int screenWidthPixels = displayMetrics.widthPixels;
      int screenHeightPixels = displayMetrics.heightPixels;
      float screenDensity = displayMetrics.density;
      float screenScaledDensity = displayMetrics.scaledDensity;

      PUInitModel model = new PUInitModel();
      model.setScreenWidthPixels(screenWidthPixels);
      model.setScreenHeightPixels(screenHeightPixels);
      model.setScreenDensity(screenDensity);
      model.setScreenScaledDensity(screenScaledDensity);
      model.setLiveEventBusKey_CartNumber("tob_shop_goods_num");
      PUInit.set(model);
    }

    //判断用户是否处于登陆状态，否则拉起登陆页面
    ILoginService loginService = ARouter.getInstance().navigation(ILoginService.class);
    // A missing login service counts as logged out, the same as isLogin returning false.
    if (null == loginService || !loginService.isLogin()) {
      UserArouterManager.UserLogin();
      Log.d("PushActivity", "启动登陆页面");
      isCreate = true;
    }
  }


  /**
   * An empty or missing route only closes the activity. Otherwise MessageSkipProvider gets the
   * route and the raw params string, and a false result means no handler responded.
   */
  private void distribute(Map<String, String> message) throws JSONException {
    String route = message.get("route");
    if (TextUtils.isEmpty(route)) {
      finishThis(isForeground());
      return;
    }

    MessageSkipProvider skipProvider = new MessageSkipProvider();
    // For route "2" the activity finishes before dispatching, yet the provider is still called
    // below.
    if (route.equals("2")) {
      finish();
    }

    boolean result = skipProvider.distribute(route, message.get("params"));

    if (!result) { //消息处理没有响应的情况
      finishThis((isForeground()));
    }
  }


  private void restartApplication() {
    // finishThis calls this before finishing whenever MainActivity is not open, so the main pager
    // opens on page 0.
    ARouter.getInstance().build(RouterPath.Main.PAGER_MAIN).withInt("switch_page",0).navigation();

  }

  @Override
  protected void onResume() {
    super.onResume();

    // The flag is reset here, so only one resume is skipped per login launch.
    if (isCreate) {
      isCreate = false;
      return;
    }

    ILoginService loginService = ARouter.getInstance().navigation(ILoginService.class);
    // Reached when the user comes back from login still logged out: the activity closes without
    // handling message.
    if (null == loginService || !loginService.isLogin()) {
      finish();
      return;
    }

    // message is null when no notification was read since the last handled resume; then the
    // activity just closes.
    if (null != message) {
      String notifyCode = message.get("notifyCode");
      if (!TextUtils.isEmpty(notifyCode)) {
        ServiceManager.sendMsgToService(this, notifyCode);
      }

      try {
        distribute(message);
      } catch (JSONException e) {
        e.printStackTrace();
        finishThis(isForeground());
      }
    } else {
      finishThis(isForeground());
    }

    // Reached after every dispatch or close past the login check. The two early returns above keep
    // message for a later resume.
    message = null;
  }

  /**
   * 关闭 当前页面
   *
   * @param isForeground
   */
  private void finishThis(boolean isForeground) {
    if (isForeground) {
      finish();
    } else {
      restartApplication();
      finish();
    }

  }


  /**
   * True only when ActivityManager reports MainActivity as open. It decides both the screen-metric
   * setup and how finishThis closes.
   */
  public boolean isForeground() {
    if (ActivityManager.getInstance().isOpenActivity(MainActivity.class)){
      return true;
    }else {
      return false;
    }
  }

}
