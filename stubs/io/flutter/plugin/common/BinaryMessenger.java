// Stand-in for Flutter's BinaryMessenger. There is no Dart side: the messenger keeps the native handlers by
// channel name, lets a caller play the Dart side (send a method call, listen to an event channel) and records
// what native code sends towards Dart.
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BinaryMessenger {
    final Map<String, MethodChannel.MethodCallHandler> methodHandlers = new HashMap<>();
    final Map<String, EventChannel.StreamHandler> streamHandlers = new HashMap<>();
    private final Map<String, List<MethodCall>> sentCalls = new HashMap<>();
    private final Map<String, List<Object>> events = new HashMap<>();

    // Delivers a call to the channel's handler as Dart would; a channel with no handler gives a reply never answered.
    public Reply send(String channel, MethodCall call) {
        Reply reply = new Reply();
        MethodChannel.MethodCallHandler handler = methodHandlers.get(channel);
        if (handler != null) {
            handler.onMethodCall(call, reply);
        }
        return reply;
    }

    // Starts listening to an event channel as Dart would; the events sent to it gather in the returned list.
    public List<Object> listen(String channel, Object arguments) {
        List<Object> received = events.computeIfAbsent(channel, name -> new ArrayList<>());
        EventChannel.StreamHandler handler = streamHandlers.get(channel);
        if (handler != null) {
            handler.onListen(arguments, received::add);
        }
        return received;
    }

    public void cancel(String channel, Object arguments) {
        EventChannel.StreamHandler handler = streamHandlers.get(channel);
        if (handler != null) {
            handler.onCancel(arguments);
        }
    }

    // The calls native code made towards Dart on a channel, oldest first.
    public List<MethodCall> getSentCalls(String channel) {
        return sentCalls.computeIfAbsent(channel, name -> new ArrayList<>());
    }

    public static class Reply implements MethodChannel.Result {
        public boolean answered;
        public Object result;

        @Override
        public void success(Object result) {
            this.answered = true;
            this.result = result;
        }

        @Override
        public void notImplemented() {
            this.answered = true;
        }
    }
}
