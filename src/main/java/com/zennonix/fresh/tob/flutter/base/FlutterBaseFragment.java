/*
 * Fragment version of FlutterBaseActivity. initView builds a FlutterView in the frame from
 * getFlutterViewId, runs a new FlutterEngine at the getFlutterRouter route and registers the same
 * four plugins. The fragment's lifecycle callbacks are passed to the engine, which is destroyed in
 * onDestroyView, so the engine lasts only as long as the fragment's view. The plugin callbacks act
 * on the host activity. The host forwards invokeMethod and onBackPressed here, and this class
 * passes them on to the plugins.
 */
package com.zennonix.fresh.tob.flutter.base;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.zennonix.fresh.base.mvvm.BaseFragment;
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

public abstract class FlutterBaseFragment extends BaseFragment {
  protected FlutterEngine flutterEngine;
  protected FreshFlutterPlugin freshFlutterPlugin;
  protected FreshNativePlugin freshNativePlugin;
  private FlutterView flutterView;

  public FlutterBaseFragment() {
    // The plugin is created here so that onBackPressed has a plugin to call even before the view
    // exists.
    freshNativePlugin = new FreshNativePlugin();
  }

  @Override
  public void initView(View contentView) {
    initFlutterView(contentView);
  }

  public abstract String getFlutterRouter();

  public abstract FrameLayout getFlutterViewId(View contentView);

  @Override
  public void initData() {

  }

  protected void initFlutterView(View contentView) {
    flutterView = new FlutterView(getContext());
    FrameLayout.LayoutParams layoutParams =
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    FrameLayout frameLayout = getFlutterViewId(contentView);
    int statusBarHeight = BarUtils.getStatusBarHeight();
    frameLayout.addView(flutterView, layoutParams);
    // The engine is built with getContext(), so this method must run while the fragment is
    // attached.
    flutterEngine = new FlutterEngine(getContext());
    String flutterRouter = getFlutterRouter();
    // The JSON string is used as the initial route and must be set before the Dart entrypoint
    // starts.
    flutterEngine.getNavigationChannel().setInitialRoute(flutterRouter);
    flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
    flutterView.attachToFlutterEngine(flutterEngine);
    flutterEngine.getPlugins().add(new FreshFlutterNetworkPlugin());
    flutterEngine.getPlugins().add(new FreshFlutterUrlLauncherPlugin());
    freshFlutterPlugin = new FreshFlutterPlugin(new FlutterListener() {
      @Override
      public void finishActivity() {
        // getActivity() is null once the fragment is detached, so a finish request that arrives
        // late is ignored.
        if (getActivity() != null) {
          getActivity().finish();
        }
      }

      @Override
      public void addCard(AddShopInfo addShopInfo) {
        IShopProvider shopProvider = ARouter.getInstance().navigation(IShopProvider.class);
        if (shopProvider != null) {
          // getFragmentManager() returns the manager this fragment belongs to, whereas the
          // activity version uses the activity's support manager.
          shopProvider.openAddShopCartView(getFragmentManager(), 0, addShopInfo);
        }
      }

      @Override
      public void showDialog(DialogFragment dialog, String tag) {
        if (dialog != null) {
          dialog.show(getFragmentManager(), tag);
        }
      }
    });
    flutterEngine.getPlugins().add(freshFlutterPlugin);
    flutterEngine.getPlugins().add(freshNativePlugin);
  }

  /**
   * FlutterFragmentActivity.invokeMethod forwards here, and nothing is sent until initFlutterView
   * has created freshFlutterPlugin.
   */
  public void invokeMethod(String method, Object arguments) {
    if (freshFlutterPlugin != null) {
      freshFlutterPlugin.invokeMethod(method, arguments);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (flutterEngine != null) {
      flutterEngine.getLifecycleChannel().appIsResumed();
    }
  }

  @Override
  public boolean enableToolbar() {
    return super.enableToolbar();
  }

  @Override
  public void onPause() {
    super.onPause();
    if (flutterEngine != null) {
      flutterEngine.getLifecycleChannel().appIsInactive();
    }
  }

  /**
   * This is not a framework override: FlutterFragmentActivity calls it and skips its own super
   * call while it holds a fragment, so back handling depends entirely on openBack.
   */
  public void onBackPressed() {
    if (freshNativePlugin != null) {
      freshNativePlugin.openBack();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (flutterEngine != null) {
      flutterEngine.getLifecycleChannel().appIsPaused();
    }
  }

  @Override
  public void onDestroyView() {
    // Teardown happens in onDestroyView, matching the view-scoped setup in initView, and the view
    // is detached before the engine is destroyed.
    if (flutterEngine != null) {
      flutterView.detachFromFlutterEngine();
      flutterEngine.destroy();
      flutterEngine = null;
    }
    super.onDestroyView();
  }
}
