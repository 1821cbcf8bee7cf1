// Stand-in for the in-house push module's ServiceManager: hands push events to the app's PushMessageService
// subclass as service intents of this package's action.
package com.example.lib_push;

import android.content.Context;
import android.content.Intent;

public class ServiceManager {
    public static final String ACTION = "com.example.lib_push.action.PUSH";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_TEXT = "text";
    public static final String TYPE_REGISTER = "register";
    public static final String TYPE_UNREGISTER = "unregister";
    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_THROUGH_MESSAGE = "through_message";

    public static void sendMsgToService(Context context, String msgId) {
        send(context, new Intent().putExtra(EXTRA_TYPE, TYPE_MESSAGE).putExtra(EXTRA_TEXT, msgId));
    }

    static void sendData(Context context, String type, PushData data) {
        send(context, new Intent().putExtra(EXTRA_TYPE, type).putExtra(EXTRA_DATA, data));
    }

    private static void send(Context context, Intent intent) {
        context.startService(intent.setAction(ACTION).setPackage(context.getPackageName()));
    }
}
