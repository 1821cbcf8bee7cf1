// Stand-in for the Qiyu customer-service SDK's media picker: its screen is not here, so nothing opens.
package com.qiyukf.unicorn.mediaselect;

import android.app.Activity;

import java.util.Set;

public class Matisse {

    public static void startSelectMediaFile(Activity activity, Set<MimeType> mimeTypes, int maxCount, int requestCode) {
    }
}
