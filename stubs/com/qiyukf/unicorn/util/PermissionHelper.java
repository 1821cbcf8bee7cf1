// Stand-in for the Qiyu customer-service SDK's PermissionHelper: reports granted when all are held, otherwise denied.
package com.qiyukf.unicorn.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionHelper {
    private final Context context;
    private String[] permissions = new String[0];
    private Callback callback;

    private PermissionHelper(Context context) {
        this.context = context;
    }

    public static PermissionHelper with(Context context) {
        return new PermissionHelper(context);
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public PermissionHelper permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionHelper callback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        if (callback == null) {
            return;
        }
        if (hasPermissions(context, permissions)) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    public interface Callback {

        void onGranted();

        void onDenied();
    }
}
