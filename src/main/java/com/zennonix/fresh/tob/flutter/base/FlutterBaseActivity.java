/*
 * Base class for activities that embed a Flutter page in their own FlutterEngine. initView calls
 * initFlutterView, which puts a FlutterView into the subclass's frame, starts the engine at the
 * getFlutterRouter route and registers four plugins. The activity's lifecycle callbacks are then
 * passed to the engine's lifecycle channel until onDestroy tears the engine down. invokeMethod
 * reaches Dart through FreshFlutterPlugin, and back presses go to FreshNativePlugin.
 */
package com.zennonix.fresh.tob.flutter.base;

import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.base.mvvm.BaseActivity;
import com.zennonix.fresh.tob.common.contract.AddShopInfo;
import com.zennonix.fresh.tob.common.provider.IShopProvider;
import com.zennonix.fresh.tob.flutter.listener.FlutterListener;
import com.zennonix.fresh.tob.flutter.plugin.FreshFlutterNetworkPlugin;
import com.zennonix.fresh.tob.flutter.plugin.FreshFlutterPlugin;
import com.zennonix.fresh.tob.flutter.plugin.FreshFlutterUrlLauncherPlugin;
import com.zennonix.fresh.tob.flutter.plugin.FreshNativePlugin;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

public abstract class FlutterBaseActivity extends BaseActivity {
  protected FlutterEngine flutterEngine;
  protected FreshFlutterPlugin freshFlutterPlugin;
  protected FreshNativePlugin freshNativePlugin;
  private FlutterView flutterView;

  public FlutterBaseActivity() {
    // The plugin is created in the constructor, not in initFlutterView, so onBackPressed can reach
    // it even before the view is set up.
    freshNativePlugin = new FreshNativePlugin();
  }

  @Override
  public void initView() {

    initFlutterView();
  }

  public abstract String getFlutterRouter();

  public abstract FrameLayout getFlutterViewId();

  /**
   * Empty by default; subclasses such as CouponListActivity override it and call super.
   */
  @Override
  public void initData() {

  }

  protected void initFlutterView() {
    flutterView = new FlutterView(this);
    FrameLayout.LayoutParams layoutParams =
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

    getFlutterViewId().addView(flutterView, layoutParams);
    // The initial route is set before the Dart entrypoint runs, so the first screen Dart builds
    // uses it; setting it after the entrypoint starts would be too late.
    flutterEngine = new FlutterEngine(this);
    String flutterRouter = getFlutterRouter();
    flutterEngine.getNavigationChannel().setInitialRoute(flutterRouter);
    flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
    flutterView.attachToFlutterEngine(flutterEngine);
    flutterEngine.getPlugins().add(new FreshFlutterNetworkPlugin());
    flutterEngine.getPlugins().add(new FreshFlutterUrlLauncherPlugin());
    // Gives the plugin callbacks that finish this activity, open the add-to-cart view through
    // IShopProvider, or show a dialog with this activity's support fragment manager.
    freshFlutterPlugin = new FreshFlutterPlugin(new FlutterListener() {
      @Override
      public void finishActivity() {
        finish();
      }

      @Override
      public void addCard(AddShopInfo addShopInfo) {
        IShopProvider shopProvider = ARouter.getInstance().navigation(IShopProvider.class);
        if (shopProvider != null) {
          // Nothing happens when no IShopProvider is registered.
          shopProvider.openAddShopCartView(getSupportFragmentManager(), 0, addShopInfo);
        }
      }

      @Override
      public void showDialog(DialogFragment dialog, String tag) {
        if (dialog != null) {
          dialog.show(getSupportFragmentManager(), tag);
        }
      }
    });
    flutterEngine.getPlugins().add(freshFlutterPlugin);
    flutterEngine.getPlugins().add(freshNativePlugin);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The null check covers callbacks that arrive before initFlutterView has created the engine or
    // after onDestroy has cleared it.
    if (flutterEngine != null) {
      flutterEngine.getLifecycleChannel().appIsResumed();
    }
  }

  public void invokeMethod(String method, Object arguments) {
    // Calls made before initFlutterView has created the plugin are dropped without any error.
    if (freshFlutterPlugin != null) {
      freshFlutterPlugin.invokeMethod(method, arguments);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (flutterEngine != null) {
      flutterEngine.getLifecycleChannel().appIsInactive();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (flutterEngine != null) {
      flutterEngine.getLifecycleChannel().appIsPaused();
    }
  }

  @Override
  protected void onDestroy() {
    // The view is detached before the engine is destroyed. The field is then cleared so that later
    // lifecycle callbacks skip the engine.
    if (flutterEngine != null) {
      flutterView.detachFromFlutterEngine();
      flutterEngine.destroy();
      flutterEngine = null;
    }
    super.onDestroy();
  }

  public void onBackPressed() {
    // freshNativePlugin is set in the constructor, so back presses go to openBack, and
    // super.onBackPressed runs only if a subclass has cleared the field.
    if (freshNativePlugin != null) {
      freshNativePlugin.openBack();
      return;
    }
    super.onBackPressed();
  }
}
