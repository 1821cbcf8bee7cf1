// Stand-in for the Qiyu customer-service SDK's EventCallback: how the host answered an SDK event.
package com.qiyukf.unicorn.api.event;

public interface EventCallback {

    void onProcessEventSuccess(Object result);

    void onPorcessEventError();

    void onNotPorcessEvent();

    void onInterceptEvent();
}
