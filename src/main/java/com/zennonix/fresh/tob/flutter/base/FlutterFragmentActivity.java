/*
 * Hosts a FlutterFragment, built from the subclass's getFlutterRouter JSON, in the fl_container
 * frame, so the engine and its lifecycle belong to the fragment. invokeMethod calls and back
 * presses are forwarded to that fragment.
 */
package com.zennonix.fresh.tob.flutter.base;

import com.zennonix.fresh.base.mvvm.BaseActivity;
import com.zennonix.fresh.tob.flutter.R;

public abstract class FlutterFragmentActivity extends BaseActivity {
  private FlutterBaseFragment flutterBaseFragment;

  @Override
  public int onBindLayout() {
    return R.layout.activity_flutter_page;
  }

  @Override
  public void initView() {
    // getFlutterRouter is called here during initView, so any value it reads, such as an injected
    // intent extra, must already be set.
    flutterBaseFragment = FlutterFragment.getInstance(getFlutterRouter());
    getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, flutterBaseFragment).commit();
    initFlutterView();
  }

  public abstract String getFlutterRouter();

  public abstract void initFlutterView();

  public void invokeMethod(String method, Object arguments) {
    if (flutterBaseFragment != null) {
      flutterBaseFragment.invokeMethod(method, arguments);
    }
  }

  @Override
  public void initData() {

  }

  public void onBackPressed() {
    // While a fragment exists, back handling is left entirely to the fragment's native plugin, and
    // this activity's super is not called.
    if(flutterBaseFragment != null){
      flutterBaseFragment.onBackPressed();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public boolean enableBackIcon() {
    return true;
  }
}
