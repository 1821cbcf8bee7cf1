/*
 * Pushes events from native code to Flutter over the "flutterModuleFresh_event" event channel. The
 * sink exists only while Flutter listens: onListen stores it and onCancel clears it, so openBack
 * delivers "Event_Back" only between those calls and drops it otherwise.
 */
package com.zennonix.fresh.tob.flutter.plugin;

import android.content.Context;

import com.zennonix.fresh.tob.flutter.listener.FlutterListener;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.PluginRegistry;

public class FreshNativePlugin implements FlutterPlugin, EventChannel.StreamHandler {
    private EventChannel channel;
    private EventChannel.EventSink eventSink;
    private Context context;


    public static void registerWith(PluginRegistry.Registrar registrar, FlutterListener listener) {
        FreshNativePlugin nativePlugin = new FreshNativePlugin();
        nativePlugin.channel = new EventChannel(registrar.messenger(), "flutterModuleFresh_event");
        nativePlugin.context = registrar.context();
        nativePlugin.channel.setStreamHandler(nativePlugin);
    }

    /**
     * Sends nothing when no Flutter listener is active.
     */
    public void openBack() {
        if (eventSink != null) {
            eventSink.success("Event_Back");
        }
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        this.channel = new EventChannel(binding.getBinaryMessenger(), "flutterModuleFresh_event");
        this.context = binding.getApplicationContext();
        this.channel.setStreamHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Removing the stream handler stops listen and cancel requests from reaching this object.
        this.channel.setStreamHandler(null);
        this.channel = null;

    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        // A later listen replaces any earlier sink, so events go only to the latest listener.
        eventSink = events;
    }

    @Override
    public void onCancel(Object arguments) {
        eventSink = null;
    }
}
