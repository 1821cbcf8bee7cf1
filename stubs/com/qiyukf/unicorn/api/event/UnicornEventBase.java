// Stand-in for the Qiyu customer-service SDK's UnicornEventBase: a host handler for one SDK event.
package com.qiyukf.unicorn.api.event;

import android.content.Context;

public interface UnicornEventBase {

    void onEvent(Object event, Context context, EventCallback callback);
}
