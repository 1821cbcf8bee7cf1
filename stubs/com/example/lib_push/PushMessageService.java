// Stand-in for the in-house push module's PushMessageService: turns the intents ServiceManager sends into the
// callbacks the app's subclass implements.
package com.example.lib_push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class PushMessageService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String type = intent.getStringExtra(ServiceManager.EXTRA_TYPE);
            PushData data = (PushData) intent.getSerializableExtra(ServiceManager.EXTRA_DATA);
            String text = intent.getStringExtra(ServiceManager.EXTRA_TEXT);
            if (ServiceManager.TYPE_REGISTER.equals(type)) {
                onReceiveData(data);
            } else if (ServiceManager.TYPE_UNREGISTER.equals(type)) {
                onUnReceiveData(data);
            } else if (ServiceManager.TYPE_MESSAGE.equals(type)) {
                onReceiveMsg(text);
            } else if (ServiceManager.TYPE_THROUGH_MESSAGE.equals(type)) {
                onReceiveThroughMessage(text);
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    protected abstract void onReceiveThroughMessage(String throughMessage);

    protected abstract void onReceiveData(PushData data);

    protected abstract void onReceiveMsg(String msgId);

    protected abstract void onUnReceiveData(PushData data);
}
