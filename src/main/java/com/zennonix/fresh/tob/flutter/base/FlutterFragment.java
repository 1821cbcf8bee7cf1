/*
 * A concrete Flutter fragment whose route JSON is passed to getInstance and returned unchanged by
 * getFlutterRouter, with the Flutter view placed in fl_container of fragment_flutter_page.
 */
package com.zennonix.fresh.tob.flutter.base;

import android.view.View;
import android.widget.FrameLayout;

import com.zennonix.fresh.tob.flutter.R;

public class FlutterFragment extends FlutterBaseFragment {
  private String flutterEvent;

  public static FlutterFragment getInstance(String flutterEvent) {
    FlutterFragment flutterFragment = new FlutterFragment();
    flutterFragment.flutterEvent = flutterEvent;
    return flutterFragment;
  }

  @Override
  public FrameLayout getFlutterViewId(View contentView) {

    return contentView.findViewById(R.id.fl_container);
  }

  @Override
  public String getFlutterRouter() {
    return flutterEvent;
  }

  @Override
  public String getToolbarTitle() {
    return null;
  }

  @Override
  public int onBindLayout() {
    return R.layout.fragment_flutter_page;
  }
}
