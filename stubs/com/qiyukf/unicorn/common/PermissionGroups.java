// Stand-in for the Qiyu customer-service SDK's PermissionGroups: the permissions for picking photos.
package com.qiyukf.unicorn.common;

import android.Manifest;

public class PermissionGroups {
    public static final String[] PHOTO_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
