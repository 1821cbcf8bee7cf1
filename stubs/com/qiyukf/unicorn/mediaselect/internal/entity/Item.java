// Stand-in for the Qiyu customer-service SDK's media Item: a chosen file's uri and mime type.
package com.qiyukf.unicorn.mediaselect.internal.entity;

import android.net.Uri;

public class Item {
    public final Uri uri;
    public final String mimeType;

    public Item(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
