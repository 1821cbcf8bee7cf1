// Stand-in for the Qiyu customer-service SDK's OnMessageItemClickListener: the host handles a tapped url.
package com.qiyukf.unicorn.api;

import android.content.Context;

public interface OnMessageItemClickListener {

    void onURLClicked(Context context, String url);
}
