/*
 * Callback with one no-argument onSuccess method and no error path.
 */
package com.zennonix.fresh.tob.common.listener;

public interface UserUpdateInfoListener {
    void onSuccess();
}
