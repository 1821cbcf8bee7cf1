/*
 * Answers the Flutter "check" call on the "plugins.flutter.io/connectivity" method channel with
 * "wifi", "mobile" or "none", based on the device's current network state. Either registerWith or
 * onAttachedToEngine builds the channel and sets this object as its handler. onDetachedFromEngine
 * clears both, so calls are served only while attached.
 */
package com.zennonix.fresh.tob.flutter.plugin;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.zennonix.fresh.tob.flutter.listener.FlutterListener;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

public class FreshFlutterNetworkPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    private MethodChannel channel;
    private Context context;

    // 低版本支持
    public static void registerWith(PluginRegistry.Registrar registrar, FlutterListener flutterListener) {
        FreshFlutterNetworkPlugin flutterNetworkPlugin = new FreshFlutterNetworkPlugin();
        flutterNetworkPlugin.channel = new MethodChannel(registrar.messenger(),
                "plugins.flutter.io/connectivity");
        flutterNetworkPlugin.context = registrar.context();
        flutterNetworkPlugin.channel.setMethodCallHandler(flutterNetworkPlugin);
    }
    @Override
    public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(),
                "plugins.flutter.io/connectivity");
        this.context = flutterPluginBinding.getApplicationContext();
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding flutterPluginBinding) {
        // The handler is removed before the channel is dropped so the messenger stops routing
        // calls to this object.
        channel.setMethodCallHandler(null);
        channel = null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        Log.i("MyFlutter", call.method + "--" + call.arguments);
        // Only "check" is answered; other method names get no call on result.
        if ("check".equals(call.method)) {
            // Wi-Fi is tested first because isConnected is also true on Wi-Fi, so swapping the
            // branches would report "mobile" for a Wi-Fi link.
            if (NetworkUtils.isWifiConnected()) {
                result.success("wifi");
            } else if (NetworkUtils.isConnected()) {
                result.success("mobile");
            } else {
                result.success("none");
            }
        }
    }

}
