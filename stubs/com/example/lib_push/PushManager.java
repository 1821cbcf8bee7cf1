// Stand-in for the in-house push module's PushManager. No vendor push service is reachable here: registering
// makes a registration id of its own and reports it to the app's PushMessageService (see ServiceManager).
package com.example.lib_push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.example.lib_push.listener.IResultListener;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushManager {
    private static PushManager instance;
    private final Context context;
    private IResultListener listener;
    private PushData pushData;

    private PushManager(Context context) {
        this.context = context;
    }

    public static synchronized PushManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushManager(context.getApplicationContext());
        }
        return instance;
    }

    public void setListener(IResultListener listener) {
        this.listener = listener;
    }

    // Registers once (later calls report the same registration again).
    public void register() {
        if (pushData == null) {
            pushData = new PushData();
            pushData.rid = UUID.randomUUID().toString();
            pushData.throughRid = pushData.rid;
            pushData.pushPlatform = Build.BRAND;
        }
        ServiceManager.sendData(context, ServiceManager.TYPE_REGISTER, pushData);
    }

    // Drops the registration and returns it, or returns null when there was none.
    public PushData unBindPush() {
        PushData data = pushData;
        if (data != null) {
            pushData = null;
            ServiceManager.sendData(context, ServiceManager.TYPE_UNREGISTER, data);
            if (listener != null) {
                listener.onUnRegister();
            }
        }
        return data;
    }

    public boolean getNotificationStatus(Context context) {
        boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        if (listener != null) {
            listener.onGetNotificationStatus();
        }
        return enabled;
    }

    public void openNotificationSetting(Activity activity) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    // The given keys found in the intent's extras, as text; null when the intent has no extras.
    public Map<String, String> getMessage(Intent intent, String[] keys) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return null;
        }
        Map<String, String> message = new HashMap<>();
        for (String key : keys) {
            Object value = extras.get(key);
            if (value != null) {
                message.put(key, String.valueOf(value));
            }
        }
        return message;
    }
}
