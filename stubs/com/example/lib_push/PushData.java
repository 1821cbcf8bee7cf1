// Stand-in for the in-house push module's PushData: one registration (ids and push platform).
package com.example.lib_push;

import android.text.TextUtils;

import java.io.Serializable;

public class PushData implements Serializable {
    public String rid;
    public String throughRid;
    public String pushPlatform;

    public boolean check() {
        return !TextUtils.isEmpty(rid);
    }

    @Override
    public String toString() {
        return "PushData{rid=" + rid + ", throughRid=" + throughRid + ", pushPlatform=" + pushPlatform + "}";
    }
}
