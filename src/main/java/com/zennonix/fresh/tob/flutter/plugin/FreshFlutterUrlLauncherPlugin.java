package com.zennonix.fresh.tob.flutter.plugin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.Map;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Answers the url_launcher channel: "canLaunch" tells whether an app can open the url, "launch"
 * opens it (a web page, a phone number to dial) and answers whether it could.
 */
public class FreshFlutterUrlLauncherPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    private MethodChannel channel;
    private Context context;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(),
                "plugins.flutter.io/url_launcher");
        this.context = flutterPluginBinding.getApplicationContext();
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding flutterPluginBinding) {
        channel.setMethodCallHandler(null);
        channel = null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        Log.i("MyFlutter", call.method + "--" + call.arguments);
        String url = call.arguments instanceof Map ? (String) ((Map) call.arguments).get("url") : null;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url == null ? "" : url));
        // The application context has no task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean canLaunch = url != null && intent.resolveActivity(context.getPackageManager()) != null;
        if ("canLaunch".equals(call.method)) {
            result.success(canLaunch);
        } else if ("launch".equals(call.method)) {
            if (canLaunch) {
                context.startActivity(intent);
            }
            result.success(canLaunch);
        }
    }
}
