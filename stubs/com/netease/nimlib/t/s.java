// Stand-in for the NetEase NIM SDK's obfuscated time helper t.s: formats a time in milliseconds as text.
package com.netease.nimlib.t;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class s {

    public static String a(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
