// Stand-in for the in-house push module's IResultListener.
package com.example.lib_push.listener;

public interface IResultListener {
    void onUnRegister();

    void onGetNotificationStatus();

    void onError();
}
