/*
 * Callback reporting success with a message string and an integer code.
 */
package com.zennonix.fresh.tob.common.listener;

public interface AppLetIndexListener {
    void onSuccess(String message, int code);
}
